/*
 * Listener whose a receives each change in install state.
 */
package d9;
/** = com.google.android.play.core.install.InstallStateUpdatedListener */
public interface b_2 {
    void a(Object state); // onStateUpdate
}
