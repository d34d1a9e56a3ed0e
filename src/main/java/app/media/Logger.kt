/*
 * Forwards the app's log calls to Timber. info, infoWithThrowable and logThrowable log at info
 * level; log, logFormatted and debug log at debug level; e, error and logError log as errors.
 * instance, Companion and INSTANCE all return this same object, so callers that reach the logger
 * by any of those names share one logger.
 */
package app.media

import timber.log.Timber

object Logger {
    @JvmField
    val instance: Logger = this

    // The Java callers that name a companion reach the same object.
    @JvmField
    val Companion: Logger = this

    // Kotlin callers name the object as Java does (Logger.INSTANCE); Java sees the object's own field.
    @Suppress("PropertyName")
    val INSTANCE: Logger
        get() = this

    /**
     * Prefixes the message with INFO/ and the tag: tag Map with message ready logs as INFO/Map:
     * ready.
     */
    @JvmStatic
    fun info(tag: String, message: String) {
        Timber.i("INFO/$tag: $message")
    }

    @JvmStatic
    fun info(format: String, vararg args: Any?) {
        Timber.i(format, *args)
    }

    @JvmStatic
    fun infoWithThrowable(tag: String, throwable: Throwable, message: String) {
        Timber.i(throwable, "INFO/$tag: $message")
    }

    /**
     * Logs the throwable at info level, not as an error.
     */
    @JvmStatic
    fun logThrowable(throwable: Throwable) {
        Timber.i(throwable)
    }

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Timber.d("$tag: $message")
    }

    @JvmStatic
    fun logFormatted(format: String, vararg args: Any?) {
        Timber.d(format, *args)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun logError(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
