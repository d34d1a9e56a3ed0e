package tips.routes.peakvisor.arscreen

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.FragmentManager
import app.ar.ARScreenViewModel
import app.core.PermissionsManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.view.arscreen.ARFragment

/**
 * Identify peaks in the live view (job 1): the app's start opens the AR screen with its camera view; a device
 * location (Robolectric's location manager) builds the panorama around it, and the places of the app's map cells
 * near it become the AR view's labels.
 */
@RunWith(LaunchRunner::class)
class ArScreenStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theStartShowsTheArScreenAndLabelsThePeaksAroundTheDevice() {
        val app = PeakVisorApplication.instance
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

        val activity = ProfileApp.start()
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fun arScreen(fragments: FragmentManager): ARFragment? =
            fragments.fragments.firstNotNullOfOrNull { it as? ARFragment ?: arScreen(it.childFragmentManager) }
        val screen = arScreen(activity.supportFragmentManager)!!
        assertEquals(screen.cameraView, activity.findViewById(R.id.arView))
        ProfileApp.waitFor("the app's data") { app.repository.isDataReady }

        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.80; longitude = 6.80; altitude = 1000.0; time = System.currentTimeMillis()
        })
        val view = screen.cameraView!!.cameraWithGLSurfaceView
        val vm = screen.screen as ARScreenViewModel
        ProfileApp.waitFor("labels: " + app.panoramaManager.stateDescription) { view.labels != null }
        assertEquals(listOf("Mont Blanc", "Refuge du Gouter"), view.labels!!.map { it.name }.sorted())
        assertEquals(false, vm.panoramaLoading.value)
    }
}
