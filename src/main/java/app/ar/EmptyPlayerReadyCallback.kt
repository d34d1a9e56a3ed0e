/*
 * Takes a VideoPlayer and returns immediately, leaving the player untouched.
 */
package app.ar

import media.gl.VideoPlayer

internal object EmptyPlayerReadyCallback :
    Function1<VideoPlayer, Unit> {

    override fun invoke(
        videoPlayer: VideoPlayer
    ) {
        return
    }
}
