/*
 * Ignores the player it receives and writes "video onRelease" through Logger.log.
 */
package app.ar

import ae.Logger
import media.gl.VideoPlayer

internal object PlayerReleaseLogger :
    Function1<VideoPlayer, Unit> {

    override fun invoke(
        videoPlayer: VideoPlayer
    ): Unit = Logger.log(
        "video onRelease"
    )
}
