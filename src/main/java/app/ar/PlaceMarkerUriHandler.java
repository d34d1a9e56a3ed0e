/*
 * Accepts the Uri that photoPreviewLayer hands over in PlaceMarkerLambda and ignores it; i()
 * throws ClassCastException for non-Uri arguments.
 */
package app.ar;

import ac.l_2;

import android.net.Uri;

final class PlaceMarkerUriHandler extends bc.q_2 implements l_2 {
    public static final PlaceMarkerUriHandler INSTANCE = new PlaceMarkerUriHandler();

    PlaceMarkerUriHandler() {
        super(1);
    }

    @Override
    public Object i(Object uri) {
        invoke((Uri) uri);
        return nb.x_2.a;
    }

    public final void invoke(Uri uri) {
    }
}
