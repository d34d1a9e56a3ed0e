package tips.routes.peakvisor.arscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.preference.PreferenceManager
import app.core.RatingPrompt
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner

/** When the AR screen asks for a rating (RatingPrompt), on the repository the app's start initialises. */
@RunWith(LaunchRunner::class)
class RatingPromptTest {
    private val app get() = PeakVisorApplication.instance

    /** The start the app made (its repository initialised off the main thread), counted once. */
    private fun started() {
        var waits = 0
        while (!app.repository.isDataReady && waits++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Six starts counted anew (the preferences cleared before). */
    private fun startedSixTimes() = repeat(6) { app.repository.initialize(app) }

    @Test
    fun asksAfterTwoSavedPhotosWhenOnlineAndNeverAskedOrCrashed() {
        started()
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())
        app.repository.countSuccessfulPhotoSaving()
        app.repository.countSuccessfulPhotoSaving()
        assertTrue(RatingPrompt.INSTANCE.shouldAskForRating())
    }

    @Test
    fun waitsAMonthAfterRemindLaterOrACrashAndNeedsTheNetwork() {
        started()
        repeat(2) { app.repository.countSuccessfulPhotoSaving() }
        app.repository.setRemindLater(true)
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())

        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        startedSixTimes()
        assertTrue(RatingPrompt.INSTANCE.shouldAskForRating())
        Thread.setDefaultUncaughtExceptionHandler(null)
        crash.ChainedExceptionHandler(null, null, app).uncaughtException(Thread.currentThread(), RuntimeException("test"))
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())

        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        startedSixTimes()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        assertFalse(RatingPrompt.INSTANCE.shouldAskForRating())
    }
}
