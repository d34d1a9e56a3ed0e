package tips.routes.peakvisor.view.advancedsettings

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tips.routes.peakvisor.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.screenTexts
import tips.routes.peakvisor.profile.ProfileApp.toggleSwitch

/** The advanced settings screen, opened from the app's start; a choice is kept and read back by its user. */
@RunWith(LaunchRunner::class)
class AdvancedSettingsTest {
    private fun openSettings() = ProfileApp.start().also {
        it.mapController!!.navigateToSettings()
        ProfileApp.idle()
    }

    @Test
    @Config(qualifiers = "h1000dp") // the whole list on the screen
    fun chosenUnitsAndSwitchesAreKeptAndReadBack() {
        val app = PeakVisorApplication.instance
        val activity = openSettings()
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Units of length", "Enlarged labels")))

        click(activity, "Units of length")
        click(activity, "Kilometers")
        assertFalse(app.repository.isImperialUnits)
        click(activity, "Units of length")
        click(activity, "Miles")
        assertTrue(app.repository.isImperialUnits)
        assertTrue(screenTexts(activity).toString(), "Miles" in screenTexts(activity))

        click(activity, "Language of mountain names")
        click(activity, "Italian")
        // the switches in their order: enlarged labels, thick silhouettes, winter mode, device sensors (on at first)
        repeat(4) { toggleSwitch(activity, it) }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val keys = with(SettingsFragment) { listOf(enlargedLabelsKey, thickSilhouettesKey, winterModeKey) }
        assertEquals(listOf(true, true, true), keys.map { prefs.getBoolean(it, false) })
        assertFalse(app.preferences.sensorsEnabled)
        // a new screen reads every choice back
        val again = AdvancedSettingsViewModel(prefs)
        assertEquals(listOf("3", "it", true, true, true, false), with(again) {
            listOf(lengthUnit.value, language.value, compassEnabled.value, mapEnabled.value, checkUpdatesEnabled.value, notificationsEnabled.value)
        })
    }

    /** The user id is copied to the clipboard. */
    @Test
    fun theUserIdIsCopied() {
        val app = PeakVisorApplication.instance
        val activity = openSettings()
        val id = "User id: ${app.repository.userId}"
        click(activity, id)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast())

    }

    /**
     * The top bar's menu sends the log report. The menu is a Compose Popup, which checks its place on the
     * screen every frame (an infinite animation); Robolectric's Choreographer hands each asked-for frame over at
     * once, so the main looper would never idle. As Compose's own test rule does, the window's recomposer carries an
     * InfiniteAnimationPolicy that ends such loops.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @Test
    fun theLogIsSent() {
        val noInfiniteAnimations = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
                throw CancellationException("infinite animations are off in tests")
        }
        val factory = object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(noInfiniteAnimations)
        }
        WindowRecomposerPolicy.withFactory(factory) {
            val activity = openSettings()
            ComposeNodes.click("")
            click(activity, "Send log")
            assertEquals("Log has been sent. Thank you", ShadowToast.getTextOfLatestToast())
        }
    }
}
