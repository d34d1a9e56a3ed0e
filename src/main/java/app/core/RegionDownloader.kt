/*
 * Downloads the cache files of one map region into the local cache directory and reports progress,
 * completion, errors and cancellation to the ProgressNotifier given to the constructor.
 * startRegionDownload checks connectivity and resets the per-run state. downloadRegion then
 * collects the cell files that are not yet cached and fetches them one at a time through
 * downloadFile, which retries once against a second CDN base URL. saveFile writes each body to
 * disk and adds its size to the region's per-layer volume counters. The downloading flag and
 * downloadingRegionId are shared by all these steps: onDownloadCompleted, onDownloadError and
 * cancelDownload clear both, and the file loop stops as soon as downloading turns false.
 */
package app.core

import android.net.Uri
import android.os.Environment
import android.os.StatFs
import app.vicinity.GeoResourcesRepository
import com.google.maps.android.PolyUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import geo.cache.GeoFileNames
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.georesources.Region
import tips.routes.peakvisor.model.source.network.MapsSynchronisationService
import app.media.ConnectivityChecker
import app.media.DateUtils
import app.media.Logger
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList

/**
 * An instance tracks one download at a time, because the region id, name, flag and counters are
 * single fields that each startRegionDownload overwrites.
 */
class RegionDownloader(private val messageHandler: tips.routes.peakvisor.managers.ProgressNotifier) {

    val isDownloading: Boolean
        get() = downloading

    /**
     * Non-null only from the start of startRegionDownload until completion, error or cancel clears
     * it.
     */
    val regionId: String?
        get() = downloadingRegionId

    private val repository: GeoResourcesRepository

    private var downloadingRegionId: String? = null
    private var downloading: Boolean = false
    private var downloadingRegionName: String? = null

    /**
     * Null until the first startRegionDownload, which replaces it with a fresh list each run.
     * saveFile appends the full path of each file it writes, so cancelDownload can remove exactly
     * this run's files.
     */
    private var filesToDelete: MutableList<String>? = null
    /**
     * Counts files saved in the current pass. It is reset at start and before a restart, so
     * calculateProgress measures against the current list.
     */
    private var progressCount: Int = 0
    /**
     * Set to -1 at start so the first updateProgress(0) differs and is always reported.
     */
    private var lastProgress: Int = 0

    private val tag = RegionDownloader::class.java.simpleName

    private var active = false

    init {
        this.repository = PeakVisorApplication.getInstance().repository
    }

    /**
     * Failed deletions are ignored and only successes are logged. The caller must ensure
     * filesToDelete is non-null.
     */
    private fun deleteFiles() {
        Logger.instance.info(tag, java.lang.String.format("deleting %d files", this.filesToDelete!!.size))
        val n = filesToDelete!!.size
        for (i in 0 until n) {
            val file = File(this.filesToDelete!![i])
            val isDeleted = file.delete()
            if (isDeleted) {
                Timber.d("%s deleted", this.filesToDelete!![i])
            }
        }
    }

    /**
     * Runs on the IO dispatcher and tries cdnUrl + url first. A request that throws leaves
     * response null and is handled like a failed response. A save failure, or any unsuccessful
     * status (404 and 403 are only logged differently), falls back to downloadFromSpareUrl.
     * Returns true only when the file was written.
     */
    private suspend fun downloadFile(url: String): Boolean {
            return withContext(Dispatchers.IO) {
                Timber.d("download %s", url)
                var response: Response<ResponseBody>? = null
                try {
                    val networkService = PeakVisorApplication.getInstance().networkService

                    response = networkService.downloadFileWithDynamicUrlSyncS(repository.cdnUrl + url)
            } catch (e: Exception) {
                // a failed request is handled like an unsuccessful response
            }
                if (response != null && response!!.isSuccessful) {
                    Timber.d("server contacted and has file")
                    val done = saveFile(response!!.body()!!, url)
                    Timber.d("file download was a success? %s", done)
                    if (done) {
                        return@withContext true
                    } else {
                       return@withContext downloadFromSpareUrl(url)
                    }
                } else {
                    if (response != null && response!!.code() == 404) {
                        Timber.e(Throwable("File is not found. Do nothing. " + url))
                    } else if (response != null && response!!.code() == 403) {
                        Timber.e(Throwable("403 " + url))
                    } else {
                        Timber.e(Throwable("Error: " + response?.code() + " " + url))
                    }
                    return@withContext downloadFromSpareUrl(url)
                }
            }
    }

    /**
     * Makes one attempt with mapsCdnUrl + url and has no further fallback. Unlike the primary
     * attempt, exceptions from the request are not caught here and propagate to the caller, whose
     * try/catch in downloadRegion or updateVicinityFiles handles them.
     */
    private suspend fun downloadFromSpareUrl(url: String): Boolean {
        Logger.instance.info(tag, "Try spare url")
        val networkService = PeakVisorApplication.getInstance().networkService
        val response = networkService.downloadFileWithDynamicUrlSyncS(repository.mapsCdnUrl + url)
        if (response.isSuccessful) {
            Timber.d("server contacted and has file")
            val done = saveFile(response.body()!!, url)
            Timber.d("file download was a success? %s", done)
            if (done) {
                return true
            }
        } else {
            if (response.code() == 404) {
                Timber.e(Throwable("File is not found. Do nothing. $url"))
            } else {
                Timber.e(Throwable("Error: " + response.code() + " " + url))
            }
        }
        return false
    }

    /**
     * Lists the cache directory once, then for each cell adds the file names for the currently
     * enabled layers that are neither cached nor already queued. Example: cells {a,b} and {b,c}
     * with a cached give [b,c]. If the directory cannot be listed, the queue stays empty and the
     * caller reports completion.
     */
    private suspend fun downloadRegion(region: Region) {
        Logger.instance.info(tag, "download region started")
        updateProgress(0, region)
        val list = LinkedList<String>()
        val elapsed = System.nanoTime()
        val manager = CellCacheManager()
        manager.updateVolumes(region)
        val files = File((GeoResourcesRepository.cachePath())).list()
        if ((files != null)) {
            for (cell in region.cells) {
                for (n in repository.getCellFiles(cell, repository.isHdMapsEnabled, repository.isSatEnabled, repository.isTrlEnabled, repository.isTerrainEnabled)) {
                    if (!(files.contains(n)) && !(list.contains(n))) {
                        list.add(n)
                    }
                }
            }
        }
        Logger.instance.info(tag, "preparing for downloading region takes: " + DateUtils.instance.elapsedMillis(elapsed))
        Logger.instance.info(tag, "Start download region " + region.id + ". Number of files " + list.size)
        var currentFileURL: String? = null
        for (remoteFile in list) {
            // Checked before every file, so a cancel or error only takes effect between files. A
            // sync service run also pauses the loop here.
            if (MapsSynchronisationService.isActive() || !downloading) {
                break
            }
            try {
                currentFileURL = remoteFile
                val downloadResult = downloadFile(remoteFile)
                if (downloadResult) {
                    updateProgress(calculateProgress((list.size)), region)
                } else {
                    // If downloading is already false, a cancel or error has already been
                    // reported, so no second error is raised. In both cases the remaining files
                    // are abandoned.
                    if (downloading) {
                        onDownloadError(Throwable("Can't download file " + currentFileURL + "  wifi: " + ConnectivityChecker.isNotOnMobileData(PeakVisorApplication.getInstance()) + " availableMemory " + getAvailableMemory()))
                    }
                    break
                }
            } catch (error: Exception) {
                if (downloading) {
                    onDownloadError(Throwable("Can't download file " + currentFileURL + "  wifi: " + ConnectivityChecker.isNotOnMobileData(PeakVisorApplication.getInstance()) + " availableMemory " + getAvailableMemory(), error))
                }
                break
            }
        }
        // After the sync service interrupts, the whole region is rerun recursively with a fresh
        // queue. Files saved earlier are now in the cache and are skipped.
        if (MapsSynchronisationService.isActive()) {
            MapsSynchronisationService.setActive(false)
            progressCount = 0
            downloadRegion(region)
        }
        Logger.instance.info(tag, "downloading region takes: " + DateUtils.instance.elapsedMillis(elapsed))
    }

    /**
     * Shifts right by 10 at most twice, truncating, then groups digits in threes. Example:
     * 5,368,709,120 bytes → 5,242,880 KB → "5,120MB". Values below 1024 get no unit.
     */
    private fun formatBytes(bytes: Long): String {
        var divider: String? = null
        var prepareBytes = bytes
        if (bytes >= 1 shl 10) {
            divider = "KB"
            prepareBytes = (bytes shr 10)
        }
        if (prepareBytes >= 1 shl 10) {
            divider = "MB"
            prepareBytes = (prepareBytes shr 10)
        }

        val sb = StringBuilder(prepareBytes.toString())
        // Commas are inserted from right to left so the earlier indexes stay valid. For example,
        // "5120" gets a comma at index 1.
        var i = sb.length - 3
        while (i > 0) {
            sb.insert(i, ',')
            i -= 3
        }
        if (divider != null) {
            sb.append(divider)
        }
        return sb.toString()
    }

    /**
     * Free space on the data partition, used only in error messages.
     */
    private fun getAvailableMemory(): String {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val bytesAvailable = availableBlocks * blockSize

        return formatBytes(bytesAvailable)
    }

    /**
     * There are three outcomes. Online with wifi-only off, or online and not on mobile data,
     * returns true. Online on mobile data with wifi-only on reports WifiOnlyException. Anything
     * else reports "No connectivity". wifiOnlyLiveData must hold a value, or the !! throws.
     */
    private fun checkConnectivity(): Boolean {
        if (ConnectivityChecker.isOnline(PeakVisorApplication.getInstance())
                    && (!repository.wifiOnlyLiveData.value!!
                            || ConnectivityChecker.isNotOnMobileData(PeakVisorApplication.getInstance()))
            ) {
                return true
            }
        if (ConnectivityChecker.isOnline(PeakVisorApplication.getInstance())
                && (repository.wifiOnlyLiveData.value!!
                        && !ConnectivityChecker.isNotOnMobileData(PeakVisorApplication.getInstance()))
            ) {
                this.onDownloadError(WifiOnlyException())
                return false
            }
        this.onDownloadError(Throwable("No connectivity"))
        return false
    }

    /**
     * The id is copied before being cleared so the repository and notifier still receive it.
     */
    private fun onDownloadCompleted() {
        Timber.d("download has been completed")
        this.downloading = false
        val fullDownloadedRegionId = downloadingRegionId
        this.downloadingRegionId = null

        if ((fullDownloadedRegionId != null)) {
            repository.markRegionDownloaded(fullDownloadedRegionId)
            this.messageHandler.notifyFinished(fullDownloadedRegionId)
        } else {
            Timber.e(Throwable("Region is null"))
        }

    }

    /**
     * Marks the region not downloaded before the id is cleared, then notifies with the captured
     * id. This is why callers set downloadingRegionId before anything can fail.
     */
    private fun onDownloadError(t: Throwable) {
        repository.markRegionNotDownloaded(downloadingRegionId)
        this.downloading = false
        val onErrorRegionId = downloadingRegionId
        this.downloadingRegionId = null

        if ((onErrorRegionId != null)) {
            this.messageHandler.notifyError(onErrorRegionId, t)
        } else {
            Timber.e(Throwable("downloading id is null"))
        }
        active = false
        Logger.instance.error(t)
    }

    /**
     * Does nothing when not downloading or when the value equals the last one reported. When the
     * region has positive size and server size, the byte ratio replaces the file-count value,
     * capped at 100: for example, size 30 of 120 gives 25. lastProgress stores the value actually
     * reported.
     */
    private fun updateProgress(progress: Int, region: Region) {
        var progress = progress
        if ((lastProgress != progress && this.downloading)) {
            if (region.getSizeOnServer() > 0 && region.size > 0) {
                progress = Math.min(100.0, region.size.toDouble() / region.getSizeOnServer() * 100).toInt()
            }
            repository.updateRegionProgress(downloadingRegionId, progress)
            this.messageHandler.notifyProgress(downloadingRegionId, progress, downloadingRegionName, region.isVicinity)
            Timber.d("progress " + downloadingRegionId)
            Logger.instance.info(tag, "progress: " + progress)
            lastProgress = progress
        }
    }

    /**
     * Called once per saved file with a non-empty list. Example: the second of three files gives
     * 100/3*2 = 66.67, truncated to 66.
     */
    private fun calculateProgress(itemCount: Int): Int {
        this.progressCount++
        val progress = (100 / itemCount.toFloat() * this.progressCount).toInt()
        Timber.d("progress %d", progress)
        return progress
    }

    /**
     * The target name is the URL's last path segment, placed in the cache directory. contentLength
     * is added to the first matching volume counter (HD DEM, texture, trail, satellite, then
     * general) before the body is read fully into memory and written. Any exception deletes the
     * file and returns false.
     */
    private fun saveFile(body: ResponseBody, url: String): Boolean {
            val filename = Uri.parse(url).lastPathSegment
            val fullFilename =
                GeoResourcesRepository.cachePath() + File.separator + filename
            val file = File(fullFilename)
            var fileOutputStream: FileOutputStream? = null
            return try {
                var hasError = true
                try {
                    val fileSize = body.contentLength()

                    //  update region data and terrains volume on disk
                        val region = repository.getRegion(downloadingRegionId)
                        if (region != null && filename != null) {
                            when {
                                GeoFileNames.isHdDemFile(filename!!) -> {
                                    region.hdMapsDataVolumeOnDisk.postValue(region.hdMapsDataVolumeOnDisk.value!! + fileSize)
                                }
                                GeoFileNames.isTexFile(filename) -> {
                                    region.terrainMapsDataVolumeOnDisk.postValue(region.terrainMapsDataVolumeOnDisk.value!! + fileSize)
                                }
                                GeoFileNames.isTrlFile(filename) -> {
                                    region.trailsMapsDataVolumeOnDisk.postValue(region.trailsMapsDataVolumeOnDisk.value!! + fileSize)
                                }
                                GeoFileNames.isHdSatFile(filename) || GeoFileNames.isSatFile(filename) -> {
                                    region.satelliteMapsDataVolumeOnDisk.postValue(region.satelliteMapsDataVolumeOnDisk.value!! + fileSize)
                                }
                                else -> {
                                    region.generalDataVolumeOnDisk.postValue(region.generalDataVolumeOnDisk.value!! + fileSize)
                                }
                            }
                        }

                    fileOutputStream = FileOutputStream(file)
                    fileOutputStream.write(body.bytes())
                    // Recorded only after a complete write, so cancelDownload removes only files
                    // finished in this run.
                    filesToDelete?.add("""${fullFilename}""")
                    
                    hasError = false
                } catch (e: IOException) {
                    Timber.e(e)
                    file.delete()
                } finally {
                    // Runs on both paths. An exception thrown by close falls through to the outer
                    // catch, which deletes the file.
                    fileOutputStream?.close()
                }
                !hasError
            } catch (e: Exception) {
                Timber.e(e)
                file.delete()
                false
            }
    }


     /**
      * Does not interrupt a file already in flight. It clears downloading so the loop in
      * downloadRegion stops before the next file, and startRegionDownload then skips
      * onDownloadCompleted.
      */
     fun cancelDownload() {
        if ((downloadingRegionId != null)) {
            repository.markRegionNotDownloaded(downloadingRegionId)
            this.messageHandler.notifyCancelled(downloadingRegionId)
        } else {
            Timber.e(Throwable("downloading region id is null!"))
        }
        if ((filesToDelete != null)) {
            deleteFiles()
        }

        downloading = false
        downloadingRegionId = null
        active = false
    }

    /**
     * Sets active, then fails if the region list is not loaded yet. A point inside an already
     * downloaded region restarts that region, which fetches only its missing files. Otherwise a
     * new vicinity region of size 1 is created, with scale near one third when HD maps are
     * enabled, added to the repository and downloaded.
     */
    suspend fun downloadVicinity(lat: Double, lon: Double) {
        this.active = true
        if ((repository.regionsCollection == null)) {
            this.onDownloadError(Throwable("GeoResourceDatabase is not ready yet"))
            return
        }

        // Only regions already marked downloaded are tested against the point, and the first one
        // containing it wins.
        for (currentRegion in repository.regionsCollection!!) {
            if (!currentRegion.isDownloaded) {
                continue
            }

            if (PolyUtil.containsLocation(lat, lon, currentRegion.geometry, true)) {
                currentRegion.isDownloaded = true
                currentRegion.isDownloading = true
                startRegionDownload(currentRegion.id, currentRegion.toString())
                return
            }
        }

        var scale = 1.0f

        if (repository.isHdMapsEnabled) {
            scale = 0.333333343f
        }

        val vicinityRegion = Region.create(lat, lon, 1, scale)
        vicinityRegion.isVicinity = true
        vicinityRegion.isDownloaded = true
        vicinityRegion.isDownloading = true
        repository.addRegion(vicinityRegion)

        startRegionDownload(vicinityRegion.id, vicinityRegion.toString())
    }

    /**
     * Id and name are stored before the connectivity check so that onDownloadError can name the
     * region. A region missing from the repository is reported as completed at once. A failed
     * volume recalculation is logged and ignored. Completion is signalled only if no error or
     * cancel cleared downloading during downloadRegion.
     */
    suspend fun startRegionDownload(regionId: String, downloadingRegionName: String) {
        this.downloadingRegionId = regionId
        this.downloadingRegionName = downloadingRegionName

        if (!checkConnectivity()) {
            return
        }

        val region = repository.getRegion(regionId)
        Logger.instance.info(tag, "Start region downloading " + (downloadingRegionId + " isVicinity " + region?.isVicinity))
        lastProgress = -1
        this.downloading = true
        progressCount = 0
        this.filesToDelete = ArrayList()
        if (region == null) {
            if (this.downloading) {
                onDownloadCompleted()
            }
            return
        } else {
            this.updateProgress(0, region)
            try {
                repository.updateRegionVolume(region)
            } catch (e: Exception) {
                Logger.instance.infoWithThrowable(tag, e, "recalculate region volume")
            }
            this.downloadRegion(region)
            if (this.downloading) {
                this.onDownloadCompleted()
            }
        }
    }
    /**
     * Skips every file while offline. gdb files download on any connection, and all others only
     * when not on mobile data. runBlocking blocks the calling thread for each file. Results are
     * ignored, and an exception is logged before the loop moves on to the next file.
     */
    fun updateVicinityFiles(filesForUpdate: List<String>){
        Logger.instance.info(tag, "updating vicinity...")
            filesForUpdate.forEach {
                val application = PeakVisorApplication.getInstance()
                if (ConnectivityChecker.isOnline(application)
                    && (GeoFileNames.isGdbFile(it) || ConnectivityChecker.isNotOnMobileData(application))) {
                    try {
                        runBlocking {
                            downloadFile(it)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

            }
    }
}
