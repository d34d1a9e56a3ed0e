/*
 * Records a location track into one Trail held in this object's shared state, and stores the
 * track's progress in the trail's detailLevel in the database: 2 while recording, 3 once marked
 * finished, and 1 after finishTrack. startTracking and resumeUnfinishedTrail first start the
 * foreground tracking service, then load a trail from the DAO and call startTimer, which ticks
 * once a second and adds one to the trail's timestamp while it is in state 2. onNewLocation
 * appends fixes to that trail and saves it. finishTrack and discardTrail clear the trail, stop the
 * timer and stop the service, and trailLiveData tells observers the active trail id, or null when
 * there is none. The import functions do not touch this state: they turn GPX streams or header and
 * body text into stored trails and pass any trail with points to CppBridge.
 */
package tracking

import android.content.Intent
import android.location.Location
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.PermissionsManager
import app.media.DateUtils
import app.vicinity.GeoResourcesRepository
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.Point
import tips.routes.peakvisor.model.source.roomdatabase.Trail
import tips.routes.peakvisor.model.source.roomdatabase.TrailFiles
import tips.routes.peakvisor.model.source.roomdatabase.fetchTrailPage
import tips.routes.peakvisor.model.source.roomdatabase.TrailFileKt.loadTrail
import tips.routes.peakvisor.model.source.roomdatabase.TrailFileKt.writeTrailFile
import tips.routes.peakvisor.tracking.TrackingService

object TrackRecorder {
    /**
     * Values are set with postValue from background threads, so observers get the new id, or null
     * after finish or discard, only once the main thread dispatches it.
     */
    val trailLiveData = MutableLiveData<Long?>()
    private const val UPDATE_INTERVAL = 1000L
    private const val TAG = "Tracker"
    const val MAX_STATE = 8
    /**
     * Only one timer exists at a time, because startTimer cancels any earlier one before it
     * creates a new one.
     */
    private var trackTimer: Timer? = null
    /**
     * Set by startNewTrack or resumeTrail and cleared by finishTrack and discardTrail.
     * setTrailState and finishTrack force-unwrap it, so a trail must be loaded before they run.
     */
    private var currentTrail: Trail? = null
    private var lastLocation: Location? = null

    private fun stopTrackingService() {
        val serviceIntent = Intent(PeakVisorApplication.instance, TrackingService::class.java)
        try {
            // A failure to stop is logged and swallowed, so the caller's clean-up still completes.
            PeakVisorApplication.instance.stopService(serviceIntent)
        } catch (ex: IllegalStateException) {
            Timber.e(ex)
        }
    }

    private fun stopTimer() {
        if (trackTimer != null) {
            trackTimer!!.cancel()
            trackTimer = null
        }
    }

    /**
     * Writes the state into detailLevel and saves the whole trail on the IO dispatcher; it throws
     * if no trail is current.
     */
    private suspend fun setTrailState(state: Int) {
        withContext(Dispatchers.IO) {
            app.media.Logger.instance.info(TAG, "update state $state")
            currentTrail!!.detailLevel = state
            PeakVisorApplication.instance.trailDao.updateTrail(currentTrail!!)
        }
    }



    /**
     * Reads the file from countersCacheDir into a new Trail and inserts it, then reloads it by the
     * new id so that CppBridge gets the stored version. A trail with no points is stored but not
     * passed to native code, and read or insert errors propagate to importTrail.
     */
    private fun importTrailFile(trailFile: String): Long {
        val trailFiles = TrailFiles()
        val trail = Trail()
        loadTrail(
            trail,
            FileInputStream(File(GeoResourcesRepository.countersCacheDir, trailFile)),
            true
        )
        trail.loadSamples(trailFile)
        val trailId = PeakVisorApplication.instance.trailDao.insertTrailEntity(trail)
        app.media.Logger.instance.info(TAG, "trail has been imported")
        val finalTrail = PeakVisorApplication.instance.trailDao.findTrailById(trailId)
        if (finalTrail != null && !finalTrail.points.isNullOrEmpty()) {
            CppBridge.addTrail(finalTrail.toNativeTrail())
        }
        return trailId
    }


    private suspend fun startTimer() {
        app.media.Logger.instance.info(TAG, "init timer")
        // Counts the recording time in seconds while the trail is in state 2
        val trackTimerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // This runs on the Timer thread, not the IO dispatcher, and each counting tick
                // saves the trail. At an UPDATE_INTERVAL of 1000 ms, 90 ticks in state 2 raise the
                // timestamp by 90.
                if (currentTrail?.detailLevel == 2) {
                    currentTrail?.let {
                        it.timestamp = it.timestamp + 1
                        PeakVisorApplication.instance.trailDao.updateTrail(it)
                    }
                }
            }
        }
        // Cancelling first means a resume that follows a start never leaves two tasks adding a
        // second on each tick.
        stopTimer()
        trackTimer = Timer()
        // With zero delay the first tick runs at once, possibly before setTrailState below stores
        // state 2; that tick then adds nothing.
        trackTimer!!.scheduleAtFixedRate(trackTimerTask, 0, UPDATE_INTERVAL)
        setTrailState(2)
    }

    private suspend fun resumeTrail(trail: Trail) {
        currentTrail = trail
        trailLiveData.postValue(trail.trailId)
        app.media.Logger.instance.info(TAG, "resume trail " + trail.trailId)
        // The timer runs in the paused state too, so a later resume counts again.
        startTimer()
        if (!trail.points.isNullOrEmpty()) {
            // Points are appended as fixes come, so the last one is the latest.
            val latestPoint = trail.points!!.last()
            val now = DateUtils.instance.nowSeconds()
            // Point times are whole seconds (location time in milliseconds divided by 1000), so
            // this compares seconds: a last point at 1000 and now at 1400 gives 400, over the 300
            // limit, and setFinishedState runs after startTimer's recording state.
            if (now - latestPoint.time!! > 300) {
                setFinishedState()
            }
        }
    }

    private fun startTrackingService(): Boolean {
        // On Android 10 and later, missing location permission stops the start. A permission
        // result is posted for the UI, and false tells callers not to load or resume a trail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.isLocationPermissionGranted(
                PeakVisorApplication.instance
            )
        ) {
            PermissionsManager.postPermissionResult(true)
            app.media.Logger.instance.info(
                TAG,
                "Discard tracking without access to location in background"
            )
            return false
        }
        val serviceIntent = Intent(PeakVisorApplication.instance, TrackingService::class.java)
        try {
            // A start refused with IllegalStateException is only logged; the method still returns
            // true, so callers go on recording.
            PeakVisorApplication.instance.startForegroundService(serviceIntent)
        } catch (ex: IllegalStateException) {
            Timber.e(ex)
        }
        return true
    }

    suspend fun discardTrail() {
        withContext(Dispatchers.IO) {
            app.media.Logger.instance.info(TAG, "discard trail")
            // The stored trail is deleted before the state is cleared, so a discarded recording
            // leaves no row. With no current trail, the call only resets the LiveData, the timer
            // and the service.
            if (currentTrail != null) {
                PeakVisorApplication.instance.trailDao.deleteTrail(currentTrail!!)
            }
            currentTrail = null
            trailLiveData.postValue(null)
            stopTimer()
            stopTrackingService()
        }
    }

    suspend fun finishTrack(trailName: String?): Long {
        return withContext(Dispatchers.IO) {
            app.media.Logger.instance.info(TAG, "finish tracking " + currentTrail!!.points?.size)
            // The id is read before resetIdentity runs, so the caller gets the id the trail had
            // while it was recording.
            val trailId = currentTrail!!.trailId
            currentTrail!!.trailName = trailName
            currentTrail!!.resetIdentity()
            val writtenTailFile: String? = writeTrailFile(currentTrail!!)
            currentTrail!!.loadSamples(writtenTailFile)

            // Deletes the recording's points cache file from trailsCacheDir and clears the cached
            // points reference; mkdirs makes sure the directory exists first.
            if (currentTrail!!.pointsFile != null) {
                val current = GeoResourcesRepository.trailsCacheDir
                val trailDir = File(current)
                trailDir.mkdirs()
                File(
                    trailDir,
                    currentTrail!!.pointsFile!!
                ).delete()
                currentTrail!!.loadPointsCached(null)
            }
            PeakVisorApplication.instance.trailDao.updateTrail(currentTrail!!)
            // State 1 is saved after the full update above, so the stored trail ends at
            // detailLevel 1. currentTrail is cleared only afterwards because setTrailState
            // force-unwraps it.
            setTrailState(1)
            currentTrail = null
            trailLiveData.postValue(null)
            stopTimer()
            PeakVisorApplication.instance.analyticsManager.trackTrackingFinish()
            stopTrackingService()
            trailId
        }
    }

    suspend fun importTrailStream(inputStream: InputStream?): Long? {
        // Starting at -1 means a thrown exception returns -1, while a null id from fetchTrailPage
        // returns null.
        var trailId: Long? = -1L
        try {
            app.media.Logger.instance.info(TAG, "import trail")
            val parsedTrail = GpxParser().parse(inputStream)
            trailId = PeakVisorApplication.instance.trailDao.fetchTrailPage(parsedTrail)
            // A logbook sync is requested right after the store, before the id is checked.
            LogbookSynchronizationService.startSync(true, 2)
            Timber.i("trail id $trailId")
            app.media.Logger.instance.info(TAG, "trail has been imported")
            if (trailId != null) {
                val finalTrail = PeakVisorApplication.instance.trailDao.findTrailById(trailId)
                if (finalTrail != null && !finalTrail.points.isNullOrEmpty()) {
                    CppBridge.addTrail(finalTrail.toNativeTrail())
                }
            } else {
                Timber.e(Throwable("Import has been failed. Id is empty"))
            }
        } catch (e: Exception) {
            Timber.e(
                Throwable(
                    "Import has been failed",
                    e
                )
            )
        }
        return trailId
    }

    suspend fun importTrail(
        trailHeader: String?,
        trailBody: String?
    ): Long? {
        var trailFile: String? = null
        // Stays -1 when saving or importing throws.
        var trailId: Long? = -1L
        try {
            app.media.Logger.instance.info(TAG, "import trail")
            // Header and body are joined with a newline into a single file.
            trailFile = TrailFiles.writer.saveTrailFile("$trailHeader\n$trailBody", null)
            if (trailFile == null) {
                throw Exception("Can't save file")
            } else {
                trailId = importTrailFile(trailFile)
            }
        } catch (e: Exception) {
            // A failed import removes the saved file. When saveTrailFile itself throws, trailFile
            // is still null and nothing is deleted.
            if (trailFile != null && trailFile.isNotEmpty()) {
                val res = File(
                    GeoResourcesRepository.countersCacheDir,
                    trailFile
                ).delete()
                Timber.i("delete trail file $res")
            }
            Timber.e(
                Throwable(
                    "Import has been failed",
                    e
                )
            )
        }

        return trailId
    }

    suspend fun startNewTrack(): Long {
        return withContext(Dispatchers.IO) {
            app.media.Logger.instance.info(TAG, "init new track")
            // Uses the DAO's current trail as the recording target and returns its id; it throws
            // if the DAO returns null.
            currentTrail = PeakVisorApplication.instance.trailDao.currentTrail
            app.media.Logger.instance.info(TAG, "inited new track " + currentTrail?.trailId)
            trailLiveData.postValue(currentTrail?.trailId)
            currentTrail!!.trailId
        }
    }

    /**
     * The result is null when location or sourceLocation is null, and Unit otherwise. Fix times
     * become whole seconds, so a time of 5400 ms is stored as 5. With no current trail, nothing is
     * added or saved.
     */
    suspend fun onNewLocation(location: Location?, sourceLocation: Location?): Unit? {
        return withContext(Dispatchers.IO) {
            if (location == null) {
                return@withContext null
            }
            app.media.Logger.instance.info(TAG, "on new location")
            // The lock stops the list additions and the save from interleaving when fixes arrive
            // on several IO threads.
            synchronized("") {
                currentTrail?.waypoints?.add(
                    Point(
                        location.latitude,
                        location.longitude,
                        location.altitude,
                        location.accuracy,
                        location.time / 1000
                    )
                )
                if (sourceLocation != null) {
                    // The points list is created on first use as a synchronized list.
                    if (currentTrail?.points == null) {
                        currentTrail?.points =
                            Collections.synchronizedList(ArrayList<Point>())
                    }
                    currentTrail?.points?.add(
                        Point(
                            sourceLocation.latitude, sourceLocation.longitude,
                            sourceLocation.altitude, sourceLocation.accuracy, sourceLocation.time / 1000
                        )
                    )
                    currentTrail?.let {
                        // The trail is saved only when a source fix was added. A call that adds
                        // only a waypoint leaves the change in memory until the next save.
                        PeakVisorApplication.instance.trailDao.updateTrail(
                            it,
                            true
                        )
                    }
                } else {
                    null
                }
            }
        }
    }

    suspend fun setFinishedState() {
        setTrailState(3)
    }

    fun isTrailWorthSaving(processingTrail: LiveData<Trail?>): Boolean {
        // Returns true when the recorded time is under 60 seconds or the distance is under 100; a
        // missing trail or value counts as 0. Example: a timestamp of 45 with a distance of 500
        // gives true, and a timestamp of 120 with a distance of 500 gives false.
        return (processingTrail.value?.timestamp ?: 0L) < 60 || (processingTrail.value?.totalDistance ?: 0.0) < 100
    }

    suspend fun setRecordingState() {
        setTrailState(2)
    }

    suspend fun resumeUnfinishedTrail() {
        withContext(Dispatchers.IO) {
            // The latest trail is resumed only if the service starts; otherwise it stays stored
            // and unchanged.
            val currentTrail = PeakVisorApplication.instance.trailDao.latestTrail
            if (currentTrail != null) {
                if (startTrackingService()) {
                    resumeTrail(currentTrail)
                } else {
                    app.media.Logger.instance.info(
                        TAG,
                        "Tracking service hasn't started. Can't resume tracking"
                    )
                }
            }
        }
    }

    fun setLastLocation(location: Location?) {
        TrackRecorder.lastLocation = location
    }

    suspend fun startTracking() {
        withContext(Dispatchers.IO) {
            app.media.Logger.instance.info(TAG, "start")
            // A non-null latestTrail stops the start, so a new recording never begins while the
            // DAO still reports one.
            val currentTrail = PeakVisorApplication.instance.trailDao.latestTrail
            if (currentTrail != null) {
                app.media.Logger.instance.info(
                    TAG,
                    "trail " + currentTrail.trailId + " is processing. Skip start"
                )
                return@withContext
            }
            val isStarted = startTrackingService()
            if (!isStarted){
                app.media.Logger.instance.info(TAG, "Tracking service hasn't started. Can't start tracking")
                return@withContext
            }
            // The service starts before the trail is loaded and the timer starts after it, because
            // setTrailState inside startTimer needs currentTrail to be set.
            startNewTrack()
            startTimer()

        }
    }
}
