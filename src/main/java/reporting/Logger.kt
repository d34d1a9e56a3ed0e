package reporting

import timber.log.Timber

/**
 * The log that reaches the crash reports: what the settings screen's "Send log" records.
 */
object Logger {
    /**
     * Records the throwable with the message as a non-fatal report, so the next upload carries it:
     * the planted CrashlyticsTree hands the entry on to the crash reports.
     */
    @JvmStatic
    fun f(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    /** Records the throwable as a non-fatal report (the tracking service's caught failures). */
    @JvmStatic
    fun e(throwable: Throwable) {
        Timber.e(throwable)
    }
}
