/*
 * Downloads map archive updates inside an Android LifecycleService. onStartCommand either checks
 * for updates first or goes straight to tryToUpdateMaps, which checks the network, refreshes map
 * info and hands off to updateMaps. updateMaps loops over the file names and calls downloadFile
 * for each one, which tries the main URL and then the spare URL, writes the file through saveFile
 * and adds the returned length to the shared progress kept in BackgroundTaskManager. The companion
 * flags updating and stopRequested are shared by every instance of the service. A finished run
 * deletes unused archives before clearing updating, while a failed run also schedules
 * WiFiConnectWorker.
 */
package tips.routes.peakvisor.network

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import data.Repository

import cc.d1_2
import cc.h_2

import g4.k_2
import g4.l_2

import util.Logger
import util.NetworkUtils
import util.UpdateDialogUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import jd.t_2

import debug.DebugLog

import rc.e0_2

import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.managers.BackgroundTaskManager

import events.Event

import notifications.NotificationHelper

class SynchronizationService : LifecycleService() {

    private val repository: Repository = PeakVisorApplication.instance.repository
    private val tag = SynchronizationService::class.java.simpleName
    /**
     * Assigned only in tryToUpdateMaps, so saveFile must not run before it, or reading this
     * lateinit property throws.
     */
    private lateinit var archivesDirectory: String

    companion object {

        // true while an update run is in progress
        private var updating: Boolean = false
        // breaks the download loop, after which updateMaps starts over with a fresh file list
        private var stopRequested = false
        fun isUpdating(): Boolean {
            return updating
        }

        fun requestStop() {
            stopRequested = true
        }
    }

    /**
     * Returns the length from the body's i() only when the main URL's file was written, and 0 once
     * the spare URL has been tried, so updateProgress adds nothing for a file fetched from the
     * spare URL.
     */
    private suspend fun downloadFile(fileName: String): Long? {
        DebugLog.debug("download %s", fileName)
        var response: t_2<e0_2>? = null
        try {
            response = PeakVisorApplication.instance.networkService.downloadFileWithDynamicUrlSyncS(repository.mapsUrl + fileName)
        } catch (e: Exception) {
            // a failed request is handled like an unsuccessful response
        }
        // response stays null when the request threw, and then the final branch logs "Error:
        // null".
        if (response != null && response.f()) {
            DebugLog.debug("server contacted and has file")
            val writtenToDisk = saveFile(response.a()!!, fileName)
            DebugLog.debug("file download was a success? %s", writtenToDisk)
            if (writtenToDisk) {
                return response.a()?.i()
            }
        } else if(response != null && response.b() == 404) {
            DebugLog.error(Throwable("File is not found. Do nothing. $fileName"))
        } else {
            DebugLog.error(Throwable("Error: ${response?.b()} $fileName"))

        }
        // Also reached when the main body arrived but saving it failed.
        downloadFileFromSpareUrl(fileName)

        return 0
    }

    /**
     * Unlike downloadFile, this does not catch an exception from the request, so it propagates to
     * updateMaps and ends the run there while updating is true.
     */
    private suspend fun downloadFileFromSpareUrl(fileName: String): Boolean {
        Logger.log(tag, "Try spare url")
        val response: t_2<e0_2> = PeakVisorApplication.instance.networkService
                .downloadFileWithDynamicUrlSyncS(repository.spareMapsUrl + fileName)
        return if (response.f()) {
            DebugLog.debug("server contacted and has file")
            val writtenToDisk = saveFile(response.a()!!, fileName)
            DebugLog.debug("file download was a success? %s", writtenToDisk)
            writtenToDisk
        }
        else
        {
            if(response.b() == 404) {
                DebugLog.error(Throwable("File is not found. Do nothing. $fileName"))
            } else {
                DebugLog.error(Throwable("Error: ${response.b()} $fileName"))

            }
            false
        }
    }

    /**
     * Only the last path segment of fileName is kept, so "maps/alps.zip" is written to
     * archivesDirectory + "alps.zip", and FileOutputStream truncates any existing file of that
     * name.
     */
    private fun saveFile(body: e0_2, fileName: String): Boolean {
        try {
            val destin = archivesDirectory + File.separator + Uri.parse(fileName).lastPathSegment
            val destFile = File(destin)
            var input: InputStream? = null
            var output: FileOutputStream? = null
            try {
                input = body.d()
                output = FileOutputStream(destFile)
                val data = ByteArray(4096)
                var count = input!!.read(data)
                // Copies in chunks of up to 4096 bytes until read returns -1.
                while (count != -1) {
                    output.write(data, 0, count)
                    count = input.read(data)
                }
                output.flush()
                return true
            } catch (e: IOException) {
                return false
            } finally {
                // Runs on success and on failure, and closes the input before the output.
                input?.close()
                output?.close()
            }
        } catch (e: IOException) {
            return false
        }

    }

    private fun deleteUnusedArchives() {
        Logger.log(tag, "delete unused archives")
        // updating is cleared only after removeUnusedArchives returns, so isUpdating keeps
        // reporting true while cleanup runs.
        h_2.d(lifecycleScope) {
            BackgroundTaskManager.removeUnusedArchives()
            updating = false
        }
    }

    /**
     * stopSelf comes after the cleanup coroutine is launched, and onDestroy clears updating
     * immediately, so it can turn false before the archives are removed.
     */
    private fun finishUpdate() {
        Logger.log(tag, "Update is finished")
        deleteUnusedArchives()
        BackgroundTaskManager.setUpdateRunning(false)
        stopSelf()
    }

    /**
     * The update-running flag is not cleared here; WiFiConnectWorker is scheduled instead so the
     * download can be attempted later.
     */
    private fun handleError(e: Throwable) {
        DebugLog.error(e)
        deleteUnusedArchives()
        scheduleUpdateWorker()
        stopSelf()

    }

    override fun onDestroy() {
        Logger.log(tag, "Stop synchronization")
        updating = false
        h_2.d(lifecycleScope) {
            repository.getMapsForUpdate()
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.cancelNotification(notificationManager)
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // extra_state 1 selects check mode, while a null intent or any other value starts
        // downloading straight away.
        if (intent != null && intent.getIntExtra("extra_state", 0) == 1) {
            Logger.log(tag, "Check for updates")
            h_2.d(lifecycleScope, d1_2.a()) {
                try {
                    repository.refreshMapsInfo(this@SynchronizationService)
                    val updateMaps = repository.getMapsForUpdate()
                    if (!updateMaps.isEmpty()) {
                        if (!repository.autoUpdateEnabled) {
                            val needToShowDialog = UpdateDialogUtils.shouldShowDialog(BackgroundTaskManager.updateDialogShownAt)
                            if (needToShowDialog) {
                                BackgroundTaskManager.showUpdateDialog.n(Event(true))
                            }
                            // Without auto-update the service only signals the dialog, and only
                            // when shouldShowDialog allows it for the last shown time, and then
                            // stops either way.
                            stopSelf()
                        } else {
                            updating = true
                            tryToUpdateMaps()
                        }
                    } else {
                        stopSelf()
                    }
                } catch (e: Exception) {
                    DebugLog.error(e)
                    stopSelf()
                }
            }
        } else {
            // downloadedSize is reset to 0 so updateProgress counts from zero for this run, but
            // totalUpdateSize is left as it is.
            updating = true
            BackgroundTaskManager.downloadedSize.n(0L)
            h_2.d(lifecycleScope, d1_2.a()) {
                try {
                    tryToUpdateMaps()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private suspend fun tryToUpdateMaps() {
        Logger.log(tag, "Download updates")
        // With filesDir "/data/x/files" this gives "/data/x/files/archives/", ending in a
        // separator so saveFile can append a bare file name.
        archivesDirectory = filesDir.toString() + File.separator + "archives" + File.separator
        // When the connection does not suit the wifiOnly setting, the service stops without
        // calling deleteUnusedArchives or clearing updating.
        if(!NetworkUtils.isConnectionSuitable(repository.wifiOnly.f()!!, PeakVisorApplication.instance)) {
            Logger.log(tag, "Network is not fine.")
            scheduleUpdateWorker()
            stopSelf()
            return
        }

        repository.refreshMapsInfo(this)
        updateMaps()
    }

    private fun scheduleUpdateWorker() {
        Logger.log(tag, "schedule update worker")
        // Builds a request for WiFiConnectWorker with the UNMETERED constraint and enqueues it
        // under the unique name "watch_wifi" with REPLACE.
        val wiFiWatcher = l_2.a_2(WiFiConnectWorker::class.java)
                .i(g4.b_2.a_2().b(k_2.UNMETERED).a())
                .b()
        g4.t_2.f(this).a("watch_wifi", g4.d_2.REPLACE, wiFiWatcher).a()
    }

    private fun showDownloadingNotification() {
        val title = getString(R.string.downloading_updates)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showProgressNotification(title, this, notificationManager)
    }

    private suspend fun updateMaps() {
        val updateMaps = repository.getMapsForUpdate()
        // With an empty list no notification is shown and the loop is skipped, so the run goes
        // straight to finishUpdate.
        if (!updateMaps.isEmpty()) {
            Logger.log(tag, "files for update ${updateMaps.size}")
            showDownloadingNotification()
        }
        var exc: Exception? = null
            for (map in updateMaps) {
                // Checked only between files, so a stop request lets the current download finish.
                if (stopRequested) {
                    break
                }
                try {
                    val len = downloadFile(map)
                    updateProgress(len)
                } catch (e: Exception) {
                    exc = e
                    // When updating is already false, the exception is kept in exc and the loop
                    // moves on to the next map.
                    if (updating) {
                        handleError(Throwable("can't download file $map", exc))
                        return
                    }
                }
            }
        // A stop request clears the flag and restarts with a freshly fetched list: stopping during
        // file 3 of 10 keeps files 1 to 3 and then asks getMapsForUpdate again.
        if (stopRequested) {
            stopRequested = false
            updateMaps()
        } else {
            finishUpdate()
        }
    }

    private suspend fun updateProgress(downloadedSize: Long?) {
        val totalDownloaded = BackgroundTaskManager.downloadedSize.f()!! + downloadedSize!!
        BackgroundTaskManager.downloadedSize.n(totalDownloaded)
        val totalSize = BackgroundTaskManager.totalUpdateSize.f()!!
        // Percentage of the total: with totalSize 200 and totalDownloaded 50, 100.0 / 200 * 50 =
        // 25.
        val progress = (100.0 / totalSize.toDouble() * totalDownloaded).toInt()
        val notificationTitle = getString(R.string.downloading_updates)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.updateProgressNotification(progress, notificationTitle, notificationManager, null, this)
        // If updating was cleared while this file was downloading, the notification just updated
        // is removed again.
        if (!updating) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotificationHelper.cancelNotification(notificationManager)
        }
    }
}
