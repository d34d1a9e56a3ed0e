package tips.routes.peakvisor.shell

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.view.MainActivity

/**
 * Job 6, what MainActivity receives from a notification: a check-in opportunity and a point to open reach the shared
 * view model's events (the AR screen opens them), and the point's extra is taken off the intent once handled.
 */
@RunWith(LaunchRunner::class)
class MainActivityIntentsTest {
    private fun MainActivity.receive(intent: Intent) {
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(this, intent)
        ComposeNodes.idle()
    }

    @Test
    fun notificationExtrasReachTheSharedEvents() {
        val activity = ComposeNodes.startMain()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]

        activity.receive(Intent().putExtra("check_in_opportunity", "peak-42"))
        assertEquals("peak-42", shared.checkInOpportunityEvent.value?.getContentIfNotHandled())

        val point = Intent().putExtra("poi", "poi-7")
        activity.receive(point)
        assertEquals("poi-7", shared.openPoiEvent.value?.getContentIfNotHandled())
        assertFalse(point.hasExtra("poi"))
    }
}
