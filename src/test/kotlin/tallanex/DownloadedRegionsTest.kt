package tallanex

import app.core.newProcess
import app.vicinity.GeoResourcesRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        vm.removeRegion(tatra)
        assertTrue(vm.deletingState.value)
        idleUntil("the removal") { !tatra.isDownloaded && files.none { it.exists() } && !vm.deletingState.value }
        assertEquals(1f, vm.deletionProgress.value)
        idleUntil("the list without it") { vm.regions.value.isEmpty() }
        assertFalse(tatra.isDownloading)
    }
}
