/*
 * Draws the ic_arrow_up drawable through o1_2.b with a modifier sized from 20, as one shared
 * lambda that ComposableSingletons wraps as lambda2.
 */
package infopanel;

import c0.m0_2;

import nb.x_2;

import s0.o1_2;

import tips.routes.peakvisor.R;

/* compiled from: BriefInfoPanel.kt */
final class ArrowUpIconLambda extends bc.q_2 implements ac.q_2 {
    public static final ArrowUpIconLambda INSTANCE = new ArrowUpIconLambda();

    ArrowUpIconLambda() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and is unboxed to the int flags.
        draw((m0_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void draw(m0_2 OutlinedButton, u0.l_2 composer, int i) {
        bc.p_2.i(OutlinedButton, "$this$OutlinedButton");
        // When i masked with 81 equals 16 and composer.u() is true, this calls composer.B() and
        // draws nothing; i = 16 passes the mask test, i = 17 fails it.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        // S runs here and R at the end only when u0.o_2.G() is true, so the two calls must stay
        // paired.
        if (u0.o_2.G()) {
            u0.o_2.S(-740914350, i, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$BriefInfoPanelKt.lambda-2.<anonymous> (BriefInfoPanel.kt:192)");
        }
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        o1_2.b(f2.e_2.d(R.drawable.ic_arrow_up, composer, 6), null, androidx.compose.foundation.layout.s_2.p(companion, v2.h_2.n(20)), 0L, composer, 440, 8);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
