/*
 * Writes a fixed log line when AndroidView releases the video view.
 */
package app.ar

import app.logging.Logger
import media.gl.VideoPlayerView

internal object ReleaseLogger : (VideoPlayerView) -> Unit {
    override fun invoke(view: VideoPlayerView) {
        Logger.log("video onRelease")
    }
}
