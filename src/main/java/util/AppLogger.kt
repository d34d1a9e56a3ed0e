package util

import timber.log.Timber

/**
 * The Timber-backed log that the info panel writes to under its tag.
 */
object AppLogger {
    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    fun e(tag: String, throwable: Throwable, message: String) = Timber.tag(tag).e(throwable, message)
}
