package tracking

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.tracking.TrackingService
import app.trails.TrailDetailsStore
import java.util.concurrent.TimeUnit

/** Track recording from the drawer menu (TrackingViewModel), the foreground TrackingService fed by the location shadow. */
@RunWith(LaunchRunner::class)
class TrackRecordingTest {
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    companion object {
        private val app get() = PeakVisorApplication.instance

        /** The last service start the app asked for that is the tracking service (Firebase starts its own). */
        fun startedTrackingService() = generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component!!.className == TrackingService::class.java.name }

        /**
         * Feeds fixes [from] until [until] to the location manager, as the GPS would: fix i lies i * [degrees] of latitude
         * north (111 m a thousandth), i * [seconds] s on from [start] and i * 20 m higher. One start for all the
         * fixes: the time this loop takes on a slow machine is not walked.
         */
        fun walk(from: Int = 0, until: Int = 4, degrees: Double = 0.001, seconds: Long = 30, start: Long = System.currentTimeMillis()) {
            val locations = shadowOf(app.getSystemService(LocationManager::class.java))
            val startElapsed = SystemClock.elapsedRealtime()
            for (i in from until until) {
                locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 46.0 + i * degrees
                    longitude = 7.0
                    altitude = 1500.0 + i * 20
                    accuracy = 5f
                    time = start + i * seconds * 1000
                    elapsedRealtimeNanos = (startElapsed + i * seconds * 1000) * 1_000_000
                })
                repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
            }
        }
    }

    /** Starts a track from the menu's view model and runs the service the app asked for. */
    private fun startTrack(viewModel: TrackingViewModel): Long {
        viewModel.onStartClicked()
        idleUntil("a trail is being recorded") { io { app.trailDao.latestTrail } != null }
        val intent = startedTrackingService()!!
        Robolectric.buildService(TrackingService::class.java, intent).create().startCommand(0, 1)
        return io { app.trailDao.latestTrail!!.trailId }
    }

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /** From the app's start, the drawer's tracking entry records, pauses and resumes (TrailsScreenDrawingTest finishes and saves a track). */
    @Test
    fun recordPauseAndResumeFromTheMenu() {
        val activity = ComposeNodes.startMain()
        fun button(label: Int) = activity.getString(label).lowercase()
        activity.openMenu()
        ComposeNodes.click(button(R.string.tracking___start))
        idleUntil("a trail is being recorded") { io { app.trailDao.latestTrail } != null }
        Robolectric.buildService(TrackingService::class.java, startedTrackingService()!!).create().startCommand(0, 1)
        val id = io { app.trailDao.latestTrail!!.trailId }
        walk()

        // the menu shows the recording's clock, and pause, then resume
        idleUntil("pause shown") { activity.openMenu(); ComposeNodes.idle(); button(R.string.tracking___pause) in ComposeNodes.texts() }
        assertTrue(activity.trailLinkState.trailData.value!! in ComposeNodes.texts())
        ComposeNodes.click(button(R.string.tracking___pause))
        idleUntil("paused") { io { app.trailDao.findTrailById(id)!!.detailLevel } == 3 }
        idleUntil("resume shown") { button(R.string.tracking___resume) in ComposeNodes.texts() }
        ComposeNodes.click(button(R.string.tracking___resume))
        idleUntil("recording again") { io { app.trailDao.findTrailById(id)!!.detailLevel } == 2 }
        runBlocking { TrackRecorder.discardTrail() }
    }

    @Test
    fun aTooShortTrackIsDiscardedOnFinish() {
        val viewModel = TrackingViewModel()
        val id = startTrack(viewModel)
        viewModel.onFinishClicked()
        assertFalse("no save dialog for a short track", viewModel.showSaveTrailDialog.value)
        idleUntil("discarded") { io { app.trailDao.findTrailById(id) } == null }
        assertNull(io { app.trailDao.latestTrail })
    }

    @Test
    fun withoutLocationPermissionNothingIsRecorded() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        TrackingViewModel().onStartClicked()
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        Thread.sleep(300)
        assertNull(io { app.trailDao.latestTrail })
        assertNull(startedTrackingService())
    }

    /** A recording that the app's next start resumes keeps the fixes made before it, kept in its trail file. */
    @Test
    fun anUnfinishedTrackResumesAtStartWithItsEarlierPoints() = runBlocking {
        val id = startTrack(TrackingViewModel())
        walk(until = 3)
        fun stored() = io { app.trailDao.findTrailById(id)!! }
        idleUntil("three fixes stored") { stored().points?.size == 3 }
        // the next start: a new process, whose trails' details cache is empty, resumes it (PeakVisorApplication.onCreate)
        (TrailDetailsStore::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val before = stored().timestamp
        TrackRecorder.resumeUnfinishedTrail()
        assertTrue(startedTrackingService() != null)
        walk(from = 3, until = 5)
        idleUntil("five fixes stored") { stored().points?.size == 5 }
        assertEquals(46.0, stored().points!![0].latitude!!, 1e-9)
        idleUntil("the clock runs again") { stored().timestamp > before }
        TrackRecorder.discardTrail()
    }

    /** A recording whose last fix is over five minutes old comes back paused at the app's next start; resumed, its clock runs. */
    @Test
    fun aTrackLeftOverFiveMinutesResumesPaused() = runBlocking {
        val viewModel = TrackingViewModel()
        val id = startTrack(viewModel)
        // fixes ten minutes old, the last one nine
        walk(until = 3, start = System.currentTimeMillis() - 600_000)
        fun stored() = io { app.trailDao.findTrailById(id)!! }
        idleUntil("three fixes stored") { stored().points?.size == 3 }
        // the next start: a new process, without this one's clock
        TrackRecorder::class.java.getDeclaredMethod("stopTimer").apply { isAccessible = true }.invoke(TrackRecorder)
        TrackRecorder.resumeUnfinishedTrail()
        assertEquals(3, stored().detailLevel)
        val before = stored().timestamp
        viewModel.onResumeClicked()
        idleUntil("the clock runs again") { stored().detailLevel == 2 && stored().timestamp > before }
        TrackRecorder.discardTrail()
    }
}
