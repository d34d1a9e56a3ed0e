/*
 * Coordinates map downloads and background data sync for the app, and turns download progress into
 * a state code for the UI. Map work goes through MapsSynchronisationService and other data through
 * SynchronizationService, and the isSyncing flag keeps the two from overlapping.
 * startActualization sets that flag, onActualisationCompleted clears it and then starts the sync
 * that was held back. stateMediator gets a new code whenever progressLiveData changes or
 * setDownloading is called. The suspend helpers hand cache clearing to CellCacheManager, and
 * downloadRegion removes a region's files, marks it not downloaded and then resumes map work.
 */
package app.core

import app.media.DateUtils
import app.media.Logger
import app.viewmodel.Event
import app.vicinity.GeoResourcesRepository
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.MapsSynchronisationService
import tips.routes.peakvisor.model.source.network.SynchronizationService
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Controller for Synchronization between server and local device.
 */
object SyncController {

    private val tag: String = SyncController::class.java.simpleName

    /**
     * Read once, when the object is first used. If it is null, no state is derived from progress,
     * the tutorial flag is not written, and downloadRegion fails at its non-null assertion.
     */
    private val offlineStore: GeoResourcesRepository? = PeakVisorApplication.instance.repository

    /**
     * Stays true from startActualization until onActualisationCompleted. While it is true,
     * synchronize and startSynchronization only log and do not start the sync service.
     */
    private var isSyncing = false

    // The "updates exist" signal SynchronizationService posts: the event MainActivity observes on
    // MapUpdatesManager.
    val downloadingState: MutableLiveData<Event<Boolean>>
        get() = MapUpdatesManager.updatesAvailableEvent

    // 1 - idle, 2 - downloading, 3 - other work in progress
    val stateMediator = MediatorLiveData<Int>()

    /**
     * Defines current progress of download.
     * When progress == 0, download was stopped or not yet started
     */
    val progressLiveData = MutableLiveData<Long>(0L)

    val bytesLiveData = MutableLiveData<Long>(0L)

    /**
     * Bound to the main dispatcher and used only by downloadArea, so launched work starts on the
     * UI thread.
     */
    private val loadingScope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds latest progress state
     */
    var lastProgress: Long? = null

    init {
        // Every progress change recomputes the state code, using the repository's first-launch
        // flag as the second input.
        stateMediator.addSource(progressLiveData) { progress ->

            offlineStore?.let {
                postState(progress, it.isFirstLaunch)
            }
        }
        // postValue is asynchronous, so observers see the idle code 1 a little after construction.
        stateMediator.postValue(1)
    }

    /**
     * Starts application update and maps synchronization
     */
    private fun startActualization() {
        Logger.instance.info(tag, "Starting actualization")
        isSyncing = true

        // Stops any running sync service and any map download first, so the maps service starts
        // without a competing job.
        cancelSynchronization()

        MapsSynchronisationService.start(PeakVisorApplication.instance)
    }

    private fun startActualisationIfNeeded() {
        Logger.instance.info(tag, "startActualisation if needed $isSyncing && ${MapsSynchronisationService.isDownloading()}")
        // Both checks are needed. isSyncing covers the gap before the service reports that it is
        // downloading, and isDownloading covers a download started elsewhere.
        if (!isSyncing && !MapsSynchronisationService.isDownloading()) {
            startActualization()
        }
    }

    private fun postState(progress: Long?, isFirstTime: Boolean) {
        // Zero progress takes priority over the flag. For example, progress 0 with the flag true
        // posts 1, progress 500 with the flag true posts 2, and null progress with the flag false
        // posts 3.
        when {
            (progress != null && progress == 0L) -> {
                stateMediator.postValue(1)
            }

            isFirstTime -> {
                stateMediator.postValue(2)
            }

            else -> {
                stateMediator.postValue(3)
            }
        }
    }

    /**
     * Ask downloading of the maps for customer
     */
    fun resumeDownloading() {
        Logger.instance.info(tag, "resume downloading")
        startActualisationIfNeeded()
    }


    fun synchronize() {
        // Writes the downloading flag and reposts the state code before any service call, so the
        // UI changes even when the sync itself is deferred.
        setDownloading(true)
        if (MapsSynchronisationService.isDownloading()) {
            MapsSynchronisationService.activate()
        }
        if (isSyncing) {
            Logger.instance.info(
                tag,
                "can't do synchronization right now. will do it after processing finished."
            )
        } else {
            // If a stop has been requested, the running service is asked to skip downloads instead
            // of a second instance being started.
            if (SynchronizationService.isStopRequested) {
                SynchronizationService.requestSkipDownloads()
            } else {
                val syncIntent =
                    Intent(PeakVisorApplication.instance, SynchronizationService::class.java)
                // startService can throw IllegalStateException when the app is not allowed to
                // start services from the background. The error is only logged and the sync is
                // dropped.
                try {
                    PeakVisorApplication.instance.startService(syncIntent)
                } catch (ex: IllegalStateException) {
                    Timber.e(ex)
                }
            }
        }
    }

    fun cancelDownloading() {
        Logger.instance.info(tag, "Cancel current downloading")
        PeakVisorApplication.instance.downloadRegionManager.regionId?.let {
            cancelRegion(it)
        }
    }

    fun cancelRegion(regionId: String) {
        // if needed, clean active region downloads
        if (MapsSynchronisationService.isDownloading()) {
            // Stops the maps service only if the active download is the region being cancelled. A
            // different region keeps downloading.
            if (PeakVisorApplication.instance.downloadRegionManager.isDownloading && PeakVisorApplication.instance.downloadRegionManager.regionId == regionId) {

                // it's active!
                MapsSynchronisationService.stop(PeakVisorApplication.instance)
            }
        }
        // if needed, clean active download message
        PeakVisorApplication.instance.downloadMessageHandler.notifyCancelled(regionId)
    }

    /**
     * Cancel current synchronization process if exists
     */
    fun cancelSynchronization() {
        Logger.instance.info(tag, "Cancel synchronization because of processing")
        if (SynchronizationService.isStopRequested) {
            // stop application syncing
            val syncIntent =
                Intent(PeakVisorApplication.instance, SynchronizationService::class.java)
            PeakVisorApplication.instance.stopService(syncIntent)
        }

        if (MapsSynchronisationService.isDownloading()) {
            MapsSynchronisationService.stop(PeakVisorApplication.instance)
        }
    }

    /**
     * Stops map downloading and cancels synchronization
     */
    fun stopSynchronization() {
        setDownloading(false)
        cancelSynchronization()
    }

    /**
     * The flag is stored through setTutorialShown and then combined with the current progress, so
     * a call made while progress is 0 still posts 1.
     */
    fun setDownloading(downloading: Boolean) {
        offlineStore?.setTutorialShown(downloading)
        postState(progressLiveData.value, downloading)
    }

    /**
     * Start synchronization service for synchronization other data except maps
     */
    fun startSynchronization() {
        if (MapsSynchronisationService.isDownloading()) {
            MapsSynchronisationService.activate()
        }

        if (isSyncing) {
            Logger.instance.info(
                tag,
                "can't do synchronization right now. will do it after processing finished."
            )
        } else {
            if (SynchronizationService.isStopRequested) {
                SynchronizationService.requestSkipDownloads()
            } else {
                val syncIntent =
                    Intent(PeakVisorApplication.instance, SynchronizationService::class.java)
                try {
                    // The extra value 1 is the only difference from the intent that synchronize
                    // sends.
                    syncIntent.putExtra("extra_state", 1)
                    PeakVisorApplication.instance.startService(syncIntent)
                } catch (ex: IllegalStateException) {
                    Timber.e(ex)
                }
            }
        }
    }

    suspend fun syncData() {
        // Each helper creates a fresh CellCacheManager and runs on the caller's dispatcher, except
        // resetCache, which switches to IO.
        CellCacheManager().clearCache()
    }

    suspend fun clearCache() {
        CellCacheManager().deleteAllCaches()
    }

    fun onActualisationCompleted() {
        isSyncing = false

        Logger.instance.info(tag, "Actualisation is completed")
        // Restarts the sync that synchronize or startSynchronization skipped while isSyncing was
        // true.
        startSynchronization()
    }

    suspend fun loadData() {
        CellCacheManager().deleteHdCells()
    }

    suspend fun migrateData() {
        CellCacheManager().deleteSatCells()
    }

    suspend fun verifyData() {
        CellCacheManager().deleteTexCells()
    }

    suspend fun cleanupData() {
        CellCacheManager().deleteTrlCells()
    }

    suspend fun resetCache() {
        withContext(Dispatchers.IO) {
            CellCacheManager().deleteUnusedFiles()
        }
    }

    /**
     * Requests the download of the given region
     */
    fun requestRegionDownload(id: String) {

        Logger.instance.info(tag, "download region")

        // Records the region before the maps service is started, so the service can find the
        // pending region once it runs.
        offlineStore?.startRegionDownload(id)
        startActualisationIfNeeded()
    }

    /**
     * Perform tile loading for specified place,
     * presented with latitude and longitude
     */
    fun downloadArea(
        latitude: Double,
        longitude: Double,
        downloadRegionManager: RegionDownloader
    ) {
        loadingScope.launch {
            // Runs on the main thread unless downloadVicinity switches dispatcher itself.
            downloadRegionManager.downloadVicinity(latitude, longitude)
        }
    }

    /**
     * Deletes files of the given region, reporting progress to the listener
     */
    suspend fun downloadRegion(regionId: String, listener: ProgressListener) =
        withContext(Dispatchers.IO) {

            // Used only to log how long the deletion took.
            val start = System.nanoTime()

            try {

                // stop current downloads if they exist
                cancelSynchronization()

                // A null repository throws here, and the catch below logs the exception.
                val filesToDelete = offlineStore!!.getRequiredFiles2(regionId)
                PeakVisorApplication.instance.panoramaManager.panoramaLoader
                    .deleteFiles(filesToDelete) {
                        listener.onProgress(it)
                    }

                // Called after the files are deleted but before the region is marked and its
                // volumes updated. A failure in those later steps is logged after the listener has
                // already been told the work is complete.
                listener.onComplete()

                offlineStore.markRegionNotDownloaded(regionId)

                val region = offlineStore.getRegion(regionId)
                if (region != null) {
                    // Volumes are recalculated only if the repository still returns the region.
                    CellCacheManager().updateVolumes(region)
                }

                Logger.instance.info(
                    tag,
                    "Region has been deleted ${DateUtils.instance.elapsedMillis(start)}"
                )

                // now we can download new regions
                startActualisationIfNeeded()
            } catch (ex: Exception) {
                // Any failure is only logged. If it happens before onComplete, the listener never
                // hears the end, and map work is not resumed.
                Timber.e(ex)
            }
        }


    /**
     * onProgress receives the float values from the deleteFiles callback, and onComplete is called
     * at most once, after a successful deletion.
     */
    interface ProgressListener {
        fun onProgress(progress: Float)
        fun onComplete()
    }
}
