/*
 * Stores a notification's position as a new trail entry, links its image when present, starts
 * logbook synchronization, then clears the pending result and returns to panorama state.
 */
package app.ar

import app.media.DateUtils
import app.network.NotificationHelper
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache

/**
 * Save logbook entry coroutine function
 */
suspend fun ARScreenViewModel.saveLogbookEntry(data: NotificationHelper.NotificationData?) {
    if (data != null) {
        val id =  PeakVisorApplication.instance.trailDao.insertEntry(null,null, null,
            data.latitude, data.longitude, data.altitude, DateUtils.instance.nowSeconds())
        // When insertEntry returns null the image is not attached, but synchronization and
        // analytics still run.
        if(id!=null){
            val uri = data.uri
            if (uri != null) {
                SummitRegisterImageCache.addImageToFeedback(id, uri)
            }
        }
        LogbookSynchronizationService.start(true)
        PeakVisorApplication.instance.analyticsManager.onLogbookEntrySaved()
    }
    pendingResult().value = null
    awaitPanoramaState()
}
