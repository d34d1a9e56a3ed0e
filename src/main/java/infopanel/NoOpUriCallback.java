/*
 * A three-argument callable that PoiNameLambda6 passes to suggestEditDialog. h casts its arguments
 * to String, String and Uri, and invoke hands the two strings to bc.p_2.i but never reads the Uri.
 */
package infopanel;

import android.net.Uri;
import nb.x_2;

final class NoOpUriCallback extends bc.q_2 implements ac.q_2 {
    public static final NoOpUriCallback INSTANCE = new NoOpUriCallback();

    NoOpUriCallback() {
        super(3);
    }

    @Override
    public Object h(Object name, Object description, Object uri) {
        // An argument of the wrong type throws ClassCastException here, before invoke runs.
        invoke((String) name, (String) description, (Uri) uri);
        return x_2.a;
    }

    public final void invoke(String name, String description, Uri uri) {
        bc.p_2.i(name, "<anonymous parameter 0>");
        bc.p_2.i(description, "<anonymous parameter 1>");
    }
}
