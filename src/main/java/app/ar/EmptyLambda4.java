/*
 * Lays out nothing: the only calls in its body are the o_2.S and o_2.R pair under key 1439909004,
 * made while o_2.G() is true. PlaceMarkerLambda uses it, through getEmptyLambda4, as the content
 * of g3_2.a.
 */
package app.ar;

import ac.p_2;

import u0.l_2;

import u0.o_2;

final class EmptyLambda4 extends bc.q_2 implements p_2 {
    public static final EmptyLambda4 INSTANCE = new EmptyLambda4();

    EmptyLambda4() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // On the bypass branch, when i&11 is 2 and composer.u() is true, composer.B() is the only
        // call.
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(1439909004, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-4.<anonymous> (TopLayers.kt:624)");
            }
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
