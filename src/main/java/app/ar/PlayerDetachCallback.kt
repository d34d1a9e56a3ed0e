/*
 * Does nothing; TapLabelContent passes it as the AndroidView update callback.
 */
package app.ar

import media.gl.VideoPlayerView

internal object PlayerDetachCallback : (VideoPlayerView) -> Unit {
    override fun invoke(view: VideoPlayerView) {
    }
}
