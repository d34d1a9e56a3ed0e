package debug

import timber.log.Timber

/** The debug log that HashUtils writes through DebugLog.tree. */
object DebugLog {
    @JvmField
    val tree = LogTree()

    class LogTree {
        fun log(message: String) = Timber.d(message)
    }
}
