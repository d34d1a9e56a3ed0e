package tallanex

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import app.core.newProcess
import app.vicinity.GeoResourcesRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.tallanex.DownloadSettingsFragment

/**
 * Job 5: the download settings screen (DownloadSettingsFragment on tallanex.DownloadSettingsScreenKt), reached from
 * the side menu: the storage the maps use, clearing the other cached maps, and the visibility radius.
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DownloadSettingsScreenTest {
    private val app = PeakVisorApplication.instance

    private fun MainActivity.destination() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id

    @Test
    fun showsTheStorageClearsOtherCachedMapsAndSetsTheVisibility() {
        newProcess(app)
        val repository = app.repository
        idleUntil("the regions") { repository.isDataReady }
        // a downloaded region's cell, and a decoded map of another place
        val tatra = repository.getRegion("tatra")!!
        val cell = File(GeoResourcesRepository.getCacheDirStatic(), repository.getCellFiles(tatra.cells.first(), true, true, true, true).first())
            .apply { writeText("cell") }
        val cached = File(GeoResourcesRepository.mapsDir, "tDEM_cN45E006_v3.hdem").apply { writeText("decoded map") }
        repository.markRegionDownloaded("tatra")

        val activity = ComposeNodes.startMain()
        activity.openMenu()
        ComposeNodes.click(activity.getString(R.string.onboarding_download_regions_title))
        assertEquals(R.id.downloadSettingsFragment, activity.destination())
        idleUntil("the storage counted") { "4 B" in ComposeNodes.texts() }
        val shown = ComposeNodes.texts()
        for (label in listOf("STATS", "Selected map regions", "Other cached maps", "Reset", "maps are up to date")) {
            assertTrue("$label in $shown", label in shown)
        }

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<DownloadSettingsFragment>().single()
        val vm = DownloadSettingsFragment.getSettingsViewModel(fragment)
        ComposeNodes.click("Reset")
        idleUntil("the other cached maps cleared") { !cached.exists() }
        // counted again: the region's cell stays, so the cache can be cleared again
        idleUntil("the storage counted again") { vm.cacheEnabledState.value }
        assertTrue(cell.exists())

        val farthest = MapsDownloadViewModel(null, null).formatHighLimit(activity)
        ComposeNodes.click(farthest)
        assertEquals(200_000, repository.subscriptionLevel)

        // The fragment builds its view model itself, so nothing clears it: cleared here, as a new process would
        // drop it, so that its observers of the repository end with the test.
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(vm)
        activity.finish()
    }
}
