/*
 * Runs as a foreground service that keeps receiving location fixes from GPS and, when it is
 * enabled, the network provider, and passes each fix through an altitude filter to TrackRecorder.
 * onCreate puts the service in the foreground. onStartCommand starts updates and observes the
 * active trail so the same notification shows its time, average speed, distance and ascent.
 * onDestroy removes the listener. The service is itself the LocationListener, so registering and
 * unregistering both pass this, and fix handling runs in the lifecycle scope so it stops with the
 * service.
 */
package tips.routes.peakvisor.tracking

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import logging.Logger
import app.network.NotificationHelper
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tracking.LocationFilter
import tracking.TrackRecorder

class TrackingService : LifecycleService(), LocationListener {

    private val logTag: String = "TrackingService"
    /**
     * Both provider requests get these as hints: 1000 ms and 1.0 m ask for a fix no more often
     * than about once a second and only after about a metre of movement.
     */
    private val minTime: Long = 1000
    private val minDistance: Float = 1.0F

    /**
     * These are put before the distance and ascent values in the notification text, and tabs
     * separate the fields.
     */
    private val separatorOne: String = "\u2b0c"
    private val separatorTwo: String = "\u2b08"
    private val separatorTab: String = "\t"

    /**
     * One instance serves every fix received, so any state it holds spans the whole tracking
     * session.
     */
    private var altitudeCorrector: LocationFilter = LocationFilter()

    override fun onCreate() {
        super.onCreate()

        val channelName = getString(R.string.tracking)
        val notification = NotificationHelper.buildTrackingNotification(channelName, "", this)

        try {
            // If the service cannot enter the foreground, the failure is reported and the service
            // stops itself instead of running on.
            startForeground(888, notification)
        } catch (e: Exception) {
            reporting.Logger.e(e)
            stopSelf()
        }
    }

    override fun onDestroy() {
        // The listener is unregistered before the lifecycle teardown so no further fixes arrive
        // for a destroyed service.
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startLocationUpdates()

        // The observer is bound to this service's lifecycle, so it stops when the service is
        // destroyed, and a null trail leaves the notification unchanged.
        val trailLiveData = PeakVisorApplication.instance.trailDao.activeTrail()
        trailLiveData.observe(this) { trail ->
            if (trail != null) {
                val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Reusing id 888 from startForeground replaces the foreground notification in
                // place instead of posting a second one. The text reads timestamp, tab, average
                // speed, tab, first separator and distance, tab, second separator and ascent.
                mNotificationManager.notify(
                    888,
                    NotificationHelper.buildTrackingNotification(
                        getString(R.string.tracking),
                        trail.formattedTimestamp +
                                separatorTab + trail.statistics.value?.avgSpeed + separatorTab +
                                separatorOne + trail.statistics.value?.distanceString + separatorTab +
                                separatorTwo + trail.statistics.value?.ascent,
                        this
                    )
                )
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then runs again with a null intent.
        return START_STICKY
    }

    private fun startLocationUpdates() {
        Logger.info(logTag, "start updating location")

        // Getting reference to Location Manager
        val locManager =
            getSystemService(LOCATION_SERVICE) as LocationManager

        // Creating Criteria of GPS
        val criteria = Criteria()

        // Criteria Accuracy : Accuracy of the location client wants to receive
        criteria.accuracy = Criteria.ACCURACY_FINE

        // POWER_HIGH here, for less accurate gps need to choose low power
        criteria.powerRequirement = Criteria.POWER_HIGH

        // Criteria altitudeRequired :Whether provider needs to provide altitude information i.e true or false for GPS
        criteria.isAltitudeRequired = false

        // Criteria speedRequired :Whether the provider needs to provide speed information i.e true of false for GPS
        criteria.isSpeedRequired = false

        criteria.isCostAllowed = true

        // Criteria bearingRequired :Whether the provider needs to provide bearing information
        criteria.isBearingRequired = false

        // Setting value to AccuracyLevel.Highest to get the positioning information
        criteria.horizontalAccuracy = Criteria.ACCURACY_HIGH

        // Setting value to AccuracyLevel.Highest to get the positioning information
        criteria.verticalAccuracy = Criteria.ACCURACY_HIGH

        // Both requests share one try, so if the GPS request throws, the network request is never
        // attempted. The narrower exception types come before RuntimeException, which catches any
        // other runtime failure.
        try {
            locManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                minTime,
                minDistance,
                this
            )

            // The network provider is added only when it is enabled, so fixes from both providers
            // may reach the same listener.
            if (locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    minTime,
                    minDistance,
                    this
                )
            }
        } catch (e: IllegalArgumentException) {
            reporting.Logger.e(e)
        } catch (e: SecurityException) {
            reporting.Logger.e(e)
        } catch (e: RuntimeException) {
            reporting.Logger.e(e)
        }
    }

    private fun stopLocationUpdates() {
        Logger.info(logTag, "stop updating location")
        val locManager =
            getSystemService(LOCATION_SERVICE) as LocationManager
        // Both providers registered this same listener, so one call removes both registrations.
        locManager.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Logger.info(logTag, "onStatusChanged $provider")
    }

    override fun onProviderEnabled(provider: String) {
        Logger.info(logTag, "onProviderEnabled $provider")
    }

    override fun onProviderDisabled(provider: String) {
        Logger.info(logTag, "onProviderDisabled $provider")
    }

    override fun onLocationChanged(location: Location) {
        // The work is launched in lifecycleScope, so pending work is cancelled once the service is
        // destroyed.
        lifecycleScope.launch {
            // A fix without altitude is reported but is still filtered and recorded.
            if (!location.hasAltitude()) {
                reporting.Logger.e(Throwable("Location doesn't have altitude"))
            }
            val filtered = altitudeCorrector.filter(location)
            // The raw fix and its filtered result are handed over together, then the raw fix is
            // stored as the last known location.
            TrackRecorder.onNewLocation(location, filtered)
            TrackRecorder.setLastLocation(location)
        }
    }
}
