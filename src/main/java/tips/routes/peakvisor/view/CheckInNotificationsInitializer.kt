package tips.routes.peakvisor.view

import tips.routes.peakvisor.checkinnotifications.CheckInNotificationsService
import tracking.TrackRecorder

/**
 * Resumes an unfinished trail, then starts check-in notifications.
 */
private suspend fun MainActivity.initCheckInNotifications() {
    // The unfinished trail is resumed before notifications start, in that order.
    TrackRecorder.resumeUnfinishedTrail()
    CheckInNotificationsService.startIfNeeded()
}
