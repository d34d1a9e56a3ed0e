/*
 * Callback that takes a VideoPlayer and returns at once without using it.
 */
package app.ar

import media.gl.VideoPlayer

internal object EmptyPlayerIdleCallback :
    Function1<VideoPlayer, Unit> {

    override fun invoke(
        videoPlayer: VideoPlayer
    ) {
        return
    }
}
