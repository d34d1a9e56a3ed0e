/*
 * Update options: d starts a builder for an update type, and the builder's a builds the options
 * passed to the manager's e.
 */
package b9;
/** = com.google.android.play.core.appupdate.AppUpdateOptions */
public abstract class d_2 {
    public static a_3 d(int appUpdateType) { throw null; } // newBuilder

    /** = com.google.android.play.core.appupdate.AppUpdateOptions$Builder */
    public abstract static class a_3 {
        public abstract d_2 a();                            // build
    }
}
