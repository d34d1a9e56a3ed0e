/*
 * Creates the video view for TapLabelContent: it builds an android.resource URI from the app
 * package name and a fixed resource id, sets it as the source and prepares the player before
 * AndroidView attaches the view.
 */
package app.ar

import android.content.Context
import android.net.Uri
import media.gl.VideoPlayerView

internal object PlayerFactory : (Context) -> VideoPlayerView {
    override fun invoke(context: Context): VideoPlayerView {
        val view = VideoPlayerView(context)
        val uri = Uri.parse("android.resource://${context.packageName}/2131886090")
        view.setVideoUri(context, uri)
        view.prepare()
        return view
    }
}
