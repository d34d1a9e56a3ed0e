/*
 * Runs a location-tracking foreground service that hands each new location to GeofenceCheckIn for
 * check-in notifications. The companion's startIfNeeded uses the repository's HD-data flag, the
 * signed-in user and location permission to decide whether to start the service, and stop ends it.
 * On the first onStartCommand the service goes foreground with an ongoing notification, creates a
 * LocationTracker, starts its updates if HD data is still needed and permission holds, and
 * collects its last-location flow. The started flag keeps repeated start commands from repeating
 * this setup, and onDestroy stops the tracker's updates.
 */
package tips.routes.peakvisor.checkinnotifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.launch
import app.location2.GeofenceCheckIn
import app.location2.LocationTracker
import app.media.Logger
import app.network.NotificationHelper
import app.core.PermissionsManager
import reporting.CrashLogger
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R

class CheckInNotificationsService: LifecycleService() {

    companion object {

        /**
         * Exceptions from the checks or the start are reported to the crash logger instead of
         * being thrown, so callers such as the boot receiver do not see them.
         */
        suspend fun startIfNeeded() {
            Logger.instance.info("CheckInNotificationsService", "Start CheckInNotificationsService if needed")
            try {
                val app = PeakVisorApplication.instance
                // The service starts only when HD data is needed and a user is signed in.
                // Otherwise it is stopped only if HD data is not needed, so a missing user alone
                // leaves a running service untouched.
                if (app.repository.needsHdData() && app.trailDao.getCurrentUser() != null) {
                    // If we have android version 10 and higher, check location permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        !PermissionsManager.isLocationPermissionGranted(app)) {
                        // Reports a false permission result through PermissionsManager, and the
                        // service is not started.
                        PermissionsManager.postPermissionResult(false)
                        Logger.instance.info("CheckInNotificationsService", "Can't start Check-In Notifications Service. Ask permission")
                    } else {
                        val startIntent = Intent(app, CheckInNotificationsService::class.java);
                        try {
                            // startService can throw IllegalStateException when the app is not
                            // allowed to start services, for example from the background; that is
                            // logged and nothing is started.
                            app.startService(startIntent)
                        } catch (e: IllegalStateException) {
                            CrashLogger.instance.error(e)
                        }
                    }
                } else {
                    Logger.instance.info("CheckInNotificationsService", "Location permissions are denied")
                    if (!PeakVisorApplication.instance.repository.needsHdData()) {
                        stop()
                    }
                }

            } catch(e: Exception) {
                CrashLogger.instance.error(Throwable("Start CheckInNotificationsService error", e))
            }
        }

        /**
         * stopService simply has nothing to stop when the service is not running, so this can be
         * called at any time.
         */
        fun stop() {
            val app = PeakVisorApplication.instance
            val startIntent = Intent(app, CheckInNotificationsService::class.java);
            app.stopService(startIntent)
        }
    }

    /**
     * Set on the first onStartCommand so that later start commands, including a restart after
     * START_STICKY, do not create a second tracker or extra collectors.
     */
    private var started = false
    /**
     * Null until onStartCommand creates it, which is why onDestroy and the coroutines use safe
     * calls.
     */
    private var locationClient: LocationTracker? = null;
    private val settings = PeakVisorApplication.instance.repository

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means the service can only be started, not bound.
        super.onBind(intent)
        return null;
    }

    override fun onDestroy() {
        super.onDestroy()
        // Coroutines on lifecycleScope are cancelled by the lifecycle itself, so only the
        // tracker's updates need stopping here.
        locationClient?.stopUpdates()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (!started) {
            started = true

            // stopSelf inside this call only requests a stop; the rest of this block still runs.
            startForegroundIfAllowed()

            locationClient =
                LocationTracker(
                    LocationServices.getFusedLocationProviderClient(this))

            // Repeats the checks from startIfNeeded, because the system can restart the service
            // after START_STICKY without going through that path.
            lifecycleScope.launch {
                if (settings.needsHdData()) {
                    // If we have android version 10 and higher, check location permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        !PermissionsManager.isLocationPermissionGranted(PeakVisorApplication.instance)) {
                        PermissionsManager.postPermissionResult(false)
                        Logger.instance.info("CheckInNotificationsService", "Can't start Check-In Notifications Service. Ask permission")
                        stopSelf()
                    } else {
                        Logger.instance.info("CheckInNotificationsService", "Start listen for location")
                        locationClient?.startUpdates()
                    }
                }
            }

            // Each location emitted by the tracker goes to processLocation until lifecycleScope is
            // cancelled.
            lifecycleScope.launch {
                locationClient?.getLastLocationFlow()?.collect {
                    processLocation(it)
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }

    private fun startForegroundIfAllowed() {
        val permission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Without at least coarse location, the service stops before it goes foreground.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            stopSelf()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later, PermissionsManager must also report location permission as
            // granted.
            if (!PermissionsManager.isLocationPermissionGranted(PeakVisorApplication.instance)) {
                stopSelf()
                return
            }
        }
        try {
            createNotificationChannel2()
            val notif = buildNotification()
            // Android 11 and later declare the location service type; older versions pass 0 for no
            // type.
            val serviceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            } else {
                0
            }
            // Notification id 100 is used for the ongoing service notification.
            ServiceCompat.startForeground(this, 100, notif, serviceType)
        } catch (e: Exception) {
            // A failure to go foreground is only logged, and setup in onStartCommand continues.
            CrashLogger.instance.error(Throwable(e))
        }
    }

    private fun buildNotification(): Notification {
        // Tapping the notification opens the app's launch activity; FLAG_IMMUTABLE is required for
        // pending intents on Android 12 and later.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, NotificationHelper.getCheckInServiceChannelId())
            .setContentText(getString(R.string.check_in_notification_text))
            .setContentIntent(contentIntent)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .build()
    }

    /**
     * Creating a channel whose id already exists does not add a duplicate, so this can run on
     * every start.
     */
    private fun createNotificationChannel2() {
        val channel = NotificationChannel(
            NotificationHelper.getCheckInServiceChannelId(),
            "Check-in notifications",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)
    }

    /**
     * A null location is ignored; otherwise GeofenceCheckIn runs in its own coroutine, so flow
     * collection goes on without waiting for it.
     */
    private fun processLocation(location: Location?) {
        CrashLogger.instance.info("Process location")
        lifecycleScope.launch {
            if (location != null) {
                GeofenceCheckIn.onNewLocation(applicationContext, location)
            }
        }
    }
}
