package tips.routes.peakvisor.shell

import androidx.test.platform.app.InstrumentationRegistry
import app.core.AppUpdater
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner

/**
 * Job 7: MainActivity (an InAppUpdateActivity) asks Play for an update when it starts and on every resume. Play is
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
}
