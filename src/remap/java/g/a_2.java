/*
 * Activity result exposing b, the result code set by the finished activity.
 */
package g;
/** = androidx.activity.result.ActivityResult */
public final class a_2 {
    private a_2() {}
    public final int b() { throw null; }   // getResultCode
}
