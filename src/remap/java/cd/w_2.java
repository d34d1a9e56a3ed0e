package cd;
/** = okhttp3.Interceptor (extends it so Kotlin sees the project's interceptors as what they are) */
public interface w_2 extends okhttp3.Interceptor {
    d0_2 a(a_2 chain);                 // intercept
    @Override default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) { throw null; } // = a after the remap
    /** = okhttp3.Interceptor$Chain */
    interface a_2 {
        b0_2 l();                      // request
        d0_2 b(b0_2 request);          // proceed
    }
}
