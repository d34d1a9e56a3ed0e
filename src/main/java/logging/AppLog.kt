package logging

import timber.log.Timber

/**
 * The Timber-backed log that the media utilities write to as AppLog.tree.
 */
object AppLog {
    val tree = Tree()

    fun debug(message: String, vararg args: Any?) = tree.debug(message, *args)

    fun error(throwable: Throwable) = tree.error(throwable)

    class Tree {
        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun error(throwable: Throwable) = Timber.e(throwable)
    }
}
