/*
 * Pushes a new screen orientation to native code and then refreshes the orientation tracker's
 * world axes.
 */
package app.ar

import android.content.res.Configuration
import app.sensor.OrientationTracker
import logging.AppLog
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge

/**
 * Change orientation coroutine function
 */
suspend fun ARScreenViewModel.orientationChange(newConfig: Configuration) {
    AppLog.debug("new config %s", newConfig.orientation)
    // Landscape maps to 0; portrait and any undefined or square orientation map to 1.
    CppBridge.setOrientation(if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 0 else 1)
    OrientationTracker.updateWorldAxes(PeakVisorApplication.instance)
}
