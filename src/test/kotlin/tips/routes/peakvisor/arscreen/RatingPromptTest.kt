/*
 * Checks when the app asks for a rating, in two ways. The first test drives the whole screen: two
 * saved photos, a located panorama, then the exploring wait under runTest, and then the sheet's
 * Yes and "remind me later" buttons. The second test calls RatingPrompt's shouldAskForRating
 * directly, phase by phase. Its phases share the default SharedPreferences, so each one starts by
 * clearing that store and counting six starts again. With a clean store and six starts the prompt
 * is on. It is then turned off by remind-later, by a simulated crash or by a disconnected network.
 */
package tips.routes.peakvisor.arscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.preference.PreferenceManager
import app.core.RatingPrompt
import kotlinx.coroutines.test.runTest
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.arscreen.rateAppDelayCoroutine

/** The ask-for-rating sheet from the app's start, and when the AR screen asks (RatingPrompt's rules). */
@RunWith(LaunchRunner::class)
class RatingPromptTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    /**
     * A getter rather than a stored value, so each access reads the Application instance of the
     * moment rather than one captured when the test object was built.
     */
    private val app get() = PeakVisorApplication.instance

    /** Six starts counted anew (the preferences cleared before). */
    private fun startedSixTimes() = repeat(6) { app.repository.initialize(app) }

    @Test
    fun afterTwoSavedPhotosExploringTheScreenAsksAndRemindLaterPutsItOff() {
        val started = ArScreenApp.start()
        val activity = started.activity
        // The two saves are counted before the location is set, so the rating rules already see
        // them when the exploring wait ends.
        repeat(2) { app.repository.countSuccessfulPhotoSaving() }
        started.locate(45.80, 6.80, 1000.0)
        // The returned names are not checked; the call only brings the screen to its labels before
        // the wait runs.
        started.labelNames()
        // the screen's wait while the user explores (five minutes, skipped in the test's virtual time)
        runTest { rateAppDelayCoroutine(started.screen) }
        ProfileApp.waitFor("the rating sheet") { activity.getString(R.string.ask_for_rate_start_text) in ComposeNodes.texts() }

        // Yes does not close the sheet; it moves the sheet to its positive text, which offers the
        // remind-later choice.
        ComposeNodes.click(activity.getString(R.string.yes))
        assertTrue(activity.getString(R.string.ask_for_rate_positive_text) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.ask_for_rate_remind_me_later))
        assertFalse(activity.getString(R.string.ask_for_rate_positive_text) in ComposeNodes.texts())
        // Remind-later both closes the sheet and turns the prompt off for the rest of this test.
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())
    }

    @Test
    fun waitsAMonthAfterRemindLaterOrACrashAndNeedsTheNetwork() {
        repeat(2) { app.repository.countSuccessfulPhotoSaving() }
        // Remind-later on its own turns the prompt off, even with the two saves counted.
        app.repository.setRemindLater(true)
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())

        // commit writes synchronously, so the following reads see an empty store: no remind-later
        // flag, no counted saves and no crash mark.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        startedSixTimes()
        // Six counted starts alone, with no saved photos, are enough to turn the prompt on.
        assertTrue(RatingPrompt.INSTANCE.shouldAskForRating())
        Thread.setDefaultUncaughtExceptionHandler(null)
        // The crash is simulated by calling the handler directly on the current thread, so no
        // thread dies. After that, the same six starts no longer turn the prompt on.
        crash.ChainedExceptionHandler(null, null, app).uncaughtException(Thread.currentThread(), RuntimeException("test"))
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())

        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        startedSixTimes()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The arguments are the detailed state, the type (Wi-Fi), subtype 0, available = true and
        // the state (disconnected). They leave the app with an active but disconnected network.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        // Everything else here is as in the earlier true case, so the missing connection alone
        // keeps the prompt off.
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())
    }
}
