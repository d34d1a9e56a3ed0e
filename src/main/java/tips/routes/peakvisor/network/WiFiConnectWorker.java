/*
 * Background check, logged as a Wi-Fi state change. It starts an offline update and reports
 * success only when offline auto-update is enabled and the current connection meets the wifi-only
 * preference. In every other case it cancels running updates and asks WorkManager to retry.
 */
package tips.routes.peakvisor.network;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import data.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.managers.BackgroundTaskManager;

import utils.Logger;
import utils.OfflineMode;

public final class WiFiConnectWorker extends Worker {

    private final String logTag;
    public WiFiConnectWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        this.logTag = "WiFiConnectWorkerSync";
    }

    @Override
    public ListenableWorker.Result doWork() {
        Logger.INSTANCE.log(this.logTag, "Wifi state changed");
        AppSettings settings = PeakVisorApplication.Companion.getInstance().getSettings();
        if (settings.isOfflineAutoUpdateEnabled()) {
            Object wifiOnly = settings.getWifiOnly().getValue();
            // Throws NullPointerException when the wifi-only setting has no value yet, which fails
            // this run of the work.
            Intrinsics.checkNotNull(wifiOnly);
            if (OfflineMode.INSTANCE.isConnectionSuitable((Boolean) wifiOnly, PeakVisorApplication.Companion.getInstance())) {
                Logger.INSTANCE.log(this.logTag, "Update offline");
                // Success only ends this run, and the update itself goes on inside
                // BackgroundTaskManager.
                BackgroundTaskManager.Companion.updateOffline();
                ListenableWorker.Result result = ListenableWorker.Result.success();
                Intrinsics.checkNotNullExpressionValue(result, "success()");
                return result;
            }
        }
        Logger.INSTANCE.log(this.logTag, "Cancel updates if working");
        // Returning retry rather than failure lets WorkManager run the check again later with
        // backoff, when the connection may qualify.
        BackgroundTaskManager.Companion.cancelUpdates();
        ListenableWorker.Result result = ListenableWorker.Result.retry();
        Intrinsics.checkNotNullExpressionValue(result, "retry()");
        return result;
    }
}
