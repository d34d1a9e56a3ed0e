package tallanex

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import app.core.newProcess
import app.vicinity.GeoResourcesRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.model.source.georesources.Region
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp.db
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.tallanex.DownloadedRegionsFragment
import tips.routes.peakvisor.view.tallanex.TallaNexFragment

/**
 * From the app's start, the side menu's Offline maps, its Selected map regions (behind pro) list the region on
 * the device, which opens on the regions map; its remove button asks first, and Remove deletes its files with progress
 * and empties the list.
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DownloadedRegionsTest {
    private val app = PeakVisorApplication.instance

    @Test
    fun aDownloadedRegionIsListedAndRemovedWithItsFiles() {
        val (tatra, files) = tatraOnTheDevice(app, 3)
        // Pro as Play Billing records a lifetime purchase (the test's own call: billing here answers unpaid)
        db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 1)) }
        idleUntil("pro unlocked") { !app.peakVisorProManager.proLocked.value }

        val activity = ComposeNodes.startMain()
        activity.openMenu()
        ComposeNodes.click(activity.getString(R.string.onboarding_download_regions_title))
        ComposeNodes.click("Selected map regions")
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        assertEquals(R.id.downloadedRegionsFragment, host.navController.currentDestination?.id)
        idleUntil("the region listed") { tatra.name in ComposeNodes.texts() }

        // a region opens on the regions map
        ComposeNodes.click(tatra.name)
        assertEquals(R.id.tallaNexFragment, host.navController.currentDestination?.id)
        assertEquals("tatra", host.navController.currentBackStackEntry?.arguments?.getString("region_id"))
        val map = host.childFragmentManager.fragments.filterIsInstance<TallaNexFragment>().single().screen!!
        host.navController.popBackStack()
        ComposeNodes.idle()
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(map)

        val vm = host.childFragmentManager.fragments.filterIsInstance<DownloadedRegionsFragment>().single().screen
            as DownloadedRegionsViewModel
        // the deletion runs on an IO thread and may end before the click returns: every write of the state counts
        val deleting = java.util.Collections.synchronizedList(mutableListOf<Boolean>())
        val writes = Snapshot.registerGlobalWriteObserver { if (it === vm.deletingState) deleting += vm.deletingState.value }
        ComposeNodes.click("", last = true) // the row's remove icon (its description is empty)
        assertTrue(files.all { it.exists() })
        ComposeNodes.click(activity.getString(R.string.downloaded_removal___remove), last = true)
        idleUntil("the removal") { !tatra.isDownloaded && files.none { it.exists() } && deleting.size >= 2 }
        writes.dispose()
        assertEquals(listOf(true, false), deleting)
        assertEquals(1f, vm.deletionProgress.value)
        idleUntil("the list without it") { vm.regions.value.isEmpty() && tatra.name !in ComposeNodes.texts() }
        assertFalse(tatra.isDownloading)

        // The fragment builds its view model itself, so nothing clears it: cleared here, as a new process would
        // drop it, so that its observers of the repository end with the test.
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
        activity.finish()
    }
}

/** A new process for the app with its regions read, and the Tatra region downloaded: [cells] of its cell files on the device. */
internal fun tatraOnTheDevice(app: PeakVisorApplication, cells: Int): Pair<Region, List<File>> {
    newProcess(app)
    val repository = app.repository
    idleUntil("the regions") { repository.isDataReady }
    val tatra = repository.getRegion("tatra")!!
    val files = tatra.cells.flatMap { repository.getCellFiles(it, true, true, true, true) }.distinct().take(cells)
        .map { File(GeoResourcesRepository.getCacheDirStatic(), it).apply { writeText("cell") } }
    repository.markRegionDownloaded("tatra")
    return tatra to files
}
