/*
 * HTTP response with its status code, message and success check (codes 200 to 299); being
 * Closeable, it should be closed to release its body.
 */
package cd;
/** = okhttp3.Response */
public final class d0_2 implements java.io.Closeable {
    private d0_2() {}
    public final String J() { throw null; }   // message
    public final boolean D() { throw null; }  // isSuccessful
    public final int j() { throw null; }      // code
    @Override public void close() { throw null; }
}
