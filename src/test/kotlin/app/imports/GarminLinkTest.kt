package app.imports

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.roomdatabase.insertTrailDetails

/** The import menu's Garmin entry (GarminImportViewModel) against the stand-in server: link, then unlink. */
@RunWith(LaunchRunner::class)
class GarminLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app get() = PeakVisorApplication.instance

    private fun storedGarminLink() = runBlocking(Dispatchers.IO) { app.trailDao.counter?.isGarminIntegration }

    /** Runs the user sync the view model asked for (LogbookSynchronizationService, mode 3). */
    private fun runRequestedUserSync() {
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == LogbookSynchronizationService::class.java.name }
        assertEquals(3, intent.getIntExtra("sync_mode", 0))
        Robolectric.buildService(LogbookSynchronizationService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun linkAndUnlinkGarmin() {
        val email = "garmin@example.org"
        val session = runBlocking(Dispatchers.IO) { app.networkService.authorize(AuthorizationData(email, "metric")).sessionId!! }
        runBlocking(Dispatchers.IO) { app.trailDao.insertTrailDetails(session, "Ann", email, null, false, "public", false, "u1") }
        val viewModel = GarminImportViewModel()
        viewModel.garminAuth.observeForever { }
        idleUntil("the user is shown") { viewModel.garminAuth.value != null }

        viewModel.checkGarminImport()
        idleUntil("Garmin's page opens") { viewModel.authPage2.value != null }
        val page = viewModel.authPage2.value!!.peekContent().replace("https://service.example", StandInServer.server.url())
        OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { assertTrue(it.isSuccessful) }
        viewModel.markResumed() // back from the browser
        runRequestedUserSync()
        idleUntil("linked") { storedGarminLink() == true }
        idleUntil("shown linked") { viewModel.garminAuth.value?.isGarminIntegration == true }

        viewModel.checkGarminImport()
        idleUntil("unlink asks for a user sync") { shadowOf(app).peekNextStartedService() != null }
        runRequestedUserSync()
        idleUntil("unlinked") { storedGarminLink() == false }
    }
}
