/*
 * Base activity that runs in-app update checks through the shared AppUpdater instance. onCreate
 * registers a callback that shows a restart Snackbar once a downloaded update is ready and then
 * starts an immediate update check. onResume starts a flexible check each time the activity comes
 * back to the foreground, and onDestroy unregisters the listener. Both checks report through
 * updateLauncher, whose result is only logged.
 */
package tips.routes.peakvisor.view;

import ac.a_2;
import ac.l_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import bc.p_2;
import bc.q_2;

import com.google.android.material.snackbar.Snackbar;

import app.core.AppUpdater;

import app.media.Logger;

import nb.x_2;

import app.screens.ComposableSingletonsInAppUpdates;

import tips.routes.peakvisor.R;

public abstract class InAppUpdateActivity extends androidx.appcompat.app.c_2 {
    /**
     * Created once per activity instance and shared by the immediate and flexible checks, so every
     * update flow result ends up in updateLauncher$lambda$0.
     */
    private final g.c_2 updateLauncher = Y(new h.f_2(), result -> updateLauncher$lambda$0((g.a_2) result));

    private static final void updateLauncher$lambda$0(g.a_2 result) {
        p_2.i(result, "result");
        // Any result code other than RESULT_OK is logged as a failed update flow.
        if (result.b() != Activity.RESULT_OK) {
            Logger.INSTANCE.info("InAppUpdatesActivity", "Update flow failed! Result code: " + result.b());
            return;
        }
        Logger.INSTANCE.info("InAppUpdatesActivity", "Update flow succeed!");
    }

    /**
     * Static bridge that lets the local UpdateCallback class reach the private
     * showRestartSnackbar.
     */
    public static final void access$showRestartSnackbar(InAppUpdateActivity inAppUpdateActivity, View view, a_2 completeUpdate) {
        inAppUpdateActivity.showRestartSnackbar(view, completeUpdate);
    }

    private final void showRestartSnackbar(View view, a_2 completeUpdate) {
        // The prompt stays until the user taps RESTART or it is replaced.
        Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", clickedView -> onRestartClicked(completeUpdate, clickedView));
        snackbar.c0(getResources().getColor(R.color.colorRedButton, null));
        snackbar.P();
    }

    /**
     * Runs the completeUpdate action handed over by the update callback when RESTART is tapped.
     */
    private static final void onRestartClicked(a_2 completeUpdate, View view) {
        p_2.i(completeUpdate, "$completeUpdate");
        completeUpdate.d();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        e.d_2.b(this, null, ComposableSingletonsInAppUpdates.INSTANCE.getLambda1(), 1, null);
        AppUpdater appUpdater = AppUpdater.instance;
        // Shows a restart prompt once an update is ready, or completes it right away without a content view
        final class UpdateCallback extends q_2 implements l_2 {
            UpdateCallback() {
                super(1);
            }

            public final void onUpdateReady(a_2 completeUpdate) {
                p_2.i(completeUpdate, "completeUpdate");
                // The lookup result is not kept, so the content view is fetched a second time
                // below before being anchored.
                if (ViewUtils.findContentView(InAppUpdateActivity.this) == null) {
                    completeUpdate.d();
                    return;
                }
                InAppUpdateActivity inAppUpdateActivity = InAppUpdateActivity.this;
                View findContentView = ViewUtils.findContentView(inAppUpdateActivity);
                p_2.f(findContentView);
                InAppUpdateActivity.access$showRestartSnackbar(inAppUpdateActivity, findContentView, completeUpdate);
            }

            @Override
            public Object i(Object o) {
                onUpdateReady((a_2) o);
                return x_2.a;
            }
        }
        // AppUpdater.instance is shared, so each created activity replaces the callback; it is set
        // before the immediate check starts.
        appUpdater.setUpdateCallback(new UpdateCallback());
        appUpdater.checkImmediateUpdate(this.updateLauncher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the callback set in onCreate, which as a local class keeps a reference to
        // this activity.
        AppUpdater.instance.unregisterListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so at startup a flexible check follows the immediate
        // one.
        AppUpdater.instance.checkFlexibleUpdate(this.updateLauncher);
    }
}
