/*
 * Handles the result passed from AppUpdater.checkImmediateUpdate and acts only when that result
 * reports UPDATE_AVAILABLE. It then starts a flexible update if b(FLEXIBLE) is true and an
 * immediate one otherwise. Both go through the shared manager's e() with the stored launcher and
 * options built from the chosen type.
 */
package app.core;

import ac.Function1;

import bc.Lambda;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import nb.Unit;

final class ImmediateUpdateCallback extends Lambda implements Function1 {
    final g.c_2 activityResultLauncher;

    ImmediateUpdateCallback(g.c_2 activityResultLauncher) {
        super(1);
        this.activityResultLauncher = activityResultLauncher;
    }

    public final void handleUpdateState(b9.a_2 updateState) {
        if (updateState.d() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                if (updateState.b(AppUpdateType.FLEXIBLE)) {
                    // The shared installStateListener is handed to the manager's d() before the
                    // flexible flow starts with e().
                    AppUpdater.instance.getAppUpdateManager().d(AppUpdater.getInstallStateListener());
                    AppUpdater.instance.getAppUpdateManager().e(updateState, activityResultLauncher, b9.d_2.d(AppUpdateType.FLEXIBLE).a());
                } else {
                    AppUpdater.instance.getAppUpdateManager().e(updateState, activityResultLauncher, b9.d_2.d(AppUpdateType.IMMEDIATE).a());
                }
            } catch (Exception e) {
                // An exception from either start is not rethrown; it is wrapped with the message
                // "Update exception" and passed to ae.a_2.a.e.
                ae.a_2.a.e(new Throwable("Update exception", e));
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.handleUpdateState((b9.a_2) p1);
        return Unit.a;
    }
}
