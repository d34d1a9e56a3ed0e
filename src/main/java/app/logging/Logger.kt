package app.logging

import timber.log.Timber

/**
 * The Timber-backed log that the repository and the congratulations write to as Logger.tree.
 */
object Logger {
    @JvmField
    val tree = LogTree()

    class LogTree {
        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

        fun error(throwable: Throwable) = Timber.e(throwable)
    }
}
