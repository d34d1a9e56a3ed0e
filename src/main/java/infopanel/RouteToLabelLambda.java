/*
 * Draws a row holding the route_to string as text, as the shared lambda that ComposableSingletons
 * wraps as lambda4. Its body works through the composer in a fixed order: it opens groups with e,
 * starts a node with t, creates or reuses the row, sets its measure policy, locals and key hash,
 * runs the modifier's materializer and emits the text, then closes everything in reverse.
 */
package infopanel;

import a2.d0_2;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;

import nb.x_2;

import s0.t3_2;

import tips.routes.peakvisor.R;

import u0.q2_2;
import u0.u3_2;

/* compiled from: BriefInfoPanel.kt */
final class RouteToLabelLambda extends bc.q_2 implements ac.q_2 {
    public static final RouteToLabelLambda INSTANCE = new RouteToLabelLambda();

    RouteToLabelLambda() {
        super(3);
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        draw((m0_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void draw(m0_2 OutlinedButton, u0.l_2 composer, int i) {
        bc.p_2.i(OutlinedButton, "$this$OutlinedButton");
        // When i masked with 81 equals 16 and composer.u() is true, this calls composer.B() and
        // draws nothing.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(966413696, i, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$BriefInfoPanelKt.lambda-4.<anonymous> (BriefInfoPanel.kt:254)");
        }
        h1.c_2.c_3 alignment = h1.c_2.a.i();
        composer.e(693286680);
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        d0_2 rowMeasurePolicy = l0_2.a(c0.b_2.a.g(), alignment, composer, 48);
        composer.e(-1323940314);
        int currentCompositeKeyHash = u0.i_2.a(composer, 0);
        u0.w_2 currentCompositionLocalMap = composer.G();
        c2.g_2.a_2 companion = c2.g_2.c_4;
        ac.a_2 constructor = companion.a();
        ac.q_2 materializerOf = a2.v_2.c(modifier);
        // u0.i_2.c() runs only when composer.w() is not a u0.e_2; the node steps below follow
        // either way.
        if (!(composer.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer.t();
        // When composer.o() is true, the constructor from companion.a() goes to composer.A;
        // otherwise composer.K() is called.
        if (composer.o()) {
            composer.A(constructor);
        } else {
            composer.K();
        }
        u0.l_2 updater = u3_2.a(composer);
        u3_2.c(updater, rowMeasurePolicy, companion.e());
        u3_2.c(updater, currentCompositionLocalMap, companion.g());
        ac.p_2 setCompositeKeyHash = companion.b();
        // The key hash is written through L and l only when updater.o() is true or the stored
        // value differs, so an unchanged hash is never rewritten.
        if (updater.o() || !bc.p_2.d(updater.f(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.L(Integer.valueOf(currentCompositeKeyHash));
            updater.l(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        n0_2 rowScope = n0_2.a;
        t3_2.b(f2.h_2.a(R.string.route_to, composer, 6), null, 0L, v2.w_2.h(16), null, null, null, 0L, null, t2.j_2.h(t2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130550);
        // Keep this Q, R, Q, Q sequence in step, in reverse order, with the three e calls and the
        // t call above.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
