package app.video;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

/**
 * The pro screen's background video view (built by app.billing.ResourceVideoFactory): it plays the
 * video at the URI it is handed. Written from that caller, on the platform's VideoView.
 */
public class GlVideoView extends VideoView {
    public GlVideoView(Context context) {
        super(context);
    }

    public void setVideoUri(Context context, Uri uri) {
        setVideoURI(uri);
    }
}
