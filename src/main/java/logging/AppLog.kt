package logging

import timber.log.Timber

/**
 * The Timber-backed log that the media utilities write to as AppLog.tree.
 */
object AppLog {
    // The name the AR screen's Kotlin reaches the object by, as it does the decompiled Java objects.
    @JvmField
    val instance: AppLog = this

    val tree = Tree()

    fun debug(message: String, vararg args: Any?) = tree.debug(message, *args)

    fun error(throwable: Throwable) = tree.error(throwable)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    class Tree {
        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun error(throwable: Throwable) = Timber.e(throwable)
    }
}
