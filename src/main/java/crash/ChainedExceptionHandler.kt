package crash

import android.content.Context
import tips.routes.peakvisor.PeakVisorApplication

/**
 * The default uncaught-exception handler that PeakVisorApplication installs after the native crash
 * logger: an uncaught exception reaches the handler the native logger put in place (when it put one)
 * and then the one that was there before it, so neither report is lost.
 */
class ChainedExceptionHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?,
    private val nativeHandler: Thread.UncaughtExceptionHandler?,
    private val context: Context
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // The crash time that RatingPrompt waits a month after before asking for a rating.
        (context.applicationContext as? PeakVisorApplication)?.repository?.recordCrash()
        if (nativeHandler != null && nativeHandler !== previousHandler && nativeHandler !== this) {
            nativeHandler.uncaughtException(thread, throwable)
        }
        previousHandler?.uncaughtException(thread, throwable)
    }
}
