/*
 * Creates a GlVideoView for the given Context and, only when showVideo is true, points it at an
 * android.resource URI inside the app's own package, built from getPackageName(), and starts it;
 * otherwise the view has no video set.
 */
package app.billing;

import ac.Function1;

import android.content.Context;
import android.net.Uri;

import app.video.GlVideoView;

import bc.Intrinsics;
import bc.Lambda;

final class ResourceVideoFactory extends Lambda implements Function1 {
    final boolean showVideo;

    ResourceVideoFactory(boolean showVideo) {
        super(1);
        this.showVideo = showVideo;
    }

    public final GlVideoView invoke(Context context) {
        Intrinsics.i(context, "it");
        GlVideoView glVideoView = new GlVideoView(context);
        if (this.showVideo) {
            Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/2131886086");
            Intrinsics.h(parse, "parse(...)");
            glVideoView.setVideoUri(context, parse);
            glVideoView.start();
        }
        return glVideoView;
    }

    @Override
    public Object i(Object obj) {
        return invoke((Context) obj);
    }
}
