package tips.routes.peakvisor.shell

import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppUpdater
import app.core.RatingPrompt
import app.viewmodel.Event
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.arscreen.ArScreenApp
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.idleUntil

/**
 * In-app update and the rate prompt. MainActivity (an InAppUpdateActivity) asks Play for an update when it starts and on every resume. Play is
 * the in-app update library's own fake: it answers "no update" unless the test's own call says one is out.
 */
@RunWith(LaunchRunner::class)
class InAppUpdateTest {
    @Test
    fun anAvailableUpdateIsOfferedAndInstalledOnceDownloaded() {
        val play = FakeAppUpdateManager(PeakVisorApplication.instance)
        AppUpdater.instance.setAppUpdateManager(play)
        ComposeNodes.startMain()
        assertFalse("no update: nothing is offered", play.isConfirmationDialogVisible)

        play.setUpdateAvailable(2)
        val activity = ComposeNodes.startMain()
        assertTrue("the update is offered", play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        assertFalse(play.isInstallSplashScreenVisible)

        // Back in the app, the downloaded update is installed.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnResume(activity)
        ComposeNodes.idle()
        assertTrue("the downloaded update is installed", play.isInstallSplashScreenVisible)
    }

    /** A flexible update that finishes downloading while the app is open: the app asks to restart, and RESTART installs it. */
    @Test
    fun aFlexibleUpdateDownloadedWhileOpenAsksToRestart() {
        val play = FakeAppUpdateManager(PeakVisorApplication.instance)
        AppUpdater.instance.setAppUpdateManager(play)
        play.setUpdateAvailable(2)
        ComposeNodes.startMain()
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        ComposeNodes.idle()
        val views = ComposeNodes.views().filterIsInstance<TextView>()
        assertTrue("the restart prompt", views.any { it.text == "An update has just been downloaded." })
        views.single { it.text == "RESTART" }.performClick()
        assertTrue("the update is installed", play.isInstallSplashScreenVisible)
    }

    /**
     * The rate prompt: once the user has saved two photos, the AR screen asks when its wait ends (the event that
     * rateAppDelayCoroutine posts after five minutes of exploring); Yes asks for a rating in the store, and Remind me
     * later closes the dialog and puts the next ask off.
     */
    @Test
    fun theArScreenAsksForARatingAndRemindLaterPutsItOff() {
        val app = PeakVisorApplication.instance
        val started = ArScreenApp.start()
        val activity = started.activity
        idleUntil("the app's data") { app.repository.isDataReady }
        repeat(2) { app.repository.countSuccessfulPhotoSaving() }
        started.vm.routeLiveData.value = Event(true)
        val question = activity.getString(R.string.ask_for_rate_start_text)
        idleUntil("the rate dialog") { question in ComposeNodes.texts() }

        ComposeNodes.click(activity.getString(R.string.yes), last = true)
        assertTrue(activity.getString(R.string.ask_for_rate_positive_text) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.ask_for_rate_remind_me_later), last = true)
        assertFalse(activity.getString(R.string.ask_for_rate_positive_text) in ComposeNodes.texts())
        assertFalse("reminded later: no ask now", RatingPrompt.INSTANCE.shouldAskForRating())
    }
}
