package util

import timber.log.Timber

/**
 * The Timber-backed log that the sun and moon panel writes to under its tag.
 */
object LogUtils {
    fun info(tag: String, message: String) = Timber.tag(tag).i(message)
}
