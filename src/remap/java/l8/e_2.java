/*
 * Callback told when a task finishes, whether it succeeded or failed.
 */
package l8;
/** = com.google.android.gms.tasks.OnCompleteListener */
public interface e_2 {
    void a(j_2 task);   // onComplete
}
