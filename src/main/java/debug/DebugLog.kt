package debug

import timber.log.Timber

/** The debug log that HashUtils writes through DebugLog.tree, the tracking screen through DebugLog.log and the gallery through debug/error. */
object DebugLog {
    @JvmField
    val tree = LogTree()

    fun log(message: String) = Timber.d(message)

    fun log(tag: String, message: String) = Timber.tag(tag).d(message)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun error(t: Throwable) = Timber.e(t)

    class LogTree {
        fun log(message: String) = Timber.d(message)
    }
}
