/*
 * Extension on MainActivity that only calls CheckInNotificationsService.startIfNeeded.
 */
package tips.routes.peakvisor.view

import tips.routes.peakvisor.checkinnotifications.CheckInNotificationsService

private suspend fun MainActivity.refreshCheckInNotifications() {
    CheckInNotificationsService.startIfNeeded()
}
