/*
 * Callback pair: a receives a call's failure, and b receives its response.
 */
package wd;
/** = retrofit2.Callback */
public interface f_2 {
    void a(d_2 call, Throwable t);        // onFailure
    void b(d_2 call, x_2 response);       // onResponse
}
