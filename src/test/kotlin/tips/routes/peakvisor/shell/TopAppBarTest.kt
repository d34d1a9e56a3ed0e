package tips.routes.peakvisor.shell

import advancedsettings.AdvancedSettingsScreen
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.view.advancedsettings.AdvancedSettingsViewModel

/** Job 9: the screens' top app bar (ScreenWithTopAppBarKt), as the settings screen shows it. */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopAppBarTest {
    @Test
    fun settingsBarShowsTitleAndGoesBack() {
        val activity = ComposeNodes.start(ComponentActivity::class.java)
        var back = 0
        activity.setContent {
            AdvancedSettingsScreen(AdvancedSettingsViewModel(), "User id: 7", {}, { back++ }, {})
        }
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), activity.getString(R.string.settings) in texts)
        assertFalse("the dropdown starts closed", "Send log" in texts)

        ComposeNodes.click(activity.getString(R.string.menu))
        assertEquals(1, back)
    }
}
