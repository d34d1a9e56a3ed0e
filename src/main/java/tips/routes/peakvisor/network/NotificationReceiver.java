/*
 * Listens for broadcasts and cancels any running download when the intent action is
 * "cancel_downloading_action". Every other action is ignored.
 */
package tips.routes.peakvisor.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tips.routes.peakvisor.managers.BackgroundTaskManager;

import utils.Logger;

public final class NotificationReceiver extends BroadcastReceiver {

    /**
     * The companion declares no members of its own.
     */
    public static final Companion companion = new Companion(null);
    private static final String TAG = NotificationReceiver.class.getSimpleName();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // areEqual accepts a null action, which simply fails the match.
        if (Intrinsics.areEqual("cancel_downloading_action", intent.getAction())) {
            Logger.INSTANCE.log(TAG, "Cancel downloading from notification");
            // Cancellation is handed to BackgroundTaskManager, and the receiver keeps no state
            // between broadcasts.
            BackgroundTaskManager.Companion.cancelDownloading();
        }
    }
}
