package app.core;

import ac.Function1;

import bc.Lambda;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import nb.Unit;

final class FlexibleUpdateCallback extends Lambda implements Function1 {
    final g.c_2 activityResultLauncher;

    FlexibleUpdateCallback(g.c_2 activityResultLauncher) {
        super(1);
        this.activityResultLauncher = activityResultLauncher;
    }

    public final void handleUpdateState(b9.a_2 updateState) {
        // An update in progress resumes the immediate flow. The check below reads a(), not d(), so it can
        // also run on the same result.
        if (updateState.d() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            AppUpdater.instance.getAppUpdateManager().e(updateState, activityResultLauncher, b9.d_2.d(AppUpdateType.IMMEDIATE).a());
        }

        // A downloaded update is completed through refreshFromInstance, the step that AppUpdater
        // hands the update callback for that install status.
        if (updateState.a() == InstallStatus.DOWNLOADED) {
            AppUpdater.refreshFromInstance(AppUpdater.instance);
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.handleUpdateState((b9.a_2) p1);
        return Unit.a;
    }
}
