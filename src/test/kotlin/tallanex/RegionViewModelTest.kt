package tallanex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import tips.routes.peakvisor.R
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil

/**
 * The rules of the regions map that its downloads and removals rest on (RegionViewModel as TallaNexFragment builds
 * it): the regions on the device are its polygons; a point selects the smallest region around it, a downloaded one
 * asks to be deleted (the fragment's dialog) and its deletion runs with progress; a point outside every region makes a
 * custom region there, not downloaded.
 */
@RunWith(LaunchRunner::class)
class RegionViewModelTest {
    private val app = PeakVisorApplication.instance

    @Test
    fun aDownloadedRegionIsSelectedAndDeletedAndAPointOutsideMakesACustomRegion() {
        val (tatra, files) = tatraOnTheDevice(app, 2)
        val repository = app.repository

        val vm = RegionViewModel()
        vm.loadExistingRegions()
        idleUntil("the downloaded region's polygon") { vm.polygons.value?.get("tatra")?.count == 1 }

        // inside the downloaded region: selected, and a tap on its marker asks to delete it
        vm.requestRegionAtPoint(49.5, 20.0, 9f)
        idleUntil("the region selected") { vm.selectedPolygonData.value?.id == "tatra" }
        assertEquals(1, vm.selectedPolygonData.value!!.status)
        // the selection's own work (the region's volumes counted) ends, as it does long before a user confirms a deletion
        val selection = RegionViewModel::class.java.getDeclaredField("regionJob").apply { isAccessible = true }
        idleUntil("the selection's volumes") { (selection.get(vm) as kotlinx.coroutines.Job).isCompleted }
        vm.refreshSelectedPolygon("tatra")
        idleUntil("the delete question") { vm.selectedPolygonEvent.value != null }
        val record = vm.selectedPolygonEvent.value!!.content
        assertEquals("tatra", record.label)

        val deleting = java.util.Collections.synchronizedList(mutableListOf<Boolean>())
        val writes = Snapshot.registerGlobalWriteObserver { if (it === vm.isDeleting) deleting += vm.isDeleting.value }
        vm.deleteRegion(record)
        idleUntil("the deletion") { !tatra.isDownloaded && files.none { it.exists() } && deleting.size >= 2 }
        writes.dispose()
        assertEquals(listOf(true, false), deleting)
        assertEquals(1f, vm.progress.value)
        idleUntil("its polygon not downloaded") { vm.polygons.value?.get("tatra")?.count == 2 }

        // outside every region: a custom region around the point, selected and not downloaded
        vm.requestRegionAtPoint(10.5, 10.5, 9f)
        idleUntil("a custom region") { vm.selectedPolygonData.value?.id?.startsWith("customRegion") == true }
        val custom = repository.getRegion(vm.selectedPolygonData.value!!.id)!!
        assertTrue(custom.isCustom)
        assertFalse(custom.isDownloaded)
        assertEquals(2, vm.selectedPolygonData.value!!.status)

        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
    }

    /**
     * A region change reported on a worker thread (the deletion reports it on IO) reaches the polygons on the main
     * thread, as the taps that share the map do, not on the worker while the main thread reads it.
     */
    @Test
    fun aRegionChangeOnAWorkerThreadReachesThePolygonsOnTheMainThread() {
        tatraOnTheDevice(app, 1)
        val vm = RegionViewModel()
        vm.loadExistingRegions()
        idleUntil("the downloaded region's polygon") { vm.polygons.value?.get("tatra")?.count == 1 }

        kotlin.concurrent.thread { app.repository.markRegionNotDownloaded("tatra") }.join()
        assertEquals("the polygon changed on the worker thread", 1, vm.polygons.value!!["tatra"]!!.count)
        idleUntil("its polygon not downloaded") { vm.polygons.value?.get("tatra")?.count == 2 }
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
    }

    /**
     * The error paths as the regions map shows them: on mobile data with Wi-Fi only downloads set, a region's
     * download stops at once with the Wi-Fi limit, and the screen asks to open the download settings (uiState);
     * offline it stops with the download error message.
     */
    @Test
    fun aDownloadOnMobileDataWithWifiOnlyAsksForTheSettingsAndOfflineFails() = runBlocking<Unit> {
        val vm = RegionViewModel()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        app.repository.wifiOnlyLiveData.value = true
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        app.downloadRegionManager.startRegionDownload("tatra", "Tatra")
        ShadowLooper.idleMainLooper()
        assertEquals(true, vm.uiState.value?.content)
        assertFalse(app.repository.getRegion("tatra")!!.isDownloading)

        connectivity.setActiveNetworkInfo(null)
        app.downloadRegionManager.startRegionDownload("tatra", "Tatra")
        ShadowLooper.idleMainLooper()
        assertEquals(R.string.download_error_message, vm.message.value?.content)
        assertFalse(app.downloadRegionManager.isDownloading)
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
    }
}
