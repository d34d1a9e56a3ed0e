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
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.tracking.TrackingService
import java.util.concurrent.TimeUnit

/** Track recording as the side menu drives it (TrackingViewModel), the foreground TrackingService fed by the location shadow. */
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

    @Test
    fun recordPauseResumeAndSaveANamedTrack() {
        val viewModel = TrackingViewModel()
        val id = startTrack(viewModel)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        for (i in 0..3) {
            locations.simulateLocation(fix(46.0 + i * 0.001, i * 30L))
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }

        viewModel.onPauseClicked()
        idleUntil("paused") { io { app.trailDao.findTrailById(id)!!.detailLevel } == 3 }
        viewModel.onResumeClicked()
        idleUntil("recording again") { io { app.trailDao.findTrailById(id)!!.detailLevel } == 2 }

        viewModel.onSaveClicked()
        assertTrue("a nameless track is not saved", viewModel.trailNameError.value)
        viewModel.trailName.value = "Ridge walk"
        viewModel.onSaveClicked()
        assertFalse(viewModel.showSaveTrailDialog.value)
        idleUntil("saved") { io { app.trailDao.latestTrail } == null }
        val saved = io { app.trailDao.findTrailById(id)!! }
        assertEquals("Ridge walk", saved.trailName)
        assertEquals(1, saved.detailLevel)
        saved.loadSamples(saved.samplesFile)
        assertEquals("the four fixes are in the trail file", 4, saved.points!!.size)
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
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
