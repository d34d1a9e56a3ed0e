/*
 * Handles geofence transition broadcasts. An ENTER shows a notification through GeofenceManager
 * for the first triggering geofence, and an EXIT cancels the system notification whose id is
 * derived from that geofence's request id. Error events are recorded with their status-code text
 * and dropped, and any other transition type is recorded as invalid.
 */
package tips.routes.peakvisor.logbook

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import crashreport.CrashReporter
import geofence.GeofenceManager
import logging.AppLog

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    private val logTag = "geofenceBroadcastReceiver"

    /**
     * Builds the transition name followed by the request ids joined without separators; for
     * example, ENTER with ids "a1" and "b2" gives "ENTERa1b2". Any value other than ENTER reads as
     * "EXIT", but onReceive only passes ENTER or EXIT.
     */
    private fun describeTransition(geofenceTransition: Int, triggeringGeofences: List<Geofence>): String {
        var logText =
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) "ENTER" else "EXIT"
        triggeringGeofences.forEach {
            logText += "${it.requestId}"
        }

        AppLog.log(logTag, "geofence triggered: $logText")
        return logText

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // A null event skips this check; its transition is then null and ends in the invalid-type
        // report.
        if (geofencingEvent != null && geofencingEvent.hasError()) {
            val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            CrashReporter.record(Throwable(errorMessage))
            return
        }

        // Get the transition type.
        val geofenceTransition = geofencingEvent?.geofenceTransition

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
            geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            val triggeringGeofences = geofencingEvent?.triggeringGeofences

            if (triggeringGeofences != null) {
                val logText = describeTransition(geofenceTransition, triggeringGeofences)

                // Only the first triggering geofence is acted on, even when several fire together.
                if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER && triggeringGeofences.size > 0) {
                    AppLog.log(logTag, "show notification ${triggeringGeofences[0].requestId}")
                    context?.let { GeofenceManager.showNotification(it,triggeringGeofences[0].requestId) }
                } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT && triggeringGeofences.size > 0) {
                    AppLog.log(logTag, "close notification ${triggeringGeofences[0].requestId}")
                    if (context != null) {
                        val notificationIdText = triggeringGeofences[0].requestId
                        // A request id longer than 6 characters gives five characters ending one
                        // before the last. For example, "abc1234567" (length 10) gives
                        // substring(4, 9) = "23456". Shorter ids are used whole, and the result
                        // must parse with toInt for the cancel below.
                        val notificationId = if (notificationIdText.length > 6) {
                            val startIndex = notificationIdText.length - 6
                            val endIndex = notificationIdText.length - 1
                            notificationIdText.substring(startIndex, endIndex)
                        } else {
                            notificationIdText
                        }
                        val mNotificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        mNotificationManager.cancel(notificationId.toInt())
                    }

                }

                // The transition text is logged again after the notification is handled.
                AppLog.log(logTag, logText)
            }
        } else {
            // Report the unexpected transition type.
            CrashReporter.record(Throwable("geofence_transition_invalid_type $geofenceTransition"))
        }
    }

}
