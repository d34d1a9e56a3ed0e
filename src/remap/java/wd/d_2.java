/*
 * Cloneable call contract. j runs synchronously and may throw IOException, while M hands the
 * outcome to an f_2 callback. The rest covers cancellation, execution state, the request and the
 * timeout.
 */
package wd;
/** = retrofit2.Call */
public interface d_2 extends Cloneable {
    x_2 j() throws java.io.IOException;   // execute
    void M(f_2 callback);                 // enqueue
    boolean p();                          // isExecuted
    void cancel();
    boolean isCanceled();
    d_2 clone();
    cd.b0_2 l();                          // request
    okio.Timeout timeout();
}
