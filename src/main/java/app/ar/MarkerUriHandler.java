/*
 * Takes a Uri for MarkerLambda's photoPreviewLayer call and ignores it. i() casts first, so a
 * non-Uri argument throws ClassCastException while null passes.
 */
package app.ar;

import ac.l_2;

import android.net.Uri;

final class MarkerUriHandler extends bc.q_2 implements l_2 {
    public static final MarkerUriHandler INSTANCE = new MarkerUriHandler();

    MarkerUriHandler() {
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
