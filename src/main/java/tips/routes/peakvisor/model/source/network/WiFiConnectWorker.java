/*
 * WorkManager job that logs a Wi-Fi state change and then either starts or stops offline
 * synchronisation. It reads the shared repository from the application instance. It starts
 * SyncController only when the repository reports a first launch and ConnectivityChecker allows
 * network use under the user's Wi-Fi-only setting. Otherwise it cancels any running
 * synchronisation and asks to be retried.
 */
package tips.routes.peakvisor.model.source.network;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import bc.Intrinsics;

import app.core.SyncController;
import app.media.ConnectivityChecker;
import app.media.Logger;
import app.vicinity.GeoResourcesRepository;

import tips.routes.peakvisor.PeakVisorApplication;

public final class WiFiConnectWorker extends Worker {
    /**
     * Fixed tag shared by every log line this worker writes.
     */
    private final String logTag;

    public WiFiConnectWorker(Context context,
                              WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        logTag = "WiFiConnectWorkerSync";
    }

    @Override
    public Result doWork() {
        Logger.INSTANCE.info(logTag, "Wifi state changed");
        GeoResourcesRepository repository = PeakVisorApplication.Companion.getInstance().getRepository();
        // The && short-circuits, so the connectivity check runs only when isFirstLaunch is true.
        if (repository.isFirstLaunch() && ConnectivityChecker.INSTANCE.isNetworkAllowed(repository.getWifiOnlyLiveData().getValue(), PeakVisorApplication.Companion.getInstance())) {
            Logger.INSTANCE.info(logTag, "Update offline");
            SyncController.INSTANCE.synchronize();
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success(...)");
            return success;
        } else {
            Logger.INSTANCE.info(logTag, "Cancel updates if working");
            SyncController.INSTANCE.cancelSynchronization();
            // Returning retry makes WorkManager run this worker again later under its backoff
            // policy, so the decision is made afresh each time.
            Result retry = Result.retry();
            Intrinsics.checkNotNullExpressionValue(retry, "retry(...)");
            return retry;
        }
    }
}
