package cd;
/** = okhttp3.Interceptor */
public interface w_2 {
    d0_2 a(a_2 chain);                 // intercept
    /** = okhttp3.Interceptor$Chain */
    interface a_2 {
        b0_2 l();                      // request
        d0_2 b(b0_2 request);          // proceed
    }
}
