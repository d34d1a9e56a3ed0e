/*
 * App update info: a gives the install status, b checks whether an update type is allowed, and d
 * gives the update availability.
 */
package b9;
/** = com.google.android.play.core.appupdate.AppUpdateInfo */
public class a_2 {
    public int a() { throw null; }                       // installStatus
    public boolean b(int appUpdateType) { throw null; }  // isUpdateTypeAllowed
    public int d() { throw null; }                       // updateAvailability
}
