package tallanex

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import app.core.newProcess
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp.db
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.tallanex.TallaNexFragment

/**
 * Job 1 from the app's start, up to the map: the download settings' Offline maps entry opens the regions map
 * (TallaNexFragment, behind pro) with its regions map view; a searched place (the stand-in server's search) selects
 * the region around it, whose name the screen shows with its polygon. (Without Google Play services, as on a phone
 * without them, the map itself never gets ready, so its taps and marker are not reached here.)
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegionsMapTest {
    private val app = PeakVisorApplication.instance

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aSearchedPlaceSelectsTheRegionAroundIt() {
        newProcess(app)
        idleUntil("the regions") { app.repository.isDataReady }
        // Pro as Play Billing records a lifetime purchase (the test's own call: billing here answers unpaid)
        db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 1)) }
        idleUntil("pro unlocked") { !app.peakVisorProManager.proLocked.value }

        val activity = ComposeNodes.startMain()
        activity.openMenu()
        ComposeNodes.click(activity.getString(R.string.onboarding_download_regions_title))
        ComposeNodes.click(activity.getString(R.string.onboarding_download_regions_title), last = true)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        assertEquals(R.id.tallaNexFragment, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.fragments.filterIsInstance<TallaNexFragment>().single()
        assertNotNull(fragment.view?.findViewById(R.id.compose_map))

        ComposeNodes.type(0, "Mont Blanc")
        // the field's text is no Text node: a text "Mont Blanc" is the suggestion
        idleUntil("the suggestion") { "Mont Blanc" in ComposeNodes.texts() }
        ComposeNodes.click("Mont Blanc")
        val vm = fragment.screen!!
        idleUntil("the region selected") { "Western Alps" in ComposeNodes.texts() }
        assertEquals("alps-west", vm.selectedPolygonData.value?.id)
        assertEquals(setOf("alps-west"), vm.polygons.value?.keys)

        // Back off the map (its view's observers end), and the fragment builds its view model itself, so nothing
        // clears it: cleared here, as a new process would drop it, so that its listeners end with the test.
        host.navController.popBackStack()
        ComposeNodes.idle()
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
        activity.finish()
    }
}
