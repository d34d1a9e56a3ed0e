package tallanex

import androidx.compose.runtime.snapshots.Snapshot
import app.core.newProcess
import app.vicinity.GeoResourcesRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil

/**
 * Job 4: the downloaded regions (the view model DownloadedRegionsFragment builds) over the app's repository: a region
 * on the device is listed, and its removal deletes its files with progress, through SyncController as the app does.
 */
@RunWith(LaunchRunner::class)
class DownloadedRegionsTest {
    private val app = PeakVisorApplication.instance

    @Test
    fun aDownloadedRegionIsListedAndRemovedWithItsFiles() {
        newProcess(app)
        val repository = app.repository
        idleUntil("the regions") { repository.isDataReady }
        val tatra = repository.getRegion("tatra")!!
        val files = tatra.cells.flatMap { repository.getCellFiles(it, true, true, true, true) }.distinct().take(3)
            .map { File(GeoResourcesRepository.getCacheDirStatic(), it).apply { writeText("cell") } }
        repository.markRegionDownloaded("tatra")

        val vm = DownloadedRegionsViewModel()
        assertEquals(listOf(tatra), vm.regions.value)
        // the deletion runs on an IO thread and may end before removeRegion returns: every write of the state counts
        val deleting = java.util.Collections.synchronizedList(mutableListOf<Boolean>())
        val writes = Snapshot.registerGlobalWriteObserver { if (it === vm.deletingState) deleting += vm.deletingState.value }
        vm.removeRegion(tatra)
        idleUntil("the removal") { !tatra.isDownloaded && files.none { it.exists() } && deleting.size >= 2 }
        writes.dispose()
        assertEquals(listOf(true, false), deleting)
        assertEquals(1f, vm.deletionProgress.value)
        idleUntil("the list without it") { vm.regions.value.isEmpty() }
        assertFalse(tatra.isDownloading)
    }
}
