package ae

import timber.log.Timber

/**
 * Crash-report log of the main activity: breadcrumbs, warnings and non-fatal exceptions go through
 * Timber, whose planted trees (CrashlyticsTree) hand them on to the crash reports.
 */
object CrashLogger {
    fun log(message: String) {
        Timber.d(message)
    }

    fun logInfo(message: String) {
        Timber.i(message)
    }

    fun logWarning(message: String) {
        Timber.w(message)
    }

    fun logException(throwable: Throwable) {
        Timber.e(throwable)
    }
}
