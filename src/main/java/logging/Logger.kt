package logging

import timber.log.Timber

/**
 * The Timber-backed log of the maps and settings screens and the maps service.
 */
object Logger {
    @JvmStatic
    fun printToLog(message: String) = Timber.d(message)

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)

    @JvmStatic
    fun info(tag: String, message: String) = Timber.tag(tag).i(message)
}
