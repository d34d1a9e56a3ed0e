package tips.routes.peakvisor.shell

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.viewmodel.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.view.MainActivity

/** The side menu in MainActivity's drawer (sidemenu.MenuKt.mainMenu through ModalDrawerContent). */
@RunWith(LaunchRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DrawerMenuTest {
    private fun MainActivity.navController(): NavController =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    private fun MainActivity.pick(label: Int) {
        openMenu()
        ComposeNodes.click(getString(label))
    }

    /**
     * The start shows the AR screen under the drawer. Each entry reaches what it names; the pro-gated
     * ones ask a user without pro to unlock.
     */
    @Test
    fun entriesReachTheirScreens() {
        val activity = ComposeNodes.startMain()
        assertEquals(R.id.main_ar, activity.navController().currentDestination?.id)
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        val destinations = mapOf(
            R.string.onboarding_download_regions_title to R.id.downloadSettingsFragment,
            R.string.advanced_settings to R.id.settingsFragment,
            R.string.tutorial to R.id.tutorialFragment,
        )
        for ((entry, destination) in destinations) {
            activity.pick(entry)
            assertEquals(activity.getString(entry), destination, activity.navController().currentDestination?.id)
        }

        val before = activity.navController().currentDestination?.id
        for (entry in listOf(R.string.explore, R.string.profile, R.string.menu_import, R.string.menu_virtual_demos)) {
            activity.pick(entry)
            // the entry's own closing of the drawer and the menu's opening for pro have both run their course
            repeat(5) { ComposeNodes.idle() }
            assertTrue(activity.getString(entry) + " opens the menu for pro", activity.menuViewModel.drawerState.value.isOpen)
            assertFalse(shared.menuOpenState.value)
            assertEquals(before, activity.navController().currentDestination?.id)
        }
    }

    /** Exit asks first; cancel keeps the app, confirm finishes it. */
    @Test
    fun exitAsksBeforeFinishing() {
        val activity = ComposeNodes.startMain()
        activity.pick(R.string.exit_app)
        val question = activity.getString(R.string.exit_app_text)
        assertTrue(question in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.cancel), last = true)
        assertFalse(question in ComposeNodes.texts())
        assertFalse(activity.isFinishing)

        activity.pick(R.string.exit_app)
        ComposeNodes.click(activity.getString(R.string.exit), last = true)
        assertTrue(activity.isFinishing)
    }

    /**
     * The tracking entry starts, pauses and resumes a recording; a short track's finish discards it. The save-trail
     * dialog (as a track worth keeping brings it up: TrackingViewModel.onFinishClicked) refuses an empty name, cancel
     * keeps the recording, and a named save finishes the trail under its name and opens its details.
     */
    @Test
    fun trackingEntryRecordsAndAsksForAName() {
        val app = PeakVisorApplication.instance
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val activity = ComposeNodes.startMain()
        // The tracking buttons show their labels in lower case.
        fun button(label: Int) = activity.getString(label).lowercase()
        fun recorded() = runBlocking(Dispatchers.IO) { app.trailDao.latestTrail }
        fun startAndPause() {
            activity.openMenu()
            ComposeNodes.click(button(R.string.tracking___start))
            idleUntil("recording") { recorded() != null }
            // the menu shows pause once the recorder's state reaches it (it may lag behind the stored trail)
            idleUntil("pause shown") { activity.openMenu(); ComposeNodes.idle(); button(R.string.tracking___pause) in ComposeNodes.texts() }
            ComposeNodes.click(button(R.string.tracking___pause))
            idleUntil("paused") { button(R.string.tracking___resume) in ComposeNodes.texts() }
        }
        startAndPause()
        ComposeNodes.click(button(R.string.tracking___resume))
        idleUntil("resumed") { button(R.string.tracking___pause) in ComposeNodes.texts() }
        ComposeNodes.click(button(R.string.tracking___pause))
        idleUntil("paused again") { button(R.string.tracking___resume) in ComposeNodes.texts() }
        assertEquals(R.string.discard, activity.trailLinkState.finishButtonLabel.value)
        ComposeNodes.click(button(R.string.discard))
        // the menu shows start again once the stored trail's removal reaches the recorder's state (it lags behind the store)
        idleUntil("a short track is discarded") { recorded() == null && button(R.string.tracking___start) in ComposeNodes.texts() }

        startAndPause()
        val question = activity.getString(R.string.do_you_want_to_save_the_recorded_track)
        activity.trailLinkState.showSaveTrailDialog.value = true
        ComposeNodes.idle()
        ComposeNodes.click(activity.getString(R.string.save), last = true)
        assertTrue("a nameless track is not saved", activity.getString(R.string.empty_track_name_error) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.cancel), last = true)
        assertFalse(question in ComposeNodes.texts())
        assertTrue(recorded() != null)

        activity.trailLinkState.showSaveTrailDialog.value = true
        ComposeNodes.idle()
        ComposeNodes.type(0, "Morning walk")
        ComposeNodes.click(activity.getString(R.string.save), last = true)
        idleUntil("the saved trail opens") { activity.trailIdState.value != null }
        val saved = runBlocking(Dispatchers.IO) { app.trailDao.findTrailById(activity.trailIdState.value!!) }
        assertEquals("Morning walk", saved?.trailName)
        assertFalse(question in ComposeNodes.texts())
        // its details popup closed, so that nothing it loads reaches Compose after this test
        activity.trailIdState.value = null
        ComposeNodes.idle()
    }

    /**
     * The feedback entry writes a mail to the support address with the user's id and the device, through the
     * system's chooser; with no app that takes it, the user is told so.
     */
    @Test
    fun feedbackEntryWritesAMailWithTheUserIdAndDevice() {
        val activity = ComposeNodes.startMain()
        activity.pick(R.string.menu_feedback)
        assertNull("no mail app: nothing is started", shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.error_failed_to_send_feedback), ShadowToast.getTextOfLatestToast())

        val mailApp = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        activity.pick(R.string.menu_feedback)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val text = mail.data.toString()
        assertTrue(text, text.startsWith("mailto:" + activity.getString(R.string.feedback_email)))
        assertTrue(text, "User Id: " + PeakVisorApplication.instance.preferences.userId in text)
        assertTrue(text, "Device: " + Build.MODEL in text)
    }
}
