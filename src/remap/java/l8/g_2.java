/*
 * Callback that receives a task's result only when the task succeeds.
 */
package l8;
/** = com.google.android.gms.tasks.OnSuccessListener */
public interface g_2 {
    void a(Object result); // onSuccess
}
