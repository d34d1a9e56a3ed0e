/*
 * Builds an HTTP client: add interceptors on the builder in the order they should run, then call
 * b.
 */
package cd;
/** = okhttp3.OkHttpClient */
public class z_2 {
    private z_2() {}
    /** = okhttp3.OkHttpClient$Builder */
    public static final class a_2 {
        public a_2() {}
        public final a_2 a(w_2 interceptor) { throw null; }   // addInterceptor
        public final z_2 b() { throw null; }                  // build
    }
}
