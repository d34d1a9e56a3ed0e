package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The log that reaches the crash reports: what the settings screen's "Send log" records.
 */
object Logger {
    /**
     * Records the throwable with the message as a non-fatal report, so the next upload carries it.
     */
    @JvmStatic
    fun f(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
        FirebaseCrashlytics.getInstance().log(message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
