/*
 * Runs a foreground service that receives location fixes and passes each fix to
 * GeofenceManager.addGeofence, along with a geofencing client and the application context. The
 * companion's startIfNeeded decides whether to start the service from the check-in setting, the
 * current account and, on Android Q and later, location permission; when check-in is disabled it
 * calls stopService2 instead. A private running flag, set in onCreate and cleared in onDestroy and
 * stopService2, keeps startIfNeeded from starting the service again while it runs. onStartCommand
 * creates both clients before it requests updates, so geofencingClient is initialized by the time
 * the callback first runs.
 */
package tips.routes.peakvisor.logbook

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.lifecycle.LifecycleService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import crashreport.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import geofence.GeofenceManager
import permission.LocationPermission
import notifications.NotificationHelper
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import logging.AppLog

class CheckInNotificationsService : LifecycleService() {

    private val logTag = "CheckInNotificationsService"

    private var locationClient: FusedLocationProviderClient? = null
    private lateinit var geofencingClient: GeofencingClient
    /**
     * Requested update interval: 5 * 60 * 1000 = 300000 ms, five minutes.
     */
    private val updateIntervalMillis = 5 * 60 * 1000L
    /**
     * Smallest displacement for the request: a fix less than 50 m from the last delivered one is
     * not delivered.
     */
    private val minDistanceMeters = 50f

    /**
     * Uses a SupervisorJob, so a failing launch does not cancel the scope for later fixes.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Updates arrive on the main looper, so the geofence work moves to the Default
            // dispatcher; each location in the batch adds one geofence.
            scope.launch(Dispatchers.Default) {
                val locations = locationResult.locations
                for (location in locations) {
                    CrashReporter.log("New location $location")
                    GeofenceManager.addGeofence(location.latitude,
                        location.longitude,
                        location.altitude,
                        geofencingClient,
                        applicationContext)
                }
            }
        }
    }

    /**
     * Lint permission check is suppressed here; on Android Q and later, startIfNeeded checks
     * LocationPermission before it starts the service.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        AppLog.log(logTag, "start updating location")
        val request = LocationRequest.create()
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        request.interval = updateIntervalMillis
        request.setSmallestDisplacement(minDistanceMeters)

        // Safe call: nothing is requested while onStartCommand has not yet created the client.
        locationClient?.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        AppLog.log(logTag, "stop updating location")
        // Called from onDestroy; if no start command ever arrived, the client is null and nothing
        // is removed.
        locationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onCreate() {
        super.onCreate()
        running = true
        val title = getString(R.string.check_in_notifications)
        val text = getString(R.string.check_in_notification_text)
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = NotificationHelper.createForegroundNotification(title,
            text,
            this,
            notificationManager)

        try {
            // 555 is the id of the foreground notification. If startForeground throws, the failure
            // is recorded and the service stops itself rather than run without the notification.
            startForeground(555, notification)
        } catch (ex: Exception) {
            CrashReporter.record(ex)
            stopSelf()
        }
    }

    override fun onDestroy() {
        running = false
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Assigned before startLocationUpdates because the callback reads the lateinit
        // geofencingClient.
        geofencingClient = LocationServices.getGeofencingClient(this)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        startLocationUpdates()
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy and stopService2; it only reflects this
         * process.
         */
        private var running = false

        fun stopService2() {
            val app = PeakVisorApplication.instance
            val intent = Intent(app, CheckInNotificationsService::class.java)
            app.stopService(intent)
            // Cleared at once rather than waiting for onDestroy, so the next startIfNeeded call
            // can start the service again.
            running = false
        }

        suspend fun startIfNeeded() {
            AppLog.log("LogbookSynchronizationService",
                "Start CheckInNotificationsService if needed")
            try {
                val app = PeakVisorApplication.instance
                // All three conditions must hold: not already running, check-in enabled and an
                // account present.
                if (!running && app.settings.isCheckInEnabled() && app.repository.currentAccount() != null) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        && !LocationPermission.isGranted(app)) {
                        // Without permission on Q and later, the service is not started; the
                        // permission-requested flag is reset to false and the case is logged.
                        LocationPermission.setPermissionRequested(false)
                        AppLog.log("LogbookSynchronizationService",
                            "Can't start Check-In Notifications Service. Ask permission")
                    } else {
                        val intent = Intent(app, CheckInNotificationsService::class.java)
                        try {
                            // startService can throw IllegalStateException when Android refuses a
                            // background start; it is recorded and swallowed.
                            app.startService(intent)
                        } catch (ex: IllegalStateException) {
                            CrashReporter.record(ex)
                        }
                    }
                } else if (!PeakVisorApplication.instance.settings.isCheckInEnabled()) {
                    stopService2()
                }
            } catch (ex: Exception) {
                CrashReporter.record(Throwable("Start CheckInNotificationsService error", ex))
            }
        }
    }
}
