package app.ar

import logging.AppLog

/**
 * Error handler for compass accuracy
 */
object CompassAccuracyErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only logs the error; the accuracy state is left unchanged.
        AppLog.instance.error(error, "can't get accuracy")
    }
}
