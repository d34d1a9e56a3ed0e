/*
 * Callback whose a receives an activity result once it arrives.
 */
package g;
/** = androidx.activity.result.ActivityResultCallback */
public interface b_2 {
    void a(Object result);   // onActivityResult
}
