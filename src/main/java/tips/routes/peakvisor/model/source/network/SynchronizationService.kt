/*
 * Runs as a lifecycle-aware Android service that either checks whether map archives need updating
 * or downloads them into an archives folder under the app's files directory. onStartCommand picks
 * the mode from the intent. The download path goes from downloadUpdates to downloadAllFiles, which
 * for each name the repository lists calls downloadFile (falling back to tryFallbackUrl) and
 * saveFile, then updateProgress. Progress is summed in bytesTotal and published through
 * SyncController live data and a notification. The companion flags are shared by every instance;
 * the finishing, failing and network-refused paths call stopSelf, and failures also schedule a
 * Wi-Fi worker.
 */
package tips.routes.peakvisor.model.source.network

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.MapUpdatesManager
import app.core.SyncController
import app.media.ConnectivityChecker
import app.media.DateUtils
import app.media.Logger
import app.network.NotificationHelper
import app.viewmodel.Event
import app.vicinity.GeoResourcesRepository
import okhttp3.ResponseBody as PeakResponseBody
import logging.AppLog
import retrofit2.Response as AsyncResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SynchronizationService : LifecycleService() {

    /**
     * Set in downloadUpdates and read by saveFile, so saveFile must not run before downloadUpdates
     * has assigned it.
     */
    private lateinit var archivesDirectory: String
    private val repository: GeoResourcesRepository = PeakVisorApplication.getInstance().repository
    private val tag = SynchronizationService::class.java.simpleName
    /**
     * Running sum of downloaded bytes, reset to 0 when a download starts; when null,
     * updateProgress starts from SyncController.bytesLiveData instead.
     */
    private var bytesTotal: Long? = null

    override fun onDestroy() {
        Logger.instance.info(tag, "Stop synchronization")
        // Clearing the shared flag lets a later instance, or callers of isStopRequested, see that
        // no download is active.
        stopRequested = false
        lifecycleScope.launch {
            repository.estimateDownloadSize()
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.cancelDownloadNotification(notificationManager)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any extra_state other than 1 starts a full download; only extra_state 1
        // runs the update check in the else branch.
        if (intent == null || intent.getIntExtra("extra_state", 0) != 1) {
            stopRequested = true
            // Both counters start at zero so updateProgress adds each file's bytes to a fresh
            // total.
            SyncController.bytesLiveData.postValue(0L)
            bytesTotal = 0L
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    downloadUpdates()
                } catch (e: Exception) {
                    onDownloadError(e)
                }
            }
        } else {
            Logger.instance.info(tag, "Check for updates")
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    repository.refreshRepository(this@SynchronizationService)
                    val update = repository.estimateDownloadSize()
                    if (!update.isEmpty()) {
                        // On later launches pending files only trigger a notice; on the first
                        // launch they are downloaded right away.
                        if (!repository.isFirstLaunch) {
                            // The update notice is shown only when SyncController.lastProgress is
                            // not today's date according to DateUtils.
                            if (DateUtils.instance.isNotToday(SyncController.lastProgress)) {
                                MapUpdatesManager.notifyUpdatesAvailable(0)
                            }
                            stopSelf()
                        } else {
                            stopRequested = true
                            downloadUpdates()
                        }
                    } else {
                        stopSelf()
                    }
                } catch (e: Exception) {
                    AppLog.error(e)
                    stopSelf()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returns the byte count credited to progress: the body's content length when the primary CDN
     * save succeeds, otherwise 0 after one attempt on the maps CDN.
     */
    private suspend fun downloadFile(file: String): Long? {
        AppLog.debug("download %s", file)
        var response: AsyncResult<PeakResponseBody?>? = null
        // Any exception from the request leaves response null, which falls through to the last
        // branch and the fallback.
        try {
            response = PeakVisorApplication.getInstance().networkService
                .downloadFileWithDynamicUrlSyncS(repository.getCdnUrl() + file)
        } catch (e: Exception) {
            // a failed request is handled below like a missing response
        }
        return if (response?.isSuccessful() == true) {
            AppLog.debug("server contacted and has file")
            val fileDownloaded: Boolean = saveFile(response.body()!!, file)
            AppLog.debug("file download was a success? %s", fileDownloaded)
            if (fileDownloaded) {
                response.body()?.contentLength()
            } else {
                // The fallback's Boolean result is not used; this branch returns 0 whether or not
                // the fallback saves the file.
                tryFallbackUrl(file)
                0L
            }
        } else if (response?.code() == 404) {
            AppLog.error(Throwable("File is not found. Do nothing. $file"))
            tryFallbackUrl(file)
            0L
        } else {
            AppLog.error(Throwable("Error: ${response?.code()} $file"))
            tryFallbackUrl(file)
            0L
        }
    }

    /**
     * Unlike downloadFile, the request is not wrapped in try, so a network exception here
     * propagates to the catch in downloadAllFiles.
     */
    private suspend fun tryFallbackUrl(file: String): Boolean {
        Logger.instance.info(tag, "Try spare url")
        val response = PeakVisorApplication.getInstance().networkService
            .downloadFileWithDynamicUrlSyncS(repository.getMapsCdnUrl() + file)
        return if (response.isSuccessful()) {
            AppLog.debug("server contacted and has file")
            val fileDownloaded: Boolean = saveFile(response.body()!!, file)
            AppLog.debug("file download was a success? %s", fileDownloaded)
            fileDownloaded
        } else if (response.code() == 404) {
            AppLog.error(Throwable("File is not found. Do nothing. $file"))
            false
        } else {
            AppLog.error(Throwable("Error: ${response.code()} $file"))
            false
        }
    }

    private fun deleteUnusedArchives() {
        Logger.instance.info(tag, "delete unused archives")
        // The cache reset and the flag clear run later on the lifecycle scope, after the caller
        // has continued to stopSelf.
        lifecycleScope.launch {
            SyncController.resetCache()
            stopRequested = false
        }
    }

    private fun onUpdateFinished() {
        Logger.instance.info(tag, "Update is finished")
        deleteUnusedArchives()
        SyncController.setDownloading(false)
        stopSelf()
    }

    private fun onDownloadError(e: Throwable) {
        AppLog.error(e)
        deleteUnusedArchives()
        // A failed download schedules the unmetered-network worker; a finished one in
        // onUpdateFinished does not.
        scheduleUpdateWorker()
        stopSelf()
    }

    private fun showDownloadNotification() {
        val initialMessage = getString(R.string.downloading_updates)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showDownloadNotification(
            initialMessage,
            this,
            notificationManager
        )
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun updateProgress(downloadedBytes: Long?) {
        var progress: Int
        (bytesTotal ?: SyncController.bytesLiveData.value!!)
            .plus(downloadedBytes!!)
            .also { bytesProgress ->
                bytesTotal = bytesProgress
                // post network progress
                SyncController.bytesLiveData.postValue(bytesProgress)
                // SyncController.progressLiveData is used as the divisor, so the percentage is
                // bytes so far over that value; for 50000 bytes against 200000 the result is
                // 100/200000*50000 = 25.
                progress = (100.toDouble() / (SyncController.progressLiveData.value!!.toDouble())
                        * bytesProgress).toInt()
                val message = getString(R.string.downloading_updates)
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                NotificationHelper.showDownloadProgress(
                    progress,
                    message,
                    notificationManager,
                    null,
                    this
                )
            }

        // Once the shared flag has been cleared, the progress notification just posted is
        // cancelled again.
        if (!stopRequested) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            NotificationHelper.cancelDownloadNotification(notificationManager)
        }
    }

    private fun scheduleUpdateWorker() {
        Logger.instance.info(tag, "schedule update worker")
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()
        // A single run of WiFiConnectWorker that WorkManager starts only once an unmetered network
        // is available.
        val watchDownloadWork = OneTimeWorkRequest.Builder(WiFiConnectWorker::class.java)
            .setConstraints(constraints)
            .build()
        // The unique name with REPLACE cancels any pending watcher, so at most one is queued.
        WorkManager.getInstance(this)
            .beginUniqueWork(
                "watch_wifi",
                ExistingWorkPolicy.REPLACE,
                watchDownloadWork
            )
            .enqueue()
    }

    @Throws(FileNotFoundException::class)
    private suspend fun downloadUpdates() {
        Logger.instance.info(tag, "Download updates")
        val basePath = filesDir.toString() + File.separator + "archives" + File.separator
        archivesDirectory = basePath
        val wifiOnly = repository.wifiOnlyLiveData.value!!
        // When the wifi-only setting forbids the current network, nothing is downloaded; the
        // worker is scheduled so a later unmetered connection can retry.
        if (!ConnectivityChecker.isNetworkAllowed(
                wifiOnly,
                PeakVisorApplication.getInstance()
            )
        ) {
            Logger.instance.info(tag, "Network is not fine.")
            scheduleUpdateWorker()
            stopSelf()
        } else {
            repository.refreshRepository(this)
            downloadAllFiles()
        }
    }

    private suspend fun downloadAllFiles() {
        // The repository is asked again for the pending names, so a restart after a skip request
        // works on a fresh list.
        val filesForDownload: MutableList<String> =
            repository.estimateDownloadSize()
        if (!filesForDownload.isEmpty()) {
            Logger.instance.info(tag, "files for update " + filesForDownload.size)
            showDownloadNotification()
        }
        for (file in filesForDownload) {
            // The skip flag is checked before each file, so the file in progress still finishes.
            if (skipDownloads) {
                break
            }
            try {
                updateProgress(downloadFile(file))
            } catch (e: Exception) {
                // When the shared stop flag is false, the exception is swallowed and the loop
                // moves on to the next file.
                if (stopRequested) {
                    onDownloadError(Throwable("can't download file $file", e))
                    return
                }
            }
        }
        // A skip request clears the flag and reruns the whole pass; bytesTotal is not reset, so
        // progress keeps adding to the earlier total.
        if (skipDownloads) {
            skipDownloads = false
            downloadAllFiles()
        } else {
            onUpdateFinished()
        }
    }


    private fun saveFile(body: PeakResponseBody, file: String): Boolean {
        try {
            // Only the last path segment of the name is kept; for "maps/region.zip" the file is
            // written as region.zip in the archives folder.
            val pathFile = archivesDirectory + File.separator + Uri.parse(file).lastPathSegment
            val fileReader: File = java.io.File(pathFile)
            var input: InputStream? = null
            var output: FileOutputStream? = null
            return try {
                val fileReader1 = ByteArray(4096)
                input = body.byteStream()
                output = FileOutputStream(fileReader)
                // Copies the body in 4096-byte chunks until read returns -1 at end of stream.
                while (true) {
                    val read = input!!.read(fileReader1)
                    if (read == -1) {
                        break
                    }
                    output.write(fileReader1, 0, read)
                }
                output.flush()
                true
            } catch (e: IOException) {
                // A read or write failure reports false so the caller can try the fallback URL.
                false
            } finally {
                input?.close()
                output?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }

    companion object {
        /**
         * Shared by all instances: true while a download is running, and it decides whether
         * per-file errors abort the pass.
         */
        private var stopRequested = false
        private var skipDownloads = false
        val isStopRequested: Boolean
            get() = stopRequested

        /**
         * Only sets the flag; downloadAllFiles reacts before its next file by restarting with a
         * new list.
         */
        fun requestSkipDownloads() {
            skipDownloads = true
        }
    }
}
