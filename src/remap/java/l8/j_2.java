/*
 * Asynchronous task: add listeners with d or h, then, once it is done, q reports success, m gives
 * the result and l gives the failure.
 */
package l8;
/** = com.google.android.gms.tasks.Task */
public abstract class j_2 {
    public j_2 d(e_2 listener) { throw null; }   // addOnCompleteListener
    public j_2 h(g_2 listener) { throw null; }   // addOnSuccessListener
    public abstract Exception l();               // getException
    public abstract Object m();                  // getResult
    public abstract boolean q();                 // isSuccessful
}
