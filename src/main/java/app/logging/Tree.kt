package app.logging

import timber.log.Timber

/**
 * The Timber-backed log that the billing screen writes to as Tree.
 */
object Tree {
    fun debug(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    fun error(throwable: Throwable) = Timber.e(throwable)
}
