package peltatia

import androidx.compose.runtime.State
import tips.routes.peakvisor.model.source.roomdatabase.Trail

/**
 * Passes the trail's name and the coordinates of its first point to [locationCallback].
 */
private class TrailLocationUpdater(
    private val state: State<Trail?>,
    private val locationCallback: (String, Double, Double) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Any null along the way (trail, points, latitude, longitude) ends the call without
        // invoking the callback.
        val trail = state.value ?: return
        val firstPoint = trail.trimmedPoints?.firstOrNull() ?: return
        val latitude = firstPoint.latitude ?: return
        val longitude = firstPoint.longitude ?: return

        locationCallback(trail.trailName, latitude, longitude)
    }
}
