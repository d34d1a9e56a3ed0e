package reporting

import timber.log.Timber

/**
 * The crash report log: messages and caught exceptions go to Timber, whose planted trees
 * (app.media.CrashlyticsTree) hand them on to the crash reports.
 */
object CrashLogger {
    @JvmField
    val instance: CrashLogger = this

    @JvmField
    val logTree: CrashLogger = this

    fun info(message: String) = Timber.i(message)

    fun debug(message: String) = Timber.d(message)

    fun error(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun logInfo(message: String) = Timber.i(message)

    @JvmStatic
    fun logWarning(message: String) = Timber.w(message)

    @JvmStatic
    fun logException(throwable: Throwable) = Timber.e(throwable)

    @JvmStatic
    fun report(throwable: Throwable) = Timber.e(throwable)
}
