/*
 * Publishes a possibly-null Location to LocationTracker's shared holder only if it is newer than
 * the held fix, no more than one minute old, and accurate to under 50 metres. LocationTracker
 * passes the shared instance to its client when it requests updates.
 */
package app.location

import android.location.Location
import android.os.Build
import android.os.SystemClock
import app.media.Logger
import kotlin.math.abs

/** Publishes the last known location when it is newer than the current one, recent and accurate. */
internal class LastLocationHandler : (Location?) -> Unit {

    override fun invoke(p: Location?) {
        handleLastLocation(p)
    }

    fun handleLastLocation(location: Location?) {
        // The time check is strict, so a fix with the same time as the held one is dropped; when
        // nothing is held, any non-null fix passes.
        if (location != null && (LocationTracker.getLiveLocation().value == null || (LocationTracker.getLiveLocation().value?.time
                ?: 0L) < location.time)
        ) {
            val actualDuration =
                if (Build.VERSION.SDK_INT >= 33) abs(location.elapsedRealtimeMillis - SystemClock.elapsedRealtime()) else abs(
                    location.time - System.currentTimeMillis()
                )
            // The limit is 60000 ms: an age of 59999 passes and 60000 fails, and abs lets a
            // timestamp ahead of the clock count as fresh.
            val locationActual = actualDuration < 1000 * 60
            Logger.info(
                LocationTracker.getTag(),
                "Location from last location. Location is actual $locationActual ($actualDuration). accuracy ${location.accuracy}"
            )
            if (locationActual && location.accuracy < 50) {
                LocationTracker.getLiveLocation().postValue(location)
            }
        }
    }

    companion object {
        val instance = LastLocationHandler()
    }
}
