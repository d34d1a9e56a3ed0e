package tallanex

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import app.core.newProcess
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.vicinity.GeoResourcesRepository
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import tips.routes.peakvisor.managers.ProgressNotifier
import tips.routes.peakvisor.model.source.network.MapsSynchronisationService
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
 * From the app's start, the download settings' Offline maps entry opens the regions map (TallaNexFragment,
 * behind pro) with its regions map view; a searched place (the stand-in server's search) selects the region around
 * it, whose name the screen shows with its polygon; the region's marker asks for its download, which the manifest's
 * foreground service runs from the stand-in server into the cells folder, with a progress notification that can
 * cancel it; the region's settings button opens its download settings dialog. (Without Google Play services, as on a phone without them, the map itself never gets ready: it wires
 * the marker's click, so the test makes the call the click makes.)
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegionsMapTest {
    private val app = PeakVisorApplication.instance

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private fun wifi() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    @Test
    fun aSearchedPlaceSelectsTheRegionAroundItWhoseMarkerDownloadsIt() {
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
        // the field cleared and the same name typed again: it is searched again
        ComposeNodes.type(0, "")
        assertFalse("Mont Blanc" in ComposeNodes.texts())
        ComposeNodes.type(0, "Mont Blanc")
        idleUntil("the suggestion again") { "Mont Blanc" in ComposeNodes.texts() }
        ComposeNodes.click("Mont Blanc")
        val vm = fragment.screen!!
        idleUntil("the region selected") { "Western Alps" in ComposeNodes.texts() }
        assertEquals("alps-west", vm.selectedPolygonData.value?.id)
        assertEquals(setOf("alps-west"), vm.polygons.value?.keys)

        // the marker's click (TallaNexFragment.onMapReady wires it to refreshSelectedPolygon) asks for the download
        wifi()
        val progress = mutableListOf<Notification>()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        app.downloadMessageHandler.addListener(object : ProgressNotifier.ProgressListener {
            override fun onProgress(percent: Int, key: String, name: String, isVicinity: Boolean) {
                shadowOf(notifications).getNotification(777)?.let { synchronized(progress) { progress += it } }
            }
            override fun onCancelled(key: String?) {}
            override fun onFinished(key: String?) {}
            override fun onError(err: Throwable?, key: String?) {}
        })
        vm.refreshSelectedPolygon("alps-west")
        assertTrue(app.repository.getRegion("alps-west")!!.isDownloading)
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == MapsSynchronisationService::class.java.name }
        val service = Robolectric.buildService(MapsSynchronisationService::class.java, started).create().startCommand(0, 1)
        idleUntil("the region downloaded") { app.repository.getRegion("alps-west")!!.isDownloaded && !app.downloadRegionManager.isDownloading }
        val region = app.repository.getRegion("alps-west")!!
        assertFalse(region.isDownloading)
        assertTrue(File(GeoResourcesRepository.getCacheDirStatic(), "tDEM_cN45E006_v3_fM2SEP.edem.7z").isFile)
        val shown = synchronized(progress) { progress.toList() }
        assertTrue(shown.isNotEmpty())
        assertEquals(app.getString(R.string.button_cancel), shown.last().actions.single().title)
        assertEquals(app.getString(R.string.downloading_the_).replace("%@", region.toString()),
            shown.last().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        service.destroy()

        // The region's settings button opens MainActivity's download settings dialog for it
        ComposeNodes.click(app.getString(R.string.settings))
        idleUntil("the region's download settings") { "The ${region.name} contains" in ComposeNodes.texts() }

        // Back off the map (its view's observers end), and the fragment builds its view model itself, so nothing
        // clears it: cleared here, as a new process would drop it, so that its listeners end with the test.
        host.navController.popBackStack()
        ComposeNodes.idle()
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
        activity.finish()
    }
}
