/*
 * Hands o1_2.b the ic_photo drawable, an empty description string, a modifier from s_2.p with
 * h_2.n(32) followed by p_2.i with h_2.n(4), and color 0L. TopLayersSingletons stores the wrapped
 * form as photoIcon under key 1592675201, the key this body passes to o_2.S.
 */
package app.ar;

import ac.p_2;

import androidx.compose.foundation.layout.s_2;

import androidx.compose.ui.Modifier;

import app.bitmap.e_2;

import s0.o1_2;

import tips.routes.peakvisor.R;

import u0.l_2;

import u0.o_2;

import v2.h_2;

final class PhotoIconLambda extends bc.q_2 implements p_2 {
    public static final PhotoIconLambda INSTANCE = new PhotoIconLambda();

    PhotoIconLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // Bypassed when i&11 equals 2 and composer.u() is true; i=3 gives 3 and always draws.
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(1592675201, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-2.<anonymous> (TopLayers.kt:378)");
            }
            o1_2.b(e_2.d(R.drawable.ic_photo, composer, 6), "", androidx.compose.foundation.layout.p_2.i(s_2.p(Modifier.Companion, h_2.n(32)), h_2.n(4)), 0L, composer, 440, 8);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
