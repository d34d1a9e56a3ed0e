/*
 * Client whose b turns a service interface class into an instance. Its nested builder chains d, b,
 * a and g, each returning the builder, before e builds the client. Retrofit's build requires a
 * base URL, so d must be called before e.
 */
package wd;
/** = retrofit2.Retrofit */
public final class y_2 {
    private y_2() {}
    public <T> T b(Class<T> service) { throw null; }              // create
    /** = retrofit2.Retrofit$Builder */
    public static final class b_2 {
        public b_2() {}
        public b_2 d(String baseUrl) { throw null; }                          // baseUrl
        public b_2 b(retrofit2.Converter.Factory factory) { throw null; }    // addConverterFactory
        public b_2 a(e_2.a_2 factory) { throw null; }                         // addCallAdapterFactory
        public b_2 g(cd.z_2 client) { throw null; }                           // client
        public y_2 e() { throw null; }                                        // build
    }
}
