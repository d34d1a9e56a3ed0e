package tips.routes.peakvisor.shell

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil

/**
 * The screens' top app bar (ScreenWithTopAppBarKt), on the settings screen the drawer opens from the app's
 * start: its title, the trailing action's dropdown (a Compose Popup), and the menu button, which opens the drawer again.
 */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TopAppBarTest {
    @Test
    fun settingsBarShowsItsTitleDropdownAndMenu() {
        ComposeNodes.withoutInfiniteLoops {
            val activity = ComposeNodes.startMain()
            val title = activity.getString(R.string.settings)
            // the drawer's own section title is the one "Settings" before the screen opens
            val before = ComposeNodes.texts().count { it == title }
            activity.openMenu()
            ComposeNodes.click(activity.getString(R.string.advanced_settings))
            idleUntil("the drawer closed") { ComposeNodes.idle(); activity.menuViewModel.drawerState.value.isClosed }
            assertEquals("the bar's title", before + 1, ComposeNodes.texts().count { it == title })
            assertFalse("the dropdown starts closed", "Send log" in ComposeNodes.texts())

            ComposeNodes.click("")
            assertTrue("the trailing action opens its dropdown", "Send log" in ComposeNodes.texts())

            ComposeNodes.click(activity.getString(R.string.menu))
            idleUntil("the menu button opens the drawer") { ComposeNodes.idle(); activity.menuViewModel.drawerState.value.isOpen }
        }
    }
}
