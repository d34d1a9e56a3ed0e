/*
 * Builds a progressive panorama for a location by checking local map coverage, fetching missing
 * vicinity or demo files, and then handing a map directory to the native renderer, which reports
 * back segment by segment. Everything is coordinated through the integer `state`: startBuild
 * refuses to re-enter while it is PANORAMA_UPDATE, and it defers work into PANORAMA_REFRESH while
 * a cancel is pending or the renderer is busy. The arguments of the latest request are saved so
 * that onFinished, onLegacyModeChanged or onComplete can restart a deferred build. Results
 * accumulate in panoramaData and are reported to one weakly held PanoramaListener, and cancelBuild
 * stops whichever download or build is running.
 */
package tips.routes.peakvisor.managers

import android.net.Uri
import androidx.annotation.Keep
import app.media.ConnectivityChecker
import app.media.GeoUtils
import app.media.Logger
import app.core.CellCacheManager
import app.core.OverlayState
import app.core.RegionDownloader
import app.core.SyncController
import app.vicinity.DemoPlaces
import app.vicinity.DeviceMemory
import app.vicinity.GeoResourcesRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import timber.log.Timber
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.cpp.MapRenderController
import tips.routes.peakvisor.model.jni.ProgressivePanoramaListener
import tips.routes.peakvisor.model.jni.Segment
import tips.routes.peakvisor.model.source.network.MapsSynchronisationService
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Acts as the listener for region download progress, for native panorama segments and completion,
 * and for renderer mode changes, so all three sources drive the same `state` field.
 */
class PanoramaManager : ProgressNotifier.ProgressListener, ProgressivePanoramaListener, MapRenderController.VrModeListener {

    /**
     * Receives build events. At the end of a build, onComplete sends onCaseReady when a demo case
     * is waiting and onBuildFinished otherwise, never both.
     */
    interface PanoramaListener {
        fun onProgressReset()
        fun onSegmentData(segmentNumber: Int, panorama: ByteArray)
        fun onError(throwable: Throwable)
        fun onBuildDone()
        fun onStatusChanged(status: String?)
        fun onCaseReady(simulationCase: DemoPlaces.Place)
        fun onBuildFinished()
        fun onBuildCancelled()
    }

    /**
     * Set by startSimulation and downloadDemo just before their build starts. onComplete consumes
     * it exactly once and then clears it.
     */
    private var pendingCase: DemoPlaces.Place? = null

    /**
     * Deleted and replaced by a rename of tempDir after each native build that returns a
     * successful result.
     */
    private val panoramaDir: String =
        PeakVisorApplication.getInstance().filesDir.toString() + File.separator + "panorama" + File.separator

    /**
     * Emptied by clearDirectory right before the native build starts, and moved over panoramaDir
     * when that build succeeds.
     */
    private val tempDir: String =
        PeakVisorApplication.getInstance().filesDir.toString() + File.separator + "panoramaTemp" + File.separator

    private var listener: WeakReference<PanoramaListener>? = null
    /**
     * Starts as ERROR_BUILD. startBuild, isUpdateState and isFarFrom read it to decide whether a
     * new build may run.
     */
    var state : Int = ERROR_BUILD
        private set

    /**
     * True while a vicinity download or a build is in progress; isFarFrom never reports "far"
     * during that time.
     */
    val isUpdateState: Boolean get() { return (state == DOWNLOADING_VICINITY || state == PANORAMA_UPDATE); }

    /**
     * A debugging string; when peakPoints is null the peak count prints as 0.
     */
    val stateDescription: String
        get() = "State " + state + " Panorama data" + (panoramaData.peakPoints?.size ?: 0)

    /**
     * Hold the arguments of the latest startBuild call. Every deferred restart reuses them
     * together with mainDirectory, so a restart always targets the last requested location.
     */
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0
    private var lastAltitude = 0.0
    private var lastOptionOne = 0
    private var lastOptionTwo = 0
    private var lastOptionThree = 0

    /**
     * Parent of the coroutine that startBuild launches. buildPanoramaSuspend checks isActive to
     * see whether cancelBuild has stopped it, and cancelBuild tests it against null to know
     * whether a build exists.
     */
    private var buildJob: Job? = null
    /**
     * Reset to 0 right before the native build and incremented once per accepted segment, giving
     * the "n/MAX_SEGMENTS" status text.
     */
    private var composedSegments : Int = 0

    /**
     * Raised by cancelBuild only while a native build runs. While it is set, segments are dropped
     * and startBuild defers instead of starting.
     */
    private var cancelling = false
    /**
     * True from just before startProgressivePanorama until onComplete, onError, or a failing
     * return value clears it.
     */
    private var building = false
    private var downloadJob: Job? = null

    var panoramaData : OverlayState =  OverlayState("panorama1")
        private set
    var placeName: String? = null
    /** The id of the label the AR screen has selected; LabelManager reports that label's position. */
    var selectedId: String? = null
    /**
     * Cleared before prepareData and set by startDecompressing when prepareData relays a region.
     * When set, decodeMaps runs before the native build.
     */
    private var decompressing = false
    /**
     * Trails are pushed to the native side only while this is false. It becomes true when the
     * background load finishes, whether or not that load threw.
     */
    private var vrReady = false
    /**
     * Checks whether maps cover a point and prepares cell data. buildPanoramaSuspend reaches this
     * same instance through the application's panoramaManager.
     */
    val panoramaLoader = CellCacheManager()
    private val sourceHub = ProgressNotifier()
    /**
     * Reports through sourceHub, so its progress, completion and errors come back into this
     * object's listener methods.
     */
    private val regionDownloader = RegionDownloader(sourceHub)

    // Subscribes to download progress and VR mode callbacks
    init {
        sourceHub.addListener(this)
        CppBridge.setVRSubscriber(MapRenderController.INSTANCE)
        MapRenderController.INSTANCE.setVrModeListener(this)
    }

    /**
     * The rename result is only logged. A failed rename leaves the new output in tempDir and does
     * not fail the build.
     */
    private fun renameDirectory(from: String, to : String) {
        val fromFile = File(from)
        val success = fromFile.renameTo(File(to))
        Logger.info(TAG, String.format("Directory renamed %s", success))
    }

    private fun notifyPanoramaReady() {
        listener?.get()?.onBuildDone()
    }

    /**
     * Sets ERROR_BUILD before calling the listener, so a listener that reads `state` during
     * onError already sees the failure.
     */
    private fun notifyError(throwable: Throwable) {
        state = ERROR_BUILD
        listener?.get()?.onError(throwable)
    }

    private fun notifySegment(segment: Segment) {
        listener?.get()?.onSegmentData(segment.number, segment.panorama)
    }

    private fun notifyProgressReset() {
        listener?.get()?.onProgressReset()
    }

    private fun deleteRecursive(fileOrDirectory: String) {
        deleteFileTree(File(fileOrDirectory))
    }


    private fun notifyStatus(status: String?) {
        listener?.get()?.onStatusChanged(status)
    }

    private fun startDecompressing(region: String) {
        decompressing = true
        notifyStatus(PeakVisorApplication.getInstance().resources.getString(R.string.decompressing_vicinity) + region)
    }

    /**
     * Writes the body to a file named after the URL's last path segment, for example
     * ".../left.jpg" becomes directoryName/left.jpg. It copies in 4 KB chunks and returns false on
     * any IOException; both streams are closed in the finally block either way.
     */
    private fun copyDownloadedFile(body: ResponseBody, url: String, directoryName: File): Boolean {
        var result = true

        try {
            val outputFile = File(directoryName.toString() + File.separator + Uri.parse(url).lastPathSegment)


            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(outputFile)

                while (true) {
                    val read = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()
            } catch (e: IOException) {
                result = false
            } finally {
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            result = false
        }

        return result
    }

    //copy assets to cache
    private suspend fun copyAssets() {


        // Lists the root of the APK assets and copies every asset whose name contains "t" into the
        // repository cache directory. A failed copy is logged and the loop moves on to the next
        // file; startBuild runs this only for local demo builds.
        val assetManager = PeakVisorApplication.getInstance().assets
        var files: Array<String>? = null
        try {
            files = assetManager.list("")
        } catch (e: IOException) {
            Timber.e(Throwable("Failed to get asset file list.", e))
        }

        for (filename in files!!) {
            if (filename.contains("t")) {
                Timber.d("Copy $filename")
                var `in`: InputStream? = null
                var out: OutputStream? = null
                try {
                    `in` = assetManager.open(filename)
                    val outFile = File(GeoResourcesRepository.getCacheDirStatic(), filename)
                    out = FileOutputStream(outFile)
                    copyStream(`in`, out!!)
                    `in`!!.close()
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    Timber.e(Throwable("Failed to copy asset file: $filename", e))
                } finally {
                    // Closes streams left open when the copy threw part way; exceptions from these
                    // second closes are swallowed.
                    runCatching { `in`?.close() }
                    runCatching { out?.close() }
                }

            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. The caller is responsible for flushing and
     * closing both streams.
     */
    @Throws(IOException::class)
    private fun copyStream(inS: InputStream?, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (true) {
            read = inS!!.read(buffer)

            if (read == -1) {
                break
            }

            out.write(buffer, 0, read)
        }
    }

    /**
     * Reflects the useMainDirectory flag of the latest startBuild, which selects mapsDir (true) or
     * tempMapsDir (false).
     */
    val isMainDirectory: Boolean
        get() = mainDirectory

    private var mainDirectory = true

    /**
     * Creates the directory when it is missing. Otherwise it deletes only the direct children, and
     * a failed delete is not checked.
     */
    private fun clearDirectory(tempDirectory: String) {
        val dir = File(tempDirectory)
        if (!dir.exists()) {
            dir.mkdirs()
            return
        }
        val filesList = dir.listFiles()
        if (filesList == null) {
            return
        }
        var i = 0
        val len = filesList.size
        while (i < len) {
            filesList[i].delete()
            i++
        }
        Timber.d("Removed %d files", len)
    }

    /**
     * Depth first: children are deleted before their directory, because File.delete only removes
     * empty directories. Each delete result is logged.
     */
    private fun deleteFileTree(element: File) {
        if (element.isDirectory) {
            val files = element.listFiles()
            if (files != null) {
                var i = 0
                while (i < files.size) {
                    deleteFileTree(files[i])
                    i++
                }
            }
        }
        Logger.info(TAG, String.format("file %s deleted: %s", element.name, element.delete()))
    }

    /**
     * Any non-2xx response returns false, and a 404 is logged apart from other error codes.
     */
    private suspend fun downloadFile(url: String, directoryName: File): Boolean {
        val response = PeakVisorApplication.getInstance().networkService.downloadFileWithDynamicUrlSyncS(url)
        if (response.isSuccessful) {
            Timber.d("server contacted and has file")
            Timber.d("file download was a success? %s", copyDownloadedFile(response.body()!!, url, directoryName))
        } else {
            if (response.code() == 404)
            Timber.e(Throwable("File is not found. %s"), url)
            else Timber.e("Error: %d", response.code())
            return false
        }
        return true
    }

    /**
     * Fetches the six cube-face images of a non-featured demo into demosDir/slug, then builds from
     * the temp maps directory. Progress counts whole files: after 4 of 6, 4*100/6 gives "66%".
     */
    private fun downloadDemo(url: String, simulationCase: DemoPlaces.Place) {

        val msg = PeakVisorApplication.getInstance().resources.getString(R.string.downloading_demo)
        notifyStatus(msg + "0%")

        val placeDirectory = File(GeoResourcesRepository.demosDir + File.separator + simulationCase.slug)
        placeDirectory.delete()
        placeDirectory.mkdirs()

        val fileNames = ArrayList<String>()
        fileNames.add(url + File.separator + File.separator + "left.jpg")
        fileNames.add(url + File.separator + File.separator + "right.jpg")
        fileNames.add(url + File.separator + File.separator + "back.jpg")
        fileNames.add(url + File.separator + File.separator + "front.jpg")
        fileNames.add(url + File.separator + File.separator + "top.jpg")
        fileNames.add(url + File.separator + File.separator + "bottom.jpg")

        val counter = arrayOf(0)
        // A fresh Job that cancelBuild can cancel on its own, without touching a build job.
        downloadJob = Job()
        val coroutineScope = CoroutineScope(Dispatchers.Default + downloadJob!!)
        coroutineScope.launch {
            try {
                for (fileName in fileNames) {
                    // Throwing here skips the remaining images and reaches the error branch, so a
                    // build never starts with a partial set.
                    if (!downloadFile(fileName, placeDirectory)) throw IOException("Failed to download $fileName")
                    counter[0] = counter[0] + 1
                    val newMsg = PeakVisorApplication.getInstance().resources.getString(R.string.downloading_demo)
                    notifyStatus(newMsg + counter[0] * 100 / fileNames.size + "%")
                }
                pendingCase = simulationCase
                startBuild(
                    simulationCase.latitude.toDouble(), simulationCase.longitude.toDouble(), simulationCase.altitude.toDouble(), simulationCase.heading,
                    simulationCase.pitch, simulationCase.roll, false, false
                )
            } catch (e: Exception) {
                Timber.e(Throwable(e))
                // A cancellation is not reported as an error, because cancelBuild has already sent
                // onBuildCancelled.
                if (e !is CancellationException) {
                    notifyStatus(null)
                    notifyError(e)
                }
            }
        }
    }


    /**
     * Featured cases build at once with localDemo true, so bundled assets are copied first. Other
     * cases download their images before building. Both paths pass useMainDirectory false.
     */
    fun startSimulation(simulationCase: DemoPlaces.Place) {
        if (simulationCase.featured) {
            pendingCase = simulationCase
            startBuild(
                simulationCase.latitude.toDouble(), simulationCase.longitude.toDouble(), simulationCase.altitude.toDouble(), simulationCase.heading,
                simulationCase.pitch, simulationCase.roll, false, true
            )
        } else {
            //download demo
            downloadDemo(simulationCase.url, simulationCase)

        }
    }

    /**
     * Runs cancelBuild first, then overrides the IDLE state it leaves with ERROR_BUILD and drops
     * all panorama results.
     */
    fun reset() {
        cancelBuild()
        state = ERROR_BUILD
        panoramaData = OverlayState("panorama1")

    }
    private val mapStorage = MapStorage()

    /** The map files the panorama builds from; SyncController deletes a region's files through it. */
    fun storage(): MapStorage = mapStorage

    class MapStorage {
        /** Deletes the files one by one, reporting the share done after each (the 3rd of 4 gives 0.75). */
        fun deleteFiles(files: List<File>, onProgressChanged: (Float) -> Unit) {
            files.forEachIndexed { index, file ->
                if (!file.delete()) Logger.info(TAG, "can't delete " + file.name)
                onProgressChanged((index + 1).toFloat() / files.size)
            }
        }
    }

    /** The peak the info panel asked to fly over last; the renderer's view circles it. */
    var flyOverPeakId: String? = null
        private set

    /** Makes the peak of that id the fly-over target; the info panel then tells the screens through SharedViewModel.flyOverEvent. */
    fun startFlyOver(peakId: String) {
        Logger.info(TAG, "fly over $peakId")
        flyOverPeakId = peakId
    }

    /**
     * Replaces any earlier listener; passing null stores a reference that yields null.
     */
    fun setListener(listener: PanoramaListener?) {
        this.listener = WeakReference<PanoramaListener>(listener)
    }

    /**
     * Clears the listener only when it is the same instance, so a screen that detaches late cannot
     * remove a newer screen's registration.
     */
    fun clearListener(listener: PanoramaListener?) {
        if (this.listener?.get() === listener) this.listener = null
    }

    /**
     * When the region download ends, onFinished restarts the build from the saved last* arguments.
     */
    fun downloadVicinity(latitude: Double, longitude: Double) {
        Logger.info(TAG, "Trying to download vicinity")
        state = DOWNLOADING_VICINITY

        SyncController.downloadArea( latitude, longitude, regionDownloader)

    }

    /**
     * Restarts only for a vicinity download or a deferred refresh. In every other state it only
     * clears the status text.
     */
    override fun onFinished(regionId: String) {
        notifyStatus(null)
        if (state == DOWNLOADING_VICINITY || state == PANORAMA_REFRESH) {
            startBuild(lastLatitude, lastLongitude, lastAltitude, lastOptionOne, lastOptionTwo, lastOptionThree, mainDirectory, false)
        }
    }

    /**
     * Compares the stored panX/panY of the last build with the given point, with altitude 0. With
     * data present, a distance of 150 gives false and 250 gives true. When flags is null the
     * result is true at any distance.
     */
    fun isFarFrom(latitude: Double, longitude: Double): Boolean {
        val distance = GeoUtils.distance3D(panoramaData.panX.toDouble(), latitude, panoramaData.panY.toDouble(), longitude, 0.0, 0.0)
        Timber.d("distance $distance")
        return !isUpdateState && (panoramaData.flags == null || distance > 200)
    }

    /**
     * Updates are ignored when the region is unknown. During a vicinity download only text-only
     * updates show the volume. Outside download and build, "%@" in the message is replaced by the
     * alias. During a build nothing is shown.
     */
    override fun onProgress(percentage: Int, regionId: String, regionAlias: String, onlyTextUpdate: Boolean) {
        val region = PeakVisorApplication.getInstance().repository.getRegion(regionId)
        if (region != null) {
            if (state == DOWNLOADING_VICINITY && onlyTextUpdate) {
                val msg = PeakVisorApplication.getInstance().resources.getString(R.string.downloading_vicinity)
                notifyStatus(msg + region.totalVolumeVal)
            } else if (state != DOWNLOADING_VICINITY && state != PANORAMA_UPDATE) {
                val msg = PeakVisorApplication.getInstance().resources.getString(R.string.downloading_the_)
                notifyStatus(msg.replace("%@", regionAlias) + region.totalVolumeVal)
            }
        }
    }

    /**
     * Uses the same restart rule as onFinished.
     */
    override fun onLegacyModeChanged(legacy: Boolean) {
        if (state == DOWNLOADING_VICINITY || state == PANORAMA_REFRESH) {
            startBuild(lastLatitude, lastLongitude, lastAltitude, lastOptionOne, lastOptionTwo, lastOptionThree, mainDirectory, false)
        }
    }

    override fun onCancelled(id: String ) {
        notifyStatus(null)
    }

    @Keep
    override fun onComplete() {
        building = false
        // When a cancel was pending, a startBuild that arrived meanwhile left PANORAMA_REFRESH,
        // and that build runs now with the saved arguments.
        if (cancelling) {
            cancelling = false
            notifyStatus(null)
            if (state == PANORAMA_REFRESH) {
                startBuild(
                    lastLatitude, lastLongitude, lastAltitude, lastOptionOne, lastOptionTwo, lastOptionThree, mainDirectory, false
                )
            }
            Logger.info(TAG, "Panorama building is cancelled")
        } else {
            Logger.info(TAG, "progressive panorama onComplete")
            state = IDLE
            notifyStatus(null)

            Logger.info(TAG, "Panorama has been updated")

            // A pending demo case gets onCaseReady and is cleared. Without one, the listener gets
            // onBuildFinished.
            pendingCase?.let {
                listener?.get()?.onCaseReady(it)
                pendingCase = null
            } ?: listener?.get()?.onBuildFinished()
        }
    }

    @Keep
    override fun onError(message: String) {
        building = false
        Logger.info(TAG, String.format("progressive panorama onError: %s", message))
        Timber.e(Throwable(message))
        state = ERROR_BUILD
        notifyError(Throwable(message))

    }

    @Keep
    override fun onSegmentReady(segment: Segment) {
        if (cancelling) {
            return
        }
        Logger.info(
            TAG, String.format(
                "progressive panorama onSegmentReady %s; size: %s %s",
                segment.getNumber(),
                segment.width, segment.height
            )
        )

        panoramaData.flags.put(segment.number, true)
        panoramaData.pointCount = segment.width
        panoramaData.segmentHeight = segment.height
        panoramaData.entries.put(segment.number, segment.silhouette)

        composedSegments++

        val msg = String.format(
            Locale.getDefault(),
            PeakVisorApplication.getInstance().resources.getString(R.string.composing_panorama) + composedSegments + "/" +
                    MAX_SEGMENTS
        )
        notifyStatus(msg)

        notifySegment(segment)
    }

    /**
     * Returns at once while a build is running. It claims PANORAMA_UPDATE before the busy check.
     * If a cancel is pending or the renderer is busy, it only saves the arguments and switches to
     * PANORAMA_REFRESH. Otherwise it launches the build on Dispatchers.Default under a new
     * buildJob.
     */
    fun startBuild(
        latitude: Double, longitude: Double, altitude: Double,
        choiceOne: Int, choiceTwo: Int, choiceThree: Int, useMainDirectory: Boolean, localDemo : Boolean
    ) {
        Logger.info(
            TAG,
            String.format("build panorama with main directory %s %d localDemo = %s", useMainDirectory, state, localDemo)
        )

        if (state == PANORAMA_UPDATE) {
            Logger.info(TAG, "Panorama is under construction")
            return
        }

        state = PANORAMA_UPDATE
        mainDirectory = useMainDirectory

        if (cancelling || MapRenderController.INSTANCE.isBusy) {
            Logger.info(TAG, String.format("isCancelling %s  isVrUpdating %s", cancelling, MapRenderController.INSTANCE.isBusy))
            lastLatitude = latitude
            lastLongitude = longitude
            lastOptionOne = choiceOne
            lastOptionTwo = choiceTwo
            lastOptionThree = choiceThree
            lastAltitude = altitude
            state = PANORAMA_REFRESH
            notifyStatus(PeakVisorApplication.getInstance().resources.getString(R.string.decompressing_vicinity))
        } else {
            lastLatitude = latitude
            lastLongitude = longitude
            lastOptionOne = choiceOne
            lastOptionTwo = choiceTwo
            lastOptionThree = choiceThree
            lastAltitude = altitude
            val maps = if (useMainDirectory) GeoResourcesRepository.mapsDir else GeoResourcesRepository.tempMapsDir

            buildJob = Job()
            val coroutineScope = CoroutineScope(Dispatchers.Default + buildJob!!)
            coroutineScope.launch {
                if (localDemo) copyAssets()

                try {
                    buildPanoramaSuspend(latitude, longitude, altitude, choiceOne, choiceTwo, choiceThree,
                        useMainDirectory, maps, localDemo)
                    // Not sent when the build was redirected to a vicinity download, was deferred,
                    // or failed, because each of those changes `state` away from these two values.
                    if (state == PANORAMA_UPDATE || state == IDLE) {
                        Logger.info(TAG, "Common information has been updated")
                        notifyPanoramaReady()
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    state = ERROR_BUILD
                    notifyError(e)
                }
            }
        }
    }


    /**
     * Runs the steps in order: check coverage, fetch updates, reset the data, load trails, prepare
     * cells, optionally decode maps, then start the native build and store its results.
     */
    private suspend fun buildPanoramaSuspend(latitude: Double, longitude: Double, altitude: Double,
                                             choiceOne: Int, choiceTwo: Int, choiceThree: Int, useMainDirectory: Boolean, filesDir: String,
                                             localDefault : Boolean) {

        var point =0

        val context = PeakVisorApplication.getInstance()
        // Without local coverage it starts a vicinity download and returns. The state becomes
        // DOWNLOADING_VICINITY, so startBuild skips notifyPanoramaReady and onFinished restarts
        // the build later.
        if (!context.panoramaManager.panoramaLoader.checkMaps(latitude, longitude, localDefault)) {
            Timber.d( "Build panorama 2.2")

            downloadVicinity(latitude, longitude);
            buildJob = null
            return
        }

        //update from remote repo
        if (!localDefault && ConnectivityChecker.isNetworkAllowed(false, context)) {
            val cells = context.repository.getVicinityFiles(latitude, longitude)
            if (cells.size > 0) {
                notifyStatus(context.getString(R.string.status___downloading_updates ))
                regionDownloader.updateVicinityFiles(cells)
            }
        }

        // Drops the previous result and resets the listener's progress before any new segment can
        // arrive.
        panoramaData.clear()
        notifyProgressReset()

        val msg = context.getResources().getString(R.string.decompressing_vicinity)
        notifyStatus(msg)
        decompressing = false
        Timber.d( "Build panorama 2.1")


        if (!vrReady) {

            // Trails load in a separate scope without buildJob, so cancelBuild does not stop this
            // load.
            val coroutineScope = CoroutineScope(Dispatchers.Default)
            coroutineScope.launch {
                try {
                        val trails = context.trailDao.getAllTrails();
                        for (trail in trails) {
                            if (trail.trimmedPoints.isNotEmpty()){
                                CppBridge.addTrail(trail.toNativeTrail());
                            }
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                vrReady = true
            }

        }


        // This is the same directory that startBuild passed in as filesDir.
        val hashKey = if (useMainDirectory) GeoResourcesRepository.mapsDir else GeoResourcesRepository.tempMapsDir
        panoramaLoader.prepareData(latitude, longitude, useMainDirectory, hashKey, localDefault)
        { msg -> // Called when messages are relayed
            Timber.d("Build panorama 3")
            // Relayed messages are ignored once cancelBuild has cancelled buildJob.
            if (buildJob?.isActive != true) {
                Timber.d("disposed")
            } else {
                startDecompressing(msg) }
        }
        Timber.d("Build panorama 4")

        if (buildJob?.isActive != true){
            Timber.d("disposed")
        } else {
                        // decodeMaps runs only when prepareData relayed at least one region and so
                        // set decompressing.
                        if (decompressing) {
                            //VR part
                            MapRenderController.INSTANCE.decodeMaps(filesDir)
                        }
                        panoramaLoader.deleteTemporaryFiles(filesDir)

                    }

                Timber.d("Build panorama 5")

                composedSegments = 0
                notifyStatus(
                    context.resources.getString(R.string.composing_panorama) + composedSegments + "/" +
                            MAX_SEGMENTS
                )

                // Empties the output directory so that files from an older build cannot be renamed
                // into panoramaDir.
                clearDirectory(tempDir)

                building = true
                // Passes this object as the listener, so onSegmentReady, onComplete and onError
                // come back here. The returned value decides which branch below runs.
                point = MapRenderController.INSTANCE.startProgressivePanorama(
                    filesDir, GeoResourcesRepository.libraryDir, latitude, longitude, altitude,
                    MAX_SEGMENTS, this, !DeviceMemory.isLowRam(), context.repository.getSubscriptionLevel(),
                    !DeviceMemory.isLowRamAllowed()
                )

                //cache maps that will be shown furthermore
                runBlocking(EmptyCoroutineContext){
                    // runBlocking holds this coroutine until the country images for the location
                    // are cached.
                    val  ids = CppBridge.getCountryIdsFor(latitude, longitude);
                    SummitRegisterImageCache.cacheCountryImages(ids)
                }

                // Values above -1000, for example 0 or 1200, count as success. Exactly -2000
                // defers the build. Any other value, such as -1000 or -1500, counts as failure.
                if (point > -1000 && !cancelling) {
                    // The old directory is deleted first, so the rename can move the new output
                    // into its place.
                    deleteRecursive(panoramaDir)

                    //rename directory
                    renameDirectory(tempDir, panoramaDir)

                    panoramaData.peakPoints = MapRenderController.INSTANCE.getPeaks()
                    panoramaData.indices = MapRenderController.INSTANCE.getZoomIndices()

                    panoramaData.secondSilhouette= CppBridge.getSunTrailsVerticesData(latitude, longitude, point.toDouble(), choiceOne, choiceTwo, choiceThree);
                    panoramaData.label = CppBridge.getPlaceName(latitude, longitude);

                    // Stores the build location, which isFarFrom compares against later.
                    panoramaData.panX = latitude.toFloat()
                    panoramaData.panY = longitude.toFloat()

                    panoramaData.zoomLevel = point.toFloat()

                } else if (point == -2000) {
                    // The deferred build restarts with the saved arguments on a later onFinished
                    // or onLegacyModeChanged, or on onComplete after a cancel.
                    state = PANORAMA_REFRESH
                    building = false
                    //start again on completing
                    notifyStatus(context.resources.getString(R.string.decompressing_vicinity))
                } else {
                    building = false
                    // The error reaches the listener only for an uncancelled active build, but the
                    // state becomes ERROR_BUILD in every case.
                    if (!cancelling && state == PANORAMA_UPDATE) notifyError(Throwable("Panorama build failed: $point"))
                    state = ERROR_BUILD
                }

    }

    fun cancelBuild() {
        // cancelling is cleared only when no native build runs, and raised below when one does.
        // onComplete and onSegmentReady use it to tell a stop apart from a normal end.
        if (!building) cancelling = false
        Logger.info(TAG, "Cancelling panorama building")

        // A demo download is cancelled on its own. Its coroutine treats the CancellationException
        // as silent.
        if (downloadJob != null && downloadJob!!.isActive) {
            downloadJob?.cancel()
            downloadJob = null
            listener?.get()?.onBuildCancelled()
        }

        // ERROR_BUILD is included, and it is also the initial state. This lets a fresh or failed
        // manager still clear leftover jobs. A build deferred while the renderer is busy
        // (PANORAMA_REFRESH) is dropped too, or it would start once the renderer is free.
        if (state == DOWNLOADING_VICINITY || state == PANORAMA_UPDATE || state == ERROR_BUILD || state == PANORAMA_REFRESH) {

            // While a maps sync is downloading, only that download is cancelled. Otherwise a
            // running native build is told to stop and its job is cancelled.
            if (MapsSynchronisationService.isDownloading()) {
                regionDownloader.cancelDownload()
            } else if (buildJob != null) {
                if (building) {
                    cancelling = true
                    MapRenderController.INSTANCE.stopPanorama()
                }
                buildJob?.cancel()
                buildJob = null

                buildJob = null
            }
            listener?.get()?.onBuildCancelled()
            // Leaving IDLE here means the next startBuild is not blocked by the PANORAMA_UPDATE
            // guard.
            state = IDLE

            Logger.info(TAG, "Panorama building is cancelled")
        }
    }

    companion object {

        private const val DOWNLOADING_VICINITY = 0
        private const val ERROR_BUILD = 2
        private const val IDLE = 3
        private const val PANORAMA_REFRESH = 5
        private const val PANORAMA_UPDATE = 6

        private val TAG = PanoramaManager::class.java.simpleName
        /**
         * Passed to the native build as the segment count and used as the denominator in the
         * status text.
         */
        const val MAX_SEGMENTS = 8
    }

    /**
     * A region download failure. The id is ignored, and notifyError sets ERROR_BUILD.
     */
    override fun onError(throwable: Throwable, id: String) {
        notifyError(throwable)
    }
}
