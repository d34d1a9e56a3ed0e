package tips.routes.peakvisor.logbook

import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.network.pojo.CheckInInfo
import tips.routes.peakvisor.model.source.roomdatabase.insertTrailDetails
import java.util.concurrent.TimeUnit

/** The logbook sync as the app starts it, against the stand-in server. */
@RunWith(LaunchRunner::class)
class LogbookSynchronizationServiceTest {
    /**
     * The server starts once for the class and points the app at it. stop clears that setting
     * again.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun checkInMadeElsewhereReachesTheLogbookOnSync() = runBlocking {
        val app = PeakVisorApplication.instance
        val session = app.networkService.authorize(AuthorizationData("sync@example.org", "metric")).sessionId!!
        // The check-in is sent to the server only, so the local logbook starts empty and can only
        // fill through the sync.
        app.networkService.checkIn(session, CheckInInfo("1", 1700000000L, false, "metric"), "en")
        withContext(Dispatchers.IO) {
            // This gives the sync a local user with the server session. The write runs on
            // Dispatchers.IO because the app's database answers off the main thread only.
            app.trailDao.insertTrailDetails(session, "Ann", "sync@example.org", null, false, "public", false, "u1")
        }

        // The extra picks the sync mode, and startCommand passes flags 0 and start id 1.
        Robolectric.buildService(LogbookSynchronizationService::class.java, Intent().putExtra("sync_mode", 1))
            .create().startCommand(0, 1)
        val logbook = suspend { withContext(Dispatchers.IO) { app.trailDao.getLogbookItems() } }
        var waits = 0
        // Polls at most 100 times, each with 50 ms of main-looper time plus 50 ms of sleep, so the
        // service gets about 10 s before single() below fails.
        while (logbook().isEmpty() && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val entry = logbook().single()
        assertEquals("1", entry.logbookItem.poiId)
        // The entry counts as synced because it came from the server.
        assertTrue(entry.logbookItem.isSynced)
    }
}
