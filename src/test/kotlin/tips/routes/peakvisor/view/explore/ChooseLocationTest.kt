package tips.routes.peakvisor.view.explore

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ar.ArScreenState
import app.explore.location.ChooseLocationViewModel
import app.viewmodel.DrawerViewModel
import app.viewmodel.SharedViewModel
import com.google.android.gms.maps.model.LatLng
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.arscreen.ArScreenApp
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity

/**
 * The drawer's Explore opens the location chooser; its search field asks the server for a
 * name (a query too short sends nothing), a picked suggestion becomes the marker, and the marker's tap
 * sends the AR screen there.
 */
@RunWith(LaunchRunner::class)
class ChooseLocationTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private fun navController(activity: MainActivity): NavController =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    /** The drawer's Explore, with pro unlocked and the app's data ready: the chooser's view model. */
    private fun openChooser(activity: MainActivity, shared: SharedViewModel): ChooseLocationViewModel {
        val app = PeakVisorApplication.instance
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        ProfileApp.waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        ProfileApp.waitFor("the app's data") { shared.readyState.value }

        ViewModelProvider(activity)[DrawerViewModel::class.java].openDrawer()
        ComposeNodes.click(activity.getString(R.string.explore))
        assertEquals(R.id.chooseLocationFragment, navController(activity).currentDestination?.id)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return (host.childFragmentManager.primaryNavigationFragment as ChooseLocationFragment).screen as ChooseLocationViewModel
    }

    @Test
    fun aSearchedPeakIsChosenAndTheArScreenGoesThere() {
        val activity = ComposeNodes.startMain()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        val chooser = openChooser(activity, shared)

        // two plain letters are too short: nothing is asked, nothing is listed
        ComposeNodes.type(0, "Ma")
        Thread.sleep(300)
        ComposeNodes.idle()
        assertFalse(ComposeNodes.texts().toString(), "Matterhorn" in ComposeNodes.texts())

        ComposeNodes.type(0, "Matt")
        ProfileApp.waitFor("the server's suggestion") { ComposeNodes.idle(); "Matterhorn" in ComposeNodes.texts() }
        ComposeNodes.click("Matterhorn")
        val marker = chooser.selectedMarker.value!!
        assertEquals(LatLng(45.9763, 7.6586), marker.position)
        assertEquals(4478.0, marker.altitude, 0.0)
        assertEquals(marker.position, chooser.cameraTarget.value.position)

        // the marker's tap (the map's own click, which the map view under Robolectric doesn't deliver)
        chooser.confirmLocation(marker.position.latitude, marker.position.longitude, marker.altitude)
        ComposeNodes.idle()
        assertEquals(R.id.main_ar, navController(activity).currentDestination?.id)
        val place = shared.locationSelection.value!!.peekContent()
        assertEquals("Matterhorn", place.name)
        assertEquals(listOf(45.9763, 7.6586, 4478.0, 1.0), listOf(place.latitude, place.longitude, place.altitude, place.kind.toDouble()))
    }

    /**
     * A map tap places the marker and asks the server for the ground's height there; typed coordinates
     * (degrees, minutes, seconds) are read on the phone into a suggestion of their own, and the marker's tap sends
     * the AR screen to them.
     */
    @Test
    fun typedCoordinatesAreChosenAndTheArScreenGoesThere() {
        ArScreenApp.onWifi()
        val activity = ComposeNodes.startMain()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        val chooser = openChooser(activity, shared)

        // the map's own click, which the map view under Robolectric doesn't deliver
        chooser.setLocation(45.98, 7.66)
        ProfileApp.waitFor("the ground's height") { chooser.selectedMarker.value!!.altitude > 4000 }
        assertEquals("45.9800°N 7.6600°E", chooser.selectedMarker.value!!.title)

        ComposeNodes.type(0, "45°58'35\"N 7°39'31\"E")
        ProfileApp.waitFor("the typed place") { ComposeNodes.idle(); "45.9764°N 7.6586°E" in ComposeNodes.texts() }
        ComposeNodes.click("45.9764°N 7.6586°E")
        val marker = chooser.selectedMarker.value!!
        assertEquals(45.976389, marker.position.latitude, 1e-6)
        assertEquals(7.658611, marker.position.longitude, 1e-6)

        chooser.confirmLocation(marker.position.latitude, marker.position.longitude, marker.altitude)
        ComposeNodes.idle()
        assertEquals(R.id.main_ar, navController(activity).currentDestination?.id)
        val place = shared.locationSelection.value!!.peekContent()
        assertEquals(listOf(45.976389, 7.658611), listOf(place.latitude, place.longitude))
        // the AR screen arrives there: it shows the panorama built at the chosen place
        ArScreenApp.of(activity).waitForPlace(ArScreenState.STATE_EXPLORING_AR_IN_TELEPORT, 45.976389, 7.658611)
    }
}
