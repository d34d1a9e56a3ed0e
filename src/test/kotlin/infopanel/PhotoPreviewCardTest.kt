package infopanel

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.shell.ComposeNodes

/** Job 14: the photo preview's card of a point: its name and values; details, hide others and the visibility toggle hand their clicks on. */
@RunWith(LaunchRunner::class)
class PhotoPreviewCardTest {
    /** A click, its state writes handed to the recomposer (Compose's Main dispatcher may be an earlier test's). */
    private fun click(label: String) {
        ComposeNodes.click(label)
        Snapshot.sendApplyNotifications()
        ComposeNodes.idle()
    }

    @Test
    fun theCardShowsThePointAndHandsItsButtonsOn() {
        val activity = ComposeNodes.start(ComponentActivity::class.java)
        val shown = mutableStateOf(true)
        val visible = mutableStateOf(true)
        val clicks = mutableListOf<String>()
        activity.setContent {
            PhotoPreviewEntryInfoPanel.showInfoPanel(
                shown, 1, "Mont Blanc", "4808 m", "12 km", "07:30 \u2013 18:34", visible.value, true,
                { clicks += "details" }, { clicks += "hide others" }, { clicks += "visibility"; visible.value = !visible.value },
                currentComposer, 0, 0,
            )
        }
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Mont Blanc", "4808 m", "Visible", "Details", "Hide others")))
        click("Details")
        click("Hide others")
        click("Visible")
        assertEquals(listOf("details", "hide others", "visibility"), clicks)
    }
}
