/*
 * Lays out TopLayers.photoPreviewLayer at rotation 0 with no bitmap, ArOverlayMode.FULL_AR and
 * callbacks that ignore their input. It is reached through the marker field, which EmptyIconLambda
 * uses as its content.
 */
package app.ar;

import ac.p_2;

import u0.l_2;

import u0.o_2;

final class MarkerLambda extends bc.q_2 implements p_2 {
    public static final MarkerLambda INSTANCE = new MarkerLambda();

    MarkerLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(380270478, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-6.<anonymous> (TopLayers.kt:650)");
            }
            // The null second argument is where PlaceMarkerLambda supplies its label bitmap; the
            // Uri handler and both zero-argument callbacks do nothing.
            TopLayers.photoPreviewLayer(0.0F, null, MarkerNoop1.INSTANCE, null, MarkerUriHandler.INSTANCE, true, MarkerNoop2.INSTANCE, ArOverlayMode.FULL_AR, 0.0F, composer, 115043760, 1);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
