package tips.routes.peakvisor.view

import java.io.InputStream
import tracking.TrackRecorder
import app.viewmodel.Event

/**
 * Imports a track from [stream] and closes it; posts an error event when the import fails.
 */
internal suspend fun MainActivity.importFileCoroutine(stream: InputStream) {
    val mapId: Long? = try { TrackRecorder.importTrailStream(stream) } catch (e: Throwable) { stream.close(); throw e }
    // Null and -1 both count as a failed import; any other id becomes the current trail.
    if (mapId != null && mapId != -1L) {
        updateTrailId(mapId)
    } else {
        errorMessages.postValue(Event("Can't import the file"))
    }
    stream.close()
}
