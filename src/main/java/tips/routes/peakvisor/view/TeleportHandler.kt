package tips.routes.peakvisor.view

import app.media.Logger as EventLogger
import app.viewmodel.Event
import shared.TeleportLocation

class TeleportHandler(private val activity: MainActivity) {
    fun onTeleport(name: String, longitude: Double, latitude: Double) {
        EventLogger.info(activity.tag, "teleport to trail")
        // postValue allows calls from any thread. The zoom event is posted after the location
        // event; the AR screen moves to the place of the teleport event.
        activity.sharedViewModel.teleportEvent.postValue(Event(TeleportLocation(name, latitude, longitude, 0.0, 1)))
        activity.sharedViewModel.zoomEvents.postValue(Event<Boolean?>(true))
    }
}
