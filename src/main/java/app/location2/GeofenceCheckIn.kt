/*
 * Keeps Play Services geofences around the device's position and its nearby potential check-in
 * points, and shows or cancels a notification when one of them is entered or left. onNewLocation
 * compares the new fix with the position and time stored in the preferences DataStore, and calls
 * handleLocationChange only when a refresh is due. handleLocationChange runs fetchNearbyPoints and
 * then stores the new position and time. fetchNearbyPoints goes through removeGeofences, whose
 * success listener calls addGeofences. geofencePoints is filled by addGeofences and read by
 * showNotification, and every geofence uses one cached PendingIntent.
 */
package app.location2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.datastore.preferences.core.edit
import app.vicinity.GeoResourcesRepository
import app.core.CellCacheManager
import app.network.NotificationHelper
import app.media.DateUtils
import app.media.GeoUtils
import app.media.Logger
import timber.log.Timber
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.checkinnotifications.GeofenceBroadcastReceiver
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.model.jni.PeakPoint
import java.util.Collections
import java.util.HashMap

object GeofenceCheckIn {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Created once and then reused, so removeGeofences matches the same intent the geofences were
     * added with.
     */
    private  var geofencePendingIntent: PendingIntent? = null

    /**
     * Maps each request id to its point so a later enter event can find what to notify about. It
     * is wrapped with synchronizedMap, so each single call is locked, and it is cleared and
     * refilled on every addGeofences.
     */
    private val geofencePoints: MutableMap<String, tips.routes.peakvisor.model.jni.PeakPoint> = Collections.synchronizedMap(HashMap())
    private val geofenceRadius = 200f

    const val maxGeofenceCount = 8

/**
 * Registers a 100 m fence on the current position plus a fence of geofenceRadius around each
 * point. A null points array gives only the current-location fence.
 */
private fun addGeofences(location: Location, points: Array<PeakPoint>?, geofencingClient: GeofencingClient, context: Context) {
    // Cleared first, so enter events for points from an earlier batch no longer find a point in
    // showNotification.
    geofencePoints.clear()
    val geofenceList = ArrayList<Geofence>()

    // Enter and exit on this fence are seen by onGeofenceEntered and dismissNotification under the
    // id "currentLocation". The 86400000 ms expiry is 24 hours.
    geofenceList.add(
        Geofence.Builder()
            .setRequestId("currentLocation")
            .setCircularRegion(location.latitude, location.longitude, 100f) // Current location with radius 100
            .setExpirationDuration(86400000L)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()
    )

      points?.forEach { point ->
        geofenceList.add(
            Geofence.Builder()
                .setRequestId(point.id)
                .setCircularRegion(point.latitude, point.longitude, geofenceRadius)
                .setExpirationDuration(86400000L)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()

        )
           // A point whose id repeats replaces the earlier entry, and its fence is also listed
           // twice.
           geofencePoints[point.id] = (point)
    }


    Logger.instance.info("CheckInNotifications", "Adding ${geofenceList.size} geofences")
    if (geofenceList.isNotEmpty()) {

        geofencingClient.addGeofences(buildGeofencingRequest(geofenceList), getGeofencePendingIntent(context))
            .addOnSuccessListener {
                Logger.instance.info("CheckInNotifications", "geofences added")
            }
            .addOnFailureListener {  Timber.e(it, "add geofences failed") }
    }
}

/**
 * Built on first use with request code 0. FLAG_MUTABLE lets Play Services add the geofencing event
 * to the broadcast intent.
 */
private fun getGeofencePendingIntent(context: Context): PendingIntent {
    if (geofencePendingIntent != null) {
        return geofencePendingIntent!!
    } else {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        geofencePendingIntent = PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return geofencePendingIntent!!
    }
}

/**
 * INITIAL_TRIGGER_ENTER fires an enter at once for any fence the device is already inside,
 * including the current-location one.
 */
private fun buildGeofencingRequest(geofenceList: ArrayList<Geofence>): GeofencingRequest {
    return GeofencingRequest.Builder()
        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        .addGeofences(geofenceList)
        .build()
}

private suspend fun handleLocationChange(
    context: Context,
    location: Location
) {
    Logger.instance.info("CheckInNotifications", "Location is far from the last point and needs to be processed")
    fetchNearbyPoints(location, context)

    Logger.instance.info("CheckInNotifications", "save new location to cache")
    // The "lat;lon;alt" format is what onNewLocation splits on ';'. The time is stored in seconds
    // for the 12-hour check.
    LocationSettings.getDataStore2(context).edit { settings ->
        settings[LocationSettings.getLastLocationKey()] = "${location.latitude};${location.longitude};${location.altitude}"
        settings[LocationSettings.getLastGeofencesUpdateKey()] =  DateUtils.instance.nowSeconds()
    }

}

    /**
     * Removal happens before adding. If removal fails, the add step never runs and the old set of
     * fences stays registered.
     */
    private fun removeGeofences(location: Location, points: Array<PeakPoint>?, geofencingClient: GeofencingClient, context: Context) {
        geofencingClient.removeGeofences(getGeofencePendingIntent(context))
            .addOnSuccessListener {
                Logger.instance.info("CheckInNotifications", "geofences removed")
                addGeofences( location, points, geofencingClient, context)
            }
            .addOnFailureListener {
                Timber.e(it, "remove geofences failed")
            }
    }

/**
 * The current-location fence only logs. Any other id is passed to showNotification.
 */
fun onGeofenceEntered(it: Context, requestId: String) {

    when (requestId) {

        "currentLocation" -> {
            Timber.d("Current location entrance has been triggered")
        }
        else -> {
            showNotification(it, requestId)
        }
    }

}


/**
 * Called for exit events. The same id-tail rule as showNotification picks which notification to
 * cancel.
 */
fun dismissNotification(context: Context, requestId: String) {


    when (requestId) {

        "currentLocation" -> {
            Logger.instance.info("CheckInNotifications", "It looks like user left current location.")
        }
        else -> {
            Logger.instance.info("CheckInNotifications", "close notification")
            // the notification id is taken from the tail of the request id
            val neededId = if (requestId.length>6) requestId.substring(requestId.length-6, requestId.length-1) else requestId
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // toInt throws NumberFormatException if the chosen characters are not digits. An id of
            // six characters or fewer is used whole.
            notificationManager.cancel(neededId.toInt())
        }
    }

}



/**
 * Every failure path still calls removeGeofences with the empty points array, so only the
 * current-location fence is registered again.
 */
suspend fun fetchNearbyPoints(location: Location, context: Context) {
    val geofencingClient = LocationServices.getGeofencingClient(context)

    Logger.instance.info("CheckInNotifications", "on new location")
    Timber.d("location: ${location.latitude.toInt()}, ${location.longitude.toInt()}, ${location.altitude}")

    var points: Array<PeakPoint> = arrayOf()


    val cellCacheManager = CellCacheManager()

    // Stops when the repository data is not ready or no maps cover this position.
    if (!PeakVisorApplication.instance.repository.isDataReady() || !cellCacheManager.checkMaps(
            location.latitude,
            location.longitude
        )
    ) {
        Logger.instance.info("CheckInNotifications", "Maps not found")
        removeGeofences( location, points, geofencingClient, context)
        return
    }

    try {
        // Map data for the area must be prepared before the native bridge can be queried for
        // points.
        cellCacheManager.prepareData(
            location.latitude, location.longitude, true, GeoResourcesRepository.mapsDir
        ) { }
    } catch (e: Exception) {

            Timber.e(e)
            removeGeofences( location, points, geofencingClient, context)
            return
    }

    try {
        points = CppBridge.getPotentialCheckinsInTheArea(
            GeoResourcesRepository.mapsDir,
            location.latitude, location.longitude, location.altitude
        )
    } catch (e: Exception) {

        Timber.e(e)
        removeGeofences( location, points, geofencingClient, context)
        return
    }

    try {
        Logger.instance.info(
            "CheckInNotifications",
            "have found ${points.size} potential checkins"
        )
    } catch (e: Exception) {

        Timber.e(e)
    }

    // The success path passes the found points. They reach addGeofences only after the old fences
    // are removed.
    removeGeofences( location, points, geofencingClient, context)


}

    /**
     * Needs a refresh when there is no stored position, when the device moved more than 50.0 by
     * GeoUtils.distance3D, or when the last update is older than 12 hours.
     */
    suspend fun onNewLocation(context: Context, location: Location) {

    Logger.instance.info(
        "CheckInNotifications",
        "Processing new location"
    )


    // Reads the first value emitted by the DataStore, which is its current state.
    val cachedLocationString = runBlocking {
        LocationSettings.getDataStore2(context).data.first()[LocationSettings.getLastLocationKey()]
    }

    val lastGeofenceUpdateTime = runBlocking {
        LocationSettings.getDataStore2(context).data.first()[LocationSettings.getLastGeofencesUpdateKey()]
    }

    if (cachedLocationString == null)  {
        handleLocationChange(context, location)
        return
    } else {

        val arr = cachedLocationString.split(";")
        val cachedLatitude = arr[0].toDouble()
        val cachedLongitude = arr[1].toDouble()
        val cachedAltitude = arr[2].toDouble()
        val distanceFromCached = GeoUtils.distance3D(
            cachedLatitude,
            location.latitude,
            cachedLongitude,
            location.longitude,
            cachedAltitude,
            location.altitude
        )

        // With a stored position but no stored time, only distance can trigger a refresh.
        val needToUpdateGeofences = if (lastGeofenceUpdateTime != null) {
            DateUtils.instance.isOlderThan12Hours(lastGeofenceUpdateTime)
        } else {
            false
        }

        Timber.d("processing new location distance = ${distanceFromCached} ${needToUpdateGeofences}")

        // Example: moving 30 with the last update 13 hours ago refreshes, moving 60 refreshes, and
        // moving 30 with the last update 2 hours ago does nothing.
        if (distanceFromCached > 50.0 || needToUpdateGeofences) {
            handleLocationChange(context, location)

            return
        } else {

            return

        }
    }

}


    /**
     * Ignores ids not in geofencePoints. The notification id is five characters ending one before
     * the last, so "peak123456" gives substring(4, 9) = "12345".
     */
    fun showNotification(context: Context, id: String) {
        if (geofencePoints.containsKey(id)) {
            Logger.instance.info(
                "CheckInNotifications",
                "notify ${id} ${geofencePoints.size}"
            )
            val point = geofencePoints[id]
            if (point != null) {


                Logger.instance.info(
                    "CheckInNotifications",
                    "notify ${point.name} ${point.id} ${geofencePoints.size}"
                )
                // the notification id is taken from the tail of the request id
                val neededId = if (id.length>6) id.substring(id.length-6, id.length-1) else id
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                NotificationHelper.showCheckInNotification(point, context, notificationManager, neededId.toInt())
            }
        }
    }

}
