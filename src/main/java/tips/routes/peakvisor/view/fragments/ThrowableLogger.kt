/*
 * Forwards a throwable to DebugLog.logException; serves as the altitude lookup's error callback.
 */
package tips.routes.peakvisor.view.fragments

import logging.DebugLog

internal object ThrowableLogger {
    fun logError(e: Throwable) {
        DebugLog.logException(
                e
        )
    }

}
