/*
 * Creates a VideoPlayer for the given context, points it at a resource inside the app's own
 * package by numeric id, and starts it before returning.
 */
package app.ar

import android.content.Context
import android.net.Uri
import media.gl.VideoPlayer

internal object VideoPlayerFactory :
    Function1<Context, VideoPlayer> {

    override fun invoke(
        context: Context
    ): VideoPlayer {
        return VideoPlayer(
            context
        ).apply {
            val videoUri = Uri.parse(
                "android." +
                        "resource://" +
                        context.packageName +
                        "/2131886089"
            )

            setDataSource(
                context,
                videoUri
            )

            start()
        }
    }
}
