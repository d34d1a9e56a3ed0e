package tips.routes.peakvisor.launch

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Runs the main looper (and lets the app's IO threads work) until the condition holds, for at most about 15 s. */
fun idleUntil(what: String, condition: () -> Boolean) {
    var waits = 0
    while (!condition() && waits++ < 200) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    assertTrue(what, condition())
}
