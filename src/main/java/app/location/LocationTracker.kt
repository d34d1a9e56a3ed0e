/*
 * Keeps one client, one shared location holder and one callback for the whole process.
 * getCurrentLocation calls stopLocationUpdates, then requestLocationUpdates, then reads the
 * holder, and returns whatever it holds at that moment. Two paths write to the holder, this
 * object's callback and LastLocationHandler, and each publishes only fixes with an accuracy under
 * 50. isLocationAvailable works separately and only asks LocationManager whether the GPS or the
 * network provider is enabled.
 */
package app.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.b0_2
import app.media.Logger
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import d8.b_2
import d8.j_2
import d8.k_2
import logging.AppLogger

object LocationTracker {
    /**
     * Stays null until requestLocationUpdates first runs, and until then stopLocationUpdates makes
     * no call.
     */
    private var locationClient: b_2? = null
    private val liveLocation: b0_2<Location> = b0_2()
    private val TAG = LocationTracker::class.java.simpleName

    fun getTag(): String {
        return TAG
    }

    private fun requestLocationUpdates(context: Context) {
        locationClient = k_2.a(context)
        // The builder argument sets a 10000 ms interval, and no update is wanted for movement
        // under 10 metres.
        val locationRequest = LocationRequest.Builder(10000L).apply {
            d(10000L)
            i(10000L)
            j(PRIORITY_HIGH_ACCURACY)
            setMinUpdateDistanceMeters(10f)
        }
        locationClient?.i()?.h(LastLocationHandler.instance)
        locationClient!!.h(
            locationRequest.build(),
            locationCallback,
            Looper.getMainLooper()
        )
    }

    fun getLiveLocation() = liveLocation

    private val locationCallback = object : j_2() {
        override fun b(locationResult: LocationResult) {
            super.b(locationResult)
            val loc = locationResult.lastLocation
            // %d receives Int values, so coordinates are cut to whole degrees, for example 52.37
            // is logged as 52.
            Logger.info(
                getTag(),
                String.format(
                    "New GPS Location - latitude=%d, longitude=%d, Altitude=%d, Accuracy=%f",
                    loc?.latitude?.toInt(),
                    loc?.longitude?.toInt(),
                    loc?.altitude?.toInt(),
                    loc?.accuracy
                )
            )
            // Only locations with an accuracy below 50 are published
            loc?.let {
                // This is the same strict threshold as LastLocationHandler, so a fix with accuracy
                // exactly 50.0 is never published.
                if (it.accuracy < 50) {
                    getLiveLocation().postValue(it)
                } else {
                    Logger.info(getTag(), "Not accurate location ${it.accuracy}")
                }
            }
        }
    }

    fun isLocationAvailable(context: Context): Boolean {

        AppLogger.instance.info("Google can't tell us how to get location. Checking for ourselves")

        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        // getting GPS status
        try {
            AppLogger.instance.info("Checking for GPS support")
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            AppLogger.instance.logThrowable(ex)
        }

        // getting network status
        try {
            AppLogger.instance.info("Checking for network support")
            networkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            AppLogger.instance.logThrowable(ex)
        }
        // One enabled provider is enough, so GPS off with network on returns true.
        return gpsEnabled || networkEnabled
    }

    fun getCurrentLocation(context: Context): Location? {
        // This order matters: stopLocationUpdates acts on the client from the previous call,
        // because requestLocationUpdates then replaces locationClient.
        stopLocationUpdates()
        requestLocationUpdates(context)
        // This returns the holder's current value without waiting for any callback, so the first
        // call can return null.
        return getLiveLocation().value
    }

    fun stopLocationUpdates() {
        locationClient?.b(locationCallback)
    }
}
