package checkins

import tips.routes.peakvisor.checkinnotifications.CheckInNotificationsService

/**
 * Brings the check-in notifications up to date once the signed-in user's check-ins are stored
 * (AuthorizationManager.syncUserInfo): the service is started or stopped as it decides itself.
 */
object CheckInsUpdater {
    @JvmField
    val instance = this

    suspend fun update() = CheckInNotificationsService.startIfNeeded()
}
