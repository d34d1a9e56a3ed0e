package ae

import timber.log.Timber

/**
 * The Timber-backed log of the AR label layout and touch gestures (LabelManager, TouchGestureDetector).
 */
object Logger {
    @JvmField
    val tree = LogTree

    fun log(message: String) = Timber.d(message)

    object LogTree {
        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun error(t: Throwable) = Timber.e(t)
    }
}
