package tips.routes.peakvisor.view

import media.EventLogger
import app.viewmodel.Event
import viewmodel.TrailLocation

class TeleportHandler(private val activity: MainActivity) {
    fun onTeleport(name: String, longitude: Double, latitude: Double) {
        EventLogger.info(activity.tag, "teleport to trail")
        // postValue allows calls from any thread. The zoom event is posted after the location
        // event.
        activity.sharedViewModel.screenEvents.postValue(Event<TrailLocation?>(TrailLocation(name, longitude, latitude, 0.0, 1)))
        activity.sharedViewModel.zoomEvents.postValue(Event<Boolean?>(true))
    }
}
