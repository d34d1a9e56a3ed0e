/*
 * Response built only through statics: i builds a success, and h builds one with an explicit
 * status code. f, b and a read success, code and body.
 */
package wd;
/** = retrofit2.Response */
public final class x_2 {
    private x_2() {}
    public static x_2 i(Object body) { throw null; }            // success(T)
    public static x_2 h(int code, Object body) { throw null; }  // success(int, T)
    public boolean f() { throw null; }                          // isSuccessful
    public int b() { throw null; }                              // code
    public Object a() { throw null; }                           // body
}
