package tips.routes.peakvisor.arscreen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.ar.InitialCheckList
import app.ar.InitialChecklistDialogKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * The first-run checklist (job 7): InitialChecklistDialogKt.ChecklistDialog, driven as the AR screen's content drives it,
 * shows the three numbered steps and Skip while its shown flag is set, and hands each tap to its own callback; with the
 * flag off nothing is shown.
 */
@RunWith(LaunchRunner::class)
class FirstRunChecklistTest {
    @Test
    fun theChecklistShowsItsStepsAndHandsEachTapOn() {
        val activity = ComposeNodes.start(ComponentActivity::class.java)
        val shown = mutableStateOf(true)
        val taps = mutableListOf<String>()
        activity.setContent {
            InitialChecklistDialogKt.ChecklistDialog(0f, false, shown.value, null, InitialCheckList(true, false, false),
                { taps += "skip" }, { taps += "logbook" }, { taps += "maps" }, { taps += "import" }, currentComposer, 0)
        }
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), activity.getString(R.string.heres_a_brief_checklist_to_help_you_get_ready_for_your_first_adventure_with_peakvisor) in texts)
        val maps = "2. " + activity.getString(R.string.download_maps_for_any_location_so_you_can_use_the_app_offline)
        assertTrue(texts.toString(), maps in texts)
        assertTrue(texts.toString(), "1. " + activity.getString(R.string.create_your_profile_for_your_travel_logbook) in texts)
        assertTrue(texts.toString(), "3. " + activity.getString(R.string.identify_mountains_in_photos_from_your_previous_adventures) in texts)

        ComposeNodes.click(maps)
        ComposeNodes.click(activity.getString(R.string.skip))
        assertEquals(listOf("maps", "skip"), taps)

        shown.value = false
        assertFalse(maps in ComposeNodes.texts())
    }
}
