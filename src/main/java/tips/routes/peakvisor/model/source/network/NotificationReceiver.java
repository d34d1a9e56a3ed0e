/*
 * Handles broadcasts: on the cancel_downloading_action action it logs and asks SyncController to
 * cancel downloading, and every other action is ignored. The Companion holds no members.
 */
package tips.routes.peakvisor.model.source.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.SyncController;

import app.media.Logger;

public final class NotificationReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);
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
		// areEqual accepts a null action, which then simply does not match.
		if (Intrinsics.areEqual("cancel_downloading_action", intent.getAction())) {
			Logger logger = Logger.INSTANCE;
			String TAG2 = TAG;
			Intrinsics.checkNotNullExpressionValue(TAG2, "TAG");
			logger.info(TAG2, "Cancel downloading from notification");
			// Called inline from onReceive, which Android normally runs on the app's main thread.
			SyncController.INSTANCE.cancelDownloading();
		}
	}

}
