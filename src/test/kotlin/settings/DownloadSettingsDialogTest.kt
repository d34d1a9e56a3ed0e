/*
 * Shows the download settings dialog in a bare activity and checks it through Compose semantics
 * instead of a compose test rule. waitFor pumps the main looper until a condition holds. nodesOf
 * turns a dialog window into a flat list of semantics nodes, and texts, switches and click read
 * and act on that list. The test turns HD maps off, confirms the removal and checks that the cell
 * file is deleted and the dependent layers are disabled. It then turns HD maps back on and checks
 * that no confirmation opens.
 */
package settings

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import app.vicinity.GeoResourcesRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tallanex.MapsDownloadViewModel
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner

/**
 * A region's download settings, in the dialog MainActivity shows for the region picked for download
 * (settings.DownloadSettingsDialogKt on MapsDownloadViewModel, called as MainActivity calls it).
 */
@RunWith(LaunchRunner::class)
class DownloadSettingsDialogTest {
    /**
     * The shared application whose repository the test changes directly; the dialog reads the same
     * repository.
     */
    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()

    /**
     * Polls for up to 30 seconds, idling the main looper and sleeping 20 ms each round so that
     * background work posted back to the main thread can run. It then asserts the condition once
     * more, so a timeout fails with the message "waited for" plus the label.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue("waited for $what", condition())
    }

    /** The semantics nodes of the newest dialog window. */
    private fun dialogNodes(): List<SemanticsNode> = nodesOf(ShadowDialog.getLatestDialog())

    /**
     * Collects every Compose root in the dialog's view tree, then lists each root's unmerged
     * semantics tree in pre-order. Unmerged keeps every text and switch as its own node, and
     * pre-order makes the switch indexes follow layout order.
     */
    private fun nodesOf(dialog: android.app.Dialog): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        val nodes = mutableListOf<SemanticsNode>()
        fun visit(n: SemanticsNode) {
            nodes += n
            n.children.forEach { visit(it) }
        }
        roots.forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return nodes
    }

    /**
     * Nodes without a Text property add nothing; a node with several text entries adds each one.
     */
    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Throws if the node has no OnClick action. The idle afterwards lets recomposition run and any
     * new dialog appear before the next read.
     */
    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun switches(nodes: List<SemanticsNode>) = nodes.filter { SemanticsProperties.ToggleableState in it.config }

    @Test
    fun turningHdMapsOffAsksThenRemovesTheHdCellsAndTurningItOnDoesNot() {
        val repository = app.repository
        waitFor("the repository") { repository.isDataReady }
        repository.hdMapsLiveData.value = true
        val hdCell = File(GeoResourcesRepository.getCacheDirStatic(), "tHDDEM_cN49E019_v1.hdem.7z").apply { writeText("cell") }
        val region = repository.getRegion("tatra")!!

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set only by the dismiss callback; it stays false if confirming a removal leaves the
        // settings dialog open.
        var dismissed = false
        activity.setContent {
            DownloadSettingsDialogKt.DownloadSettingsDialog(MapsDownloadViewModel(region, activity), true,
                { dismissed = true }, currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()

        val nodes = dialogNodes()
        val shown = texts(nodes)
        assertTrue(shown.toString(), shown.containsAll(listOf("The ${region.name} contains", "General data", "HD maps",
            "Hiking trails", "Terrain types", "Satellite", "Wi-Fi only downloads", "Close")))
        // general data (always on, disabled), HD maps, hiking trails, terrain, satellite, Wi-Fi only
        val toggles = switches(nodes)
        assertEquals(6, toggles.size)
        // It starts On because hdMapsLiveData was set to true before composition.
        assertEquals(ToggleableState.On, toggles[1].config[SemanticsProperties.ToggleableState])

        // turning a layer off asks before its files go
        toggles[1].click()
        // The confirmation is now the newest dialog, so this reads it rather than the settings.
        val confirm = dialogNodes()
        assertTrue(texts(confirm).toString(), texts(confirm).any { it.startsWith("Remove the downloaded HD maps") })
        // Tapping the switch alone leaves the setting unchanged until Remove is confirmed.
        assertTrue(repository.hdMapsLiveData.value!!)
        // Matches a clickable node whose own text or a direct child's text equals exactly
        // "Remove", so the question that merely starts with "Remove" is not picked.
        confirm.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            texts(listOf(n) + n.children).contains("Remove") }.click()

        waitFor("HD maps off") { repository.hdMapsLiveData.value == false }
        waitFor("the HD cells removed") { !hdCell.exists() }
        assertFalse(dismissed)

        // without HD maps, terrain and satellite can't be chosen; turning a layer on asks nothing
        ShadowLooper.idleMainLooper()
        // The newest dialog may still be the confirmation, so the settings dialog is found by its
        // "General data" text.
        val settings = ShadowDialog.getShownDialogs().first { d -> texts(nodesOf(d)).contains("General data") }
        val after = switches(nodesOf(settings))
        assertFalse(SemanticsProperties.Disabled in after[1].config)
        assertTrue(SemanticsProperties.Disabled in after[3].config)
        assertTrue(SemanticsProperties.Disabled in after[4].config)
        // Counted before the click; an equal count afterwards shows that turning a layer on opened
        // no new dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        after[1].click()
        waitFor("HD maps on") { repository.hdMapsLiveData.value == true }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }
}
