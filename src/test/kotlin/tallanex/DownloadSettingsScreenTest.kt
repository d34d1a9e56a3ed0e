package tallanex

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import app.core.newProcess
import app.vicinity.GeoResourcesRepository
import java.io.File
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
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
 * The download settings screen (DownloadSettingsFragment on tallanex.DownloadSettingsScreenKt), reached from
 * the side menu: the storage the maps use, clearing the other cached maps, and the visibility radius.
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DownloadSettingsScreenTest {
    private val app = PeakVisorApplication.instance

    /** The switch in the row of the text [label] (the row's label is not what toggles). */
    private fun switchBeside(activity: MainActivity, label: String): SemanticsNode {
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val text = roots.flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        var row: SemanticsNode? = text.parent
        while (row != null) {
            row.all().firstOrNull { SemanticsProperties.ToggleableState in it.config }?.let { return it }
            row = row.parent
        }
        throw AssertionError("no switch beside '$label'")
    }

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

    /**
     * From the app's start, in the download settings, turning hiking trails off asks first, then frees the
     * storage of the trail cells and of the decoded maps; the other cells stay.
     */
    @Test
    fun turningHikingTrailsOffFreesTheirCellsAndTheDecodedMaps() {
        newProcess(app)
        val repository = app.repository
        idleUntil("the regions") { repository.isDataReady }
        repository.trlFilesLiveData.value = true
        val cells = GeoResourcesRepository.getCacheDirStatic()
        val trail = File(cells, "tTRL_cN49E019_v1.txt.7z").apply { writeText("cell") }
        val dem = File(cells, "tDEM_cN49E019_v2_fM2SEP.edem.7z").apply { writeText("cell") }
        val decoded = File(GeoResourcesRepository.mapsDir, "tDEM_cN49E019_v2.hdem").apply { writeText("decoded map") }

        val activity = ComposeNodes.startMain()
        activity.openMenu()
        ComposeNodes.click(activity.getString(R.string.onboarding_download_regions_title))
        ComposeNodes.idle()
        val toggle = switchBeside(activity, "Hiking trails")
        assertEquals(ToggleableState.On, toggle.config[SemanticsProperties.ToggleableState])
        toggle.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("Remove the downloaded Hiking trails from this device?" in ComposeNodes.texts())
        assertTrue(trail.exists())
        ComposeNodes.click("Remove", last = true)
        idleUntil("the trail cells removed") { !trail.exists() && !decoded.exists() }
        assertEquals(false, repository.trlFilesLiveData.value)
        assertTrue(dem.exists())

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<DownloadSettingsFragment>().single()
        ViewModel::class.java.getMethod("clear\$lifecycle_viewmodel_release").invoke(DownloadSettingsFragment.getSettingsViewModel(fragment))
        activity.finish()
    }
}
