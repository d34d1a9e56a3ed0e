/*
 * The static factory a creates the update manager for a Context.
 */
package b9;
/** = com.google.android.play.core.appupdate.AppUpdateManagerFactory */
public final class c_2 {
    private c_2() {}
    public static b_2 a(android.content.Context context) { throw null; } // create
}
