/*
 * Hands y.x_2.a the ic_button_selfie drawable loaded through e_2.d, an empty description string
 * and a modifier from s_2.p with h_2.n(46). TopLayersSingletons stores the wrapped form as
 * selfieButton under key -857968746, matching the o_2.S key here.
 */
package app.ar;

import ac.p_2;

import androidx.compose.foundation.layout.s_2;

import androidx.compose.ui.Modifier;

import app.bitmap.e_2;

import tips.routes.peakvisor.R;

import u0.l_2;

import u0.o_2;

import v2.h_2;

final class SelfieButtonLambda extends bc.q_2 implements p_2 {
    public static final SelfieButtonLambda INSTANCE = new SelfieButtonLambda();

    SelfieButtonLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // Bypassed when i&11 equals 2 and composer.u() is true; for i=6, 6&11=2, leaving only
        // composer.B().
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(-857968746, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-3.<anonymous> (TopLayers.kt:534)");
            }
            y.x_2.a(e_2.d(R.drawable.ic_button_selfie, composer, 6), "", s_2.p(Modifier.Companion, h_2.n(46)), null, null, 0.0F, null, composer, 440, 120);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
