/*
 * Runs as a foreground service that downloads marked regions one at a time. onStartCommand
 * registers the service as a progress listener and starts one region; onFinished shows success and
 * starts the next, so downloads chain until none remain. When none remain, the service stops
 * itself and reports completion to SyncController. The companion flags are static, so callers can
 * query isActive and isDownloading without a service reference. onError shows a failure
 * notification and ends the chain.
 */
package tips.routes.peakvisor.model.source.network

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.media.Logger as DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.network.NotificationHelper
import app.core.SyncController
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.managers.ProgressNotifier
import tips.routes.peakvisor.model.source.georesources.Region

class MapsSynchronisationService : LifecycleService(), ProgressNotifier.ProgressListener {

    companion object {
        /**
         * Set by onStartCommand, and cleared by stop, by an empty queue or by onDestroy.
         */
        private var downloading: Boolean = false

        private var active: Boolean = false

        fun isActive() = active

        fun isDownloading() = downloading

        fun activate() {
            active = true
        }

        fun setActive(active: Boolean) {
            this.active = active
        }

        /**
         * Goes through the application instance rather than context. startForegroundService
         * obliges onCreate to call startForeground promptly.
         */
        fun start(context: Context) {
            val intent = Intent(context, MapsSynchronisationService::class.java)
            PeakVisorApplication.instance.startForegroundService(intent)
        }

        fun stop(context: Context) {
            downloading = false

            val synchronizationMapsIntent =
                Intent(context, MapsSynchronisationService::class.java)
            context.stopService(synchronizationMapsIntent)
        }
    }

    private var pendingIntent: PendingIntent? = null


    private fun downloadPendingRegions() {
        // Only regions marked as downloading are processed
        val regions =
            PeakVisorApplication.instance.repository.regions()?.filter { it.isDownloading }

        Logger.info(
            "MapsSynchronisationServer",
            "Found ${regions?.size} regions for downloading"
        )

        if (!regions.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Default) {
                // A vicinity region goes first, otherwise the first remaining one. Each call
                // starts only one region; the next is started from onFinished.
                val region = regions.firstOrNull { it.isVicinity } ?: regions.first()
                PeakVisorApplication.instance.downloadRegionManager.startRegionDownload(
                    region.id,
                    region.toString()
                )
            }
        } else {
            // Reached when the repository returns null or no downloading regions. Detaching leaves
            // the last notification, such as the success one, visible after the service stops.
            Logger.info("MapsSynchronisationServer", "No regions for download. Stop Service.")
            downloading = false
            stopForeground(Service.STOP_FOREGROUND_DETACH)
            stopSelf()
            SyncController.onActualisationCompleted()
        }
    }

    override fun onError(ex: Throwable, id: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showDownloadFailed(notificationManager, this);
        stopForeground(Service.STOP_FOREGROUND_DETACH)
        stopSelf()
    }

    /**
     * Loops back to start the next marked region, or to stop the service when none remain.
     */
    override fun onFinished(id: String) {
        DebugLog.log("Changing notification to downloaded")
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showDownloadSuccess(notificationManager, this)
        downloadPendingRegions()
    }

    override fun onProgress(
        progress: Int, id: String, name: String, vicinity: Boolean
    ) {
        DebugLog.log("progress $progress")
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val text: String = if (vicinity) {
            getString(R.string.downloading_vicinity)
        } else {
            // The string resource carries a %@ placeholder, which is replaced with the region
            // name.
            getString(R.string.downloading_the_).replace("%@", name)
        }
        NotificationHelper.showDownloadProgress(
            progress, text, notificationManager, pendingIntent, this
        )
    }

    override fun onCancelled(id: String) {
        Logger.info("MapsSynchronisationServer", "onCanceled")
        PeakVisorApplication.instance.repository.cancelRegion(id)
    }

    override fun onCreate() {
        DebugLog.log("On create service")
        super.onCreate()

        val intent = Intent(this, NotificationReceiver::class.java).apply {
            action = "cancel_downloading_action"
        }
        // Passed to each progress notification. Firing it broadcasts cancel_downloading_action to
        // NotificationReceiver, and FLAG_UPDATE_CURRENT refreshes any existing PendingIntent that
        // has the same request code.
        pendingIntent =
            PendingIntent.getBroadcast(
                this, 12345,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val title = getString(R.string.downloading_resources)
        val notification =
            NotificationHelper.buildDownloadNotification(title, this)
        startForeground(777, notification)
    }

    override fun onDestroy() {
        DebugLog.log("download region service on destroy")

        // Clearing the flag and unregistering the listener stops later download callbacks from
        // reaching a destroyed service. Completion is also reported here, so stopping by any route
        // notifies SyncController.
        downloading = false
        PeakVisorApplication.instance.downloadMessageHandler.removeListener(this)
        SyncController.onActualisationCompleted()

        super.onDestroy()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Registering before a region is started lets the earliest progress callbacks arrive.
        // START_STICKY asks the system to restart a killed service with a null intent, which this
        // method does not read.
        PeakVisorApplication.instance.downloadMessageHandler.addListener(this);
        downloading = true;
        downloadPendingRegions()

        return START_STICKY
    }

}
