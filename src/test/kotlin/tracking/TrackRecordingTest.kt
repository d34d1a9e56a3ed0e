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
import java.util.concurrent.TimeUnit

/** Track recording from the drawer menu (TrackingViewModel), the foreground TrackingService fed by the location shadow. */
@RunWith(LaunchRunner::class)
class TrackRecordingTest {
    private val app get() = PeakVisorApplication.instance

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun fix(latitude: Double, seconds: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 7.0
        altitude = 1500.0
        accuracy = 5f
        time = System.currentTimeMillis() + seconds * 1000
        elapsedRealtimeNanos = (SystemClock.elapsedRealtime() + seconds * 1000) * 1_000_000
    }

    /** The last service start the app asked for that is the tracking service (Firebase starts its own). */
    private fun startedTrackingService() = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component!!.className == TrackingService::class.java.name }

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

    /** Feeds four fixes 30 s and about 110 m apart to the location manager, as the GPS would. */
    private fun walk() {
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        for (i in 0..3) {
            locations.simulateLocation(fix(46.0 + i * 0.001, i * 30L))
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }
    }

    /** Job 1 from the app's start: the drawer's tracking entry records, pauses and resumes; the track is saved with a name and opens. */
    @Test
    fun recordFromTheMenuAndSaveANamedTrack() {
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

        // the save dialog, as finish opens it for a track of a minute or more (the recording clock is real time)
        activity.trailLinkState.showSaveTrailDialog.value = true
        ComposeNodes.idle()
        ComposeNodes.type(0, "Ridge walk")
        ComposeNodes.click(activity.getString(R.string.save), last = true)
        idleUntil("saved") { io { app.trailDao.latestTrail } == null }
        val saved = io { app.trailDao.findTrailById(id)!! }
        assertEquals("Ridge walk", saved.trailName)
        assertEquals(1, saved.detailLevel)
        saved.loadSamples(saved.samplesFile)
        assertEquals("the four fixes are in the trail file", 4, saved.points!!.size)
        assertTrue("the tracking service stopped", generateSequence { shadowOf(app).nextStoppedService }
            .any { it.component!!.className == TrackingService::class.java.name })
        idleUntil("the saved track opens") { activity.trailIdState.value == id }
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

    @Test
    fun anUnfinishedTrackResumesAtStart() = runBlocking {
        val trail = io { app.trailDao.currentTrail }
        TrackRecorder.resumeUnfinishedTrail() // as PeakVisorApplication.onCreate calls it
        assertTrue(startedTrackingService() != null)
        idleUntil("the clock runs again") { io { app.trailDao.findTrailById(trail.trailId)!!.timestamp } > trail.timestamp }
        TrackRecorder.discardTrail()
    }
}
