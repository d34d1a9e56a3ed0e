/*
 * Returns the AR screen to the panorama state, optionally clearing stored repository data and
 * reporting that to analytics first.
 */
package app.ar

import tips.routes.peakvisor.PeakVisorApplication

/**
 * Reset of screen coroutine function
 */
suspend fun ARScreenViewModel.resetScreen(clearData: Boolean) {
    if (clearData) {
        PeakVisorApplication.instance.repository.clearData()
        PeakVisorApplication.instance.analyticsManager.onDataCleared()
    }
    pendingResult().value = null
    awaitPanoramaState()
}
