/*
 * Does nothing; TapLabelContent passes it as the AndroidView onReset callback.
 */
package app.ar

import media.gl.VideoPlayerView

internal object PlayerInitCallback : (VideoPlayerView) -> Unit {
    override fun invoke(view: VideoPlayerView) {
    }
}
