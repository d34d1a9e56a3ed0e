/*
 * Keeps one shared update manager and one update callback in static fields, and routes update
 * checks and install-state events through them. checkImmediateUpdate and checkFlexibleUpdate each
 * take a task from the manager's c(). They hand its result, with the caller's launcher, to
 * ImmediateUpdateCallback or FlexibleUpdateCallback. Each state the fixed installStateListener
 * receives goes to handleInstallState. setAppUpdateManager must run before anything reaches
 * getAppUpdateManager, and setUpdateCallback before a DOWNLOADED state arrives.
 */
package app.core;

import ac.Function1;

import bc.Intrinsics;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

public final class AppUpdater {
    public static final AppUpdater instance = new AppUpdater();
    public static b9.b_2 appUpdateManager;
    public static final int REQUEST_CODE;
    public static Function1 updateListener;
    /**
     * A single instance for the class's lifetime, so the very same object reaches the manager in
     * refreshListener, unregisterListener and ImmediateUpdateCallback.
     */
    private static final d9.b_2 installStateListener = state -> handleInstallState((InstallState) state);

    static {
        REQUEST_CODE = 8;
    }

    private AppUpdater() {}

    /**
     * Static route into the private refreshListener, taken by FlexibleUpdateCallback when a result
     * reports DOWNLOADED.
     */
    public static final void refreshFromInstance(AppUpdater instance) {
        instance.refreshListener();
    }

    public static final d9.b_2 getInstallStateListener() {
        return installStateListener;
    }

    private final void refreshListener() {
        getAppUpdateManager().b();
        getAppUpdateManager().a(installStateListener);
    }

    private static void handleInstallState(InstallState state) {
        Intrinsics.i(state, "state");

        if (state.c() == InstallStatus.DOWNLOADING) {
            state.a();
            state.e();
        }

        // A downloaded update goes to the update callback with refreshListener as the step that
        // installs it, the step FlexibleUpdateCallback runs itself when its a() returns 11.
        if (state.c() == InstallStatus.DOWNLOADED) {
            final class CompleteUpdate extends bc.Lambda implements ac.a_2 {
                CompleteUpdate() {
                    super(0);
                }

                @Override
                public Object d() {
                    instance.refreshListener();
                    return nb.Unit.a;
                }
            }
            // With no prior setUpdateCallback call, updateListener is null here and this line
            // throws a NullPointerException.
            updateListener.invoke(new CompleteUpdate());
        }
    }

    /**
     * A set manager comes back as is; an unset one leads to Intrinsics.t with the field name.
     */
    public final b9.b_2 getAppUpdateManager() {
        b9.b_2 manager = appUpdateManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.t("appUpdateManager");
            return null;
        }
    }

    private static final void checkImmediateUpdateBefore(Function1 listener, Object obj) {
        Intrinsics.i(listener, "$tmp0");
        listener.invoke(obj);
    }

    /**
     * The lambda given to the task's h() passes whatever result it receives, through
     * checkImmediateUpdateBefore, to a new ImmediateUpdateCallback holding this launcher.
     */
    public final void checkImmediateUpdate(g.c_2 activityResultLauncher) {
        Intrinsics.i(activityResultLauncher, "activityResultLauncher");
        l8.j_2 appUpdateInfoTask = getAppUpdateManager().c();
        Intrinsics.h(appUpdateInfoTask, "getAppUpdateInfo(...)");
        final ImmediateUpdateCallback instance = new ImmediateUpdateCallback(activityResultLauncher);
        appUpdateInfoTask.h(p0 -> checkImmediateUpdateBefore(instance, p0));
    }

    public final void unregisterListener() {
        getAppUpdateManager().a(installStateListener);
    }

    private static final void checkFlexibleUpdateBefore(Function1 listener, Object obj) {
        Intrinsics.i(listener, "$tmp0");
        listener.invoke(obj);
    }

    /**
     * Same route as checkImmediateUpdate, but the result reaches a FlexibleUpdateCallback.
     */
    public final void checkFlexibleUpdate(g.c_2 activityResultLauncher) {
        Intrinsics.i(activityResultLauncher, "activityResultLauncher");
        l8.j_2 appUpdateInfoTask = getAppUpdateManager().c();
        Intrinsics.h(appUpdateInfoTask, "getAppUpdateInfo(...)");
        final FlexibleUpdateCallback instance = new FlexibleUpdateCallback(activityResultLauncher);
        appUpdateInfoTask.h(p0 -> checkFlexibleUpdateBefore(instance, p0));
    }

    public final void setAppUpdateManager(b9.b_2 appUpdateManager) {
        Intrinsics.i(appUpdateManager, "<set-?>");
        AppUpdater.appUpdateManager = appUpdateManager;
    }

    public final void setUpdateCallback( Function1 listener) {
        Intrinsics.i(listener, "<set-?>");
        updateListener = listener;
    }
}
