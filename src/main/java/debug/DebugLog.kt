package debug

import timber.log.Timber

/** The debug log that HashUtils writes through DebugLog.tree and the tracking screen through DebugLog.log. */
object DebugLog {
    @JvmField
    val tree = LogTree()

    fun log(message: String) = Timber.d(message)

    fun log(tag: String, message: String) = Timber.tag(tag).d(message)

    class LogTree {
        fun log(message: String) = Timber.d(message)
    }
}
