package tips.routes.peakvisor.arscreen

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.ar.ArScreenState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity

/**
 * The first-run checklist, from the app's first start: the device's first location starts its panorama and the
 * AR screen shows the checklist's three numbered steps; the maps step opens the offline maps screen (pro's) and the
 * checklist is gone.
 */
@RunWith(LaunchRunner::class)
class FirstRunChecklistTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private fun MainActivity.destination() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id

    private fun step(started: ArScreenApp, text: Int, number: Int): String {
        val step = "$number. " + started.activity.getString(text)
        started.locate(45.80, 6.80, 1000.0)
        ProfileApp.waitFor("the checklist") { step in ComposeNodes.texts() }
        return step
    }

    /** The photo step (the screen's photo import) opens the gallery once: back returns to the AR screen, which stays. */
    @Test
    fun thePhotoStepOpensTheGalleryOnce() {
        MediaStoreStandIn.install()
        val started = ArScreenApp.start(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val app = PeakVisorApplication.instance
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        ProfileApp.waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        ComposeNodes.click(step(started, R.string.identify_mountains_in_photos_from_your_previous_adventures, 3))
        assertEquals(R.id.photoSelectFragment, started.activity.destination())
        // the gallery's back arrow
        started.activity.mapController!!.navigateBack()
        ProfileApp.idle()
        assertEquals(R.id.main_ar, started.activity.destination())
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 45.80, 6.80)
    }

    /** Without pro, a step (the maps') opens the side menu (Navigator.navigateToUnlockPro) over the AR screen. */
    @Test
    fun withoutProAStepOpensTheMenu() {
        val started = ArScreenApp.start()
        assertFalse(started.activity.menuViewModel.drawerState.value.isOpen)
        ComposeNodes.click(step(started, R.string.download_maps_for_any_location_so_you_can_use_the_app_offline, 2))
        ProfileApp.waitFor("the menu open") { started.activity.menuViewModel.drawerState.value.isOpen }
        assertEquals(R.id.main_ar, started.activity.destination())
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 45.80, 6.80)
    }

    @Test
    fun theChecklistShowsAtTheFirstStartAndItsStepOpensTheMaps() {
        val started = ArScreenApp.start()
        val activity = started.activity
        // the maps screen is pro's (locked, the step opens the pro offer)
        val app = PeakVisorApplication.instance
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        ProfileApp.waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        val intro = activity.getString(R.string.heres_a_brief_checklist_to_help_you_get_ready_for_your_first_adventure_with_peakvisor)
        assertFalse(intro in ComposeNodes.texts())

        started.locate(45.80, 6.80, 1000.0)
        ProfileApp.waitFor("the checklist") { intro in ComposeNodes.texts() }
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), "1. " + activity.getString(R.string.create_your_profile_for_your_travel_logbook) in texts)
        assertTrue(texts.toString(), "3. " + activity.getString(R.string.identify_mountains_in_photos_from_your_previous_adventures) in texts)
        val maps = "2. " + activity.getString(R.string.download_maps_for_any_location_so_you_can_use_the_app_offline)
        // the first panorama built under it (the test ends with no build writing the screen's state from its thread)
        assertEquals(listOf("Hornlihutte", "Matterhorn", "Mont Blanc", "Monte Rosa", "Refuge du Gouter"), started.labelNames())

        ComposeNodes.click(maps)
        ProfileApp.idle()
        val navController = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        assertEquals(R.id.tallaNexFragment, navController.currentDestination?.id)
        assertFalse(intro in ComposeNodes.texts())
    }
}
