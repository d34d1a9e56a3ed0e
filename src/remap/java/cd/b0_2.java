/*
 * Immutable HTTP request: h copies it into a builder, where d sets a header and url replaces the
 * address before b builds a new request.
 */
package cd;
/** = okhttp3.Request */
public final class b0_2 {
    private b0_2() {}
    public final a_2 h() { throw null; }                         // newBuilder
    public final okhttp3.HttpUrl url() { throw null; }
    /** = okhttp3.Request$Builder */
    public static class a_2 {
        public a_2 d(String name, String value) { throw null; } // header
        public b0_2 b() { throw null; }                         // build
        public a_2 url(okhttp3.HttpUrl url) { throw null; }
    }
}
