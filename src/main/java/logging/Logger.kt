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
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)

    @JvmStatic
    fun info(tag: String, message: String) = Timber.tag(tag).i(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun logDebug(message: String) = Timber.d(message)

    @JvmStatic
    fun logError(t: Throwable) = Timber.e(t)

    /** The tree the Java callers log through (Logger.tree / Logger.rootTree). */
    @JvmField
    val tree = Tree

    @JvmField
    val rootTree = Tree

    /** The same tree under the names the Room layer's Java uses (Logger.instance, Logger.Companion). */
    @JvmField
    val instance = Tree

    @JvmField
    val Companion = Tree

    @JvmStatic
    fun error(t: Throwable) = Timber.e(t)

    object Tree {
        fun error(t: Throwable) = Timber.e(t)

        fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

        fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun log(message: String) = Timber.d(message)
    }
}
