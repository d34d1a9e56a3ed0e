/*
 * Lays out a d_2.a container with a modifier from s_2.f. Its content is a new
 * BoxConstraintsContentLambda built with landscape false and wrapped by c_2.b under key 217171322,
 * the same key that lambda passes to o_2.S.
 */
package app.ar;

import ac.p_2;

import androidx.compose.foundation.layout.s_2;

import androidx.compose.ui.Modifier;

import c0.d_2;

import c1.c_2;

import u0.l_2;

import u0.o_2;

final class BoxLambda extends bc.q_2 implements p_2 {
    public static final BoxLambda INSTANCE = new BoxLambda();

    BoxLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return nb.x_2.a;
    }

    public final void invoke(l_2 composer, int i) {
        // With i=6, 6&11=2, so the body is bypassed when composer.u() is true; i=3 gives 3 and
        // always runs it.
        if ((i & 11) != 2 || !composer.u()) {
            if (o_2.G()) {
                o_2.S(1489151888, i, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$TopLayersKt.lambda-9.<anonymous> (TopLayers.kt:669)");
            }
            d_2.a(s_2.f(Modifier.Companion, 0.0F, 1, null), null, false, c_2.b(composer, 217171322, true, new BoxConstraintsContentLambda(false)), composer, 3078, 6);
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        composer.B();
    }
}
