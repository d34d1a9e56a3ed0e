package app.imports

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.profile.ProfileApp.db
import tips.routes.peakvisor.profile.ProfileApp.waitFor
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.imports.ImportFragment

/**
 * The import menu (ImportFragment, ImportScreenKt) from the drawer's Import entry: Garmin without a user asks to sign
 * in, with one it opens Garmin's page in the browser; once linked it asks before disconnecting, and disconnects when confirmed; the photo entry opens the photo chooser. (Its trail entry opens the trails list: TrailsScreenDrawingTest.)
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ImportMenuTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app get() = PeakVisorApplication.instance

    private fun MainActivity.navHost() = supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
    private fun MainActivity.destination() = navHost().navController.currentDestination?.id

    @Test
    fun importMenuFromTheDrawer() {
        val activity = ComposeNodes.startMain()
        db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 1)) }
        waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        activity.openMenu()
        ComposeNodes.click(activity.getString(R.string.menu_import))
        waitFor("the import menu") { "Import trail" in ComposeNodes.texts() }
        assertEquals(R.id.importFragment, activity.destination())
        assertTrue(ComposeNodes.texts().containsAll(listOf("Import photo", "Import from Garmin")))

        ComposeNodes.click("Import from Garmin")
        waitFor("Google's sign-in") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        ProfileApp.signIn(activity, "ann@example.org")
        ProfileApp.runStartedSyncs()
        val menu = activity.navHost().childFragmentManager.fragments.first() as ImportFragment
        waitFor("the user shown, no sync running") {
            menu.screen!!.garminAuth.value != null && LogbookSynchronizationService.syncState.value != 1
        }
        shadowOf(activity).clearNextStartedActivities()

        ComposeNodes.click("Import from Garmin")
        waitFor("Garmin's page") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val page = shadowOf(activity).nextStartedActivity.dataString!!
        assertTrue(page, page.startsWith("https://service.example/garmin/connect?state="))

        // linked on Garmin's page, back in the app: the entry says so and asks before disconnecting
        OkHttpClient().newCall(Request.Builder().url(page.replace("https://service.example", StandInServer.server.url())).build()).execute().close()
        menu.screen!!.markResumed() // back from the browser
        ProfileApp.runStartedSyncs()
        waitFor("shown linked") { "Garmin connected" in ComposeNodes.texts() }
        ComposeNodes.click("Garmin connected")
        assertTrue("Disconnect Garmin" in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.cancel), last = true)
        assertTrue("Disconnect Garmin" !in ComposeNodes.texts())
        // confirmed, the link is deleted on the server and the user's sync brings the account unlinked
        ComposeNodes.click("Garmin connected")
        ComposeNodes.click("Disconnect", last = true)
        waitFor("the unlink's sync") { shadowOf(app).peekNextStartedService() != null }
        ProfileApp.runStartedSyncs()
        waitFor("shown unlinked") { "Import from Garmin" in ComposeNodes.texts() }
        assertEquals(false, db { app.trailDao.counter }!!.isGarminIntegration)

        ComposeNodes.click("Import photo")
        waitFor("the photo chooser") { activity.destination() == R.id.photoSelectFragment }
    }
}
