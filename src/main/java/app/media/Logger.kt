package app.media

import timber.log.Timber

/**
 * All levels go through one logger with an "INFO/tag: " prefix.
 */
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

    fun info(tag: String, message: String) {
        Timber.i("INFO/$tag: $message")
    }

    fun infoWithThrowable(tag: String, throwable: Throwable, message: String) {
        Timber.i(throwable, "INFO/$tag: $message")
    }

    fun logThrowable(throwable: Throwable) {
        Timber.i(throwable)
    }

    fun log(message: String) {
        Timber.d(message)
    }

    fun log(tag: String, message: String) {
        Timber.d("$tag: $message")
    }

    fun logFormatted(format: String, vararg args: Any?) {
        Timber.d(format, *args)
    }

    fun e(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun logError(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }
}
