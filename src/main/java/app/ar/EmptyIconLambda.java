/*
 * Lays out a g3_2.a call whose content is TopLayersSingletons' marker lambda, so running it also
 * runs MarkerLambda and its photoPreviewLayer call. TopLayersSingletons registers it under key
 * 1139954035.
 */
package app.ar;

import ac.p_2;

import s0.g3_2;

import u0.l_2;

import u0.o_2;

final class EmptyIconLambda extends bc.q_2 implements p_2 {
    public static final EmptyIconLambda INSTANCE = new EmptyIconLambda();

    EmptyIconLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // Bypassed, with only composer.B() called, when i&11 is 2 and composer.u() holds; i=3
        // always lays out the marker.
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(1139954035, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-7.<anonymous> (TopLayers.kt:648)");
            }
            g3_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null, TopLayersSingletons.INSTANCE.getMarker(), composer, 12582912, 127);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
