/*
 * App update manager: c fetches update info as a task, e starts the update flow for given options
 * through a launcher, and b completes a downloaded update. Listeners registered with d are removed
 * with a.
 */
package b9;
/** = com.google.android.play.core.appupdate.AppUpdateManager */
public interface b_2 {
    void a(d9.b_2 listener);                                          // unregisterListener
    l8.j_2 b();                                                       // completeUpdate
    l8.j_2 c();                                                       // getAppUpdateInfo
    void d(d9.b_2 listener);                                          // registerListener
    boolean e(a_2 info, g.c_2 launcher, d_2 options);                 // startUpdateFlowForResult
}
