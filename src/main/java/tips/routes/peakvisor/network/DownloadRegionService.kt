/*
 * A lifecycle-aware foreground service that downloads either a stored region or the vicinity of a
 * coordinate through the weather repository on an IO coroutine. It registers itself with the
 * shared HTTP client as a DownloadManager.DownloadCallback. Progress callbacks refresh a
 * notification that carries a cancel action, and completion or error swaps that notification and
 * stops the service. onCreate must enter the foreground before onStartCommand starts any work. The
 * companion object holds process-wide active and downloading flags and builds the start intents.
 */
package tips.routes.peakvisor.network

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.DebugLog
import notifications.NotificationHelper
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.managers.DownloadManager
import tips.routes.peakvisor.model.Region

class DownloadRegionService : LifecycleService(), DownloadManager.DownloadCallback {

    /**
     * This broadcast intent is created in onCreate and attached to every progress notification so
     * the user can cancel from it.
     */
    private var cancelIntent: PendingIntent? = null

    /**
     * The downloading flag is not cleared here; it is reset when stopSelf leads to onDestroy.
     */
    override fun onError(throwable: Throwable, id: String) {
        val mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showError(mNotifyManager,  this)
        // STOP_FOREGROUND_DETACH leaves the notification just shown in place after the service
        // leaves the foreground.
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()
    }

    override fun onDownloaded(id: String) {
        DebugLog.log("Changing notification to downloaded")
        val mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showDownloaded(mNotifyManager, this)
        downloading = false
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()
    }

    override fun onProgress(progress: Int, id: String, regionName: String, vicinity: Boolean) {
        DebugLog.log("progress %s", progress)
        val title: String = if (vicinity) {
            getString(R.string.downloading_vicinity)
        } else {
            // The literal placeholder %@ in the resource string is replaced by regionName, so the
            // notification title names the region being downloaded.
            getString(R.string.downloading_the_).replace("%@", regionName)
        }
        val mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        NotificationHelper.showProgress(progress, title, mNotifyManager, cancelIntent, this)
    }

    override fun onCanceled(id: String) {
        DebugLog.log("onCanceled. TODO Nothing")
    }

    override fun onCreate() {
        DebugLog.log("On create service")
        super.onCreate()

        val intent = Intent(this, NotificationReceiver::class.java)
        intent.action = "cancel_downloading_action"
        // It goes to NotificationReceiver under the fixed request code 12345. FLAG_UPDATE_CURRENT
        // refreshes an existing matching PendingIntent, and FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android versions.
        cancelIntent = PendingIntent.getBroadcast(this, 12345, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val title = getString(R.string.downloading_resources)

        // The notification is posted with ID 777. A service started through startForegroundService
        // must call startForeground soon after it starts, so this happens in onCreate.
        startForeground(777, NotificationHelper.buildNotification(title, this))
    }

    override fun onDestroy() {
        DebugLog.log("download region service on destroy")
        downloading = false
        // This unregisters the listener that onStartCommand added, so the client holds no
        // callbacks to a destroyed service.
        PeakVisorApplication.instance.httpClient().removeListener(this)
        super.onDestroy()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val app = PeakVisorApplication.instance
        // The service registers for download callbacks on every start command, and the flag is set
        // before the work begins.
        app.httpClient().addListener(this)
        downloading = true

        if (intent != null) {
            // The region-ID extra selects the region path. Without it, the intent is read as a
            // location request, and missing coordinates default to 0.0.
            if (intent.hasExtra(ACTION_DOWNLOAD_REGION)) {
                val placeId = intent.getStringExtra(ACTION_DOWNLOAD_REGION)
                val place = app.objectBox().getRegion(placeId)
                if (place != null) {
                    place.setVicinity(false)
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    // If no stored region matched, the name passed on is an empty string.
                    PeakVisorApplication.instance.weatherRepository().downloadRegion(placeId, place?.toString()?:"")
                }
            } else {
                val latitude = intent.getDoubleExtra(LATITUDE_LOCATION, 0.0)
                val longitude = intent.getDoubleExtra(LONGITUDE_LOCATION, 0.0)
                lifecycleScope.launch(Dispatchers.IO) {
                    PeakVisorApplication.instance.weatherRepository().downloadVicinity(latitude, longitude)
                }
            }
        }

        // START_STICKY lets the system recreate the service, and such a restart delivers a null
        // intent that the branch above skips.
        return START_STICKY
    }

    companion object {

        private const val ACTION_DOWNLOAD_REGION = "tips.routes.peakvisor.network.extra.REGION_ID"
        private const val LATITUDE_LOCATION = "LATITUDE"
        private const val LONGITUDE_LOCATION = "LONGITUDE"

        /**
         * These flags live in the companion object, so they belong to the process, not to one
         * service instance; active changes only through activate or setActive.
         */
        private var active = false
        /**
         * downloading is set by onStartCommand and cleared in onDownloaded, in onDestroy and in
         * stopDownload.
         */
        private var downloading = false

        fun getActive(): Boolean {
            return active
        }

        fun getDownloading(): Boolean {
            return downloading
        }

        fun activate() {
            setActive(true)
        }

        fun setActive(value: Boolean) {
            active = value
        }

        /**
         * The Intent gets its component from the given context, but the service is started through
         * the application instance.
         */
        fun startRegionDownload(context: Context?, placeItem: Region) {
            val intent = Intent(context, DownloadRegionService::class.java)
            intent.putExtra(ACTION_DOWNLOAD_REGION, placeItem.id)
            PeakVisorApplication.instance.startForegroundService(intent)
        }

        fun startLocationDownload(context: Context?, latitude: Double, longitude: Double) {
            val intent = Intent(context, DownloadRegionService::class.java)
            intent.putExtra(LATITUDE_LOCATION, latitude)
            intent.putExtra(LONGITUDE_LOCATION, longitude)
            PeakVisorApplication.instance.startForegroundService(intent)
        }

        fun stopDownload(context: Context) {
            // The flag is cleared before the stop request, so getDownloading returns false right
            // away, before onDestroy runs.
            downloading = false
            context.stopService(Intent(context, DownloadRegionService::class.java))
        }
    }
}
