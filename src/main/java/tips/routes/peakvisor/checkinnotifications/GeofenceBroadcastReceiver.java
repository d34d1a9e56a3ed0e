/*
 * Handles geofence broadcasts by turning the intent into a GeofencingEvent, logging and stopping
 * on an error code, and otherwise passing each triggering geofence's request ID to
 * GeofenceCheckIn. An enter transition calls onGeofenceEntered, and an exit dismisses the
 * notification for that ID.
 */
package tips.routes.peakvisor.checkinnotifications;

import logging.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.location2.GeofenceCheckIn;

import bc.Intrinsics;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

public final class GeofenceBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // A null event, as fromIntent gives for an intent without geofencing data, is ignored
        // without logging.
        if (geofencingEvent != null) {
            if (geofencingEvent.hasError()) {
                // The numeric error code is turned into its readable status name and logged as a
                // Throwable, and no geofence is processed.
                String errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode());
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getStatusCodeString(...)");
                Logger.tree.error(new Throwable(errorMessage));
                return;
            }

            List<Geofence> triggeredGeofences = geofencingEvent.getTriggeringGeofences();
            // Logs the count, or null when the event carries no triggering list.
            Logger.tree.info("Geofences triggered " + (triggeredGeofences != null ? Integer.valueOf(triggeredGeofences.size()) : null));
            List<Geofence> geofenceList = geofencingEvent.getTriggeringGeofences();
            if (geofenceList != null) {
                for (Geofence geofence : geofenceList) {
                    Logger.tree.info("Triggered geofence " + geofence.getRequestId());
                    // The transition belongs to the whole event, so every geofence in the list
                    // takes the same branch.
                    switch (geofencingEvent.getGeofenceTransition()) {
                        case Geofence.GEOFENCE_TRANSITION_ENTER:
                            Logger.tree.info("Enter");
                            GeofenceCheckIn geofenceCheckIn = GeofenceCheckIn.INSTANCE;
                            String requestId = geofence.getRequestId();
                            Intrinsics.checkNotNullExpressionValue(requestId, "getRequestId(...)");
                            geofenceCheckIn.onGeofenceEntered(context, requestId);
                            break;

                        case Geofence.GEOFENCE_TRANSITION_EXIT:
                            Logger.tree.info("Exit");
                            GeofenceCheckIn geofenceCheckIn2 = GeofenceCheckIn.INSTANCE;
                            String requestId2 = geofence.getRequestId();
                            Intrinsics.checkNotNullExpressionValue(requestId2, "getRequestId(...)");
                            geofenceCheckIn2.dismissNotification(context, requestId2);
                            break;

                        // Any other transition, such as dwell, is logged as an error once for each
                        // triggering geofence.
                        default:
                            Logger.tree.error(new Throwable("Error in setting up the geofence"));
                            break;
                    }
                }
            }
        }
    }
}
