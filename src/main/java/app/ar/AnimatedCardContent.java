/*
 * Emits a row holding one card, used as the body of an animated visibility block. The card's
 * content is a DemoStateLabel built from the state and label captured here. h(...) unboxes the
 * generic three-argument call and hands it to invoke. invoke then opens the row's groups, sets up
 * its node, places the card and closes the groups in reverse order.
 */
package app.ar;

import ac.a_2;

import androidx.compose.foundation.layout.s_2;

import c0.b_2;

import c2.g_2;

import h1.c_2;

import i0.f_2;

import s0.y1_2;

import t.e_2;

import u0.i_2;
import u0.l_2;
import u0.q2_2;
import u0.u3_2;

import v2.h_2;

final class AnimatedCardContent extends bc.q_2 implements ac.q_2 {
    /**
     * Captured at construction and passed unchanged to DemoStateLabel, which picks its text from
     * them.
     */
    final ArScreenState val$state;
    final String val$label;

    AnimatedCardContent(ArScreenState arScreenState, String str) {
        super(3);
        this.val$state = arScreenState;
        this.val$label = str;
    }

    /**
     * The third argument must be a Number; any other type fails the cast before invoke runs.
     */
    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((e_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }

    public final void invoke(e_2 visibilityScope, l_2 composer, int i) {
        bc.p_2.i(visibilityScope, "$this$AnimatedVisibility");
        if (u0.o_2.G()) {
            u0.o_2.S(2100644969, i, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:958)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 rowModifier = s_2.i(modifierCompanion, h_2.n(32));
        ArScreenState arScreenState = this.val$state;
        String str = this.val$label;
        // Each e(...) opened here is closed by a Q() at the end, and R() closes t(); adding or
        // removing a group on one side needs its partner on the other.
        composer.e(693286680);
        b_2.d_2 horizontalArrangement = b_2.a.g();
        c_2.a_2 alignmentCompanion = c_2.a;
        a2.d0_2 measurePolicy = c0.l0_2.a(horizontalArrangement, alignmentCompanion.l(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        u0.w_2 localMap = composer.G();
        g_2.a_2 nodeCompanion = g_2.c_4;
        a_2 factory = nodeCompanion.a();
        ac.q_2 materializer = a2.v_2.c(rowModifier);
        if (!(composer.w() instanceof u0.e_2)) {
            i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(factory);
        } else {
            composer.K();
        }
        l_2 updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        ac.p_2 setHashBlock = nodeCompanion.b();
        // The key hash is written through setHashBlock only when o() is true or the stored value
        // differs, so an unchanged node skips the write.
        if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setHashBlock);
        }
        materializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.m0_2 rowScope = c0.n0_2.a;
        s0.c0_2 cardDefaults = s0.c0_2.a;
        y1_2 materialTheme = y1_2.a;
        int themeKey = y1_2.b;
        // The same theme color P() fills both the first and third arguments, with zeros in the
        // second and fourth.
        s0.b0_2 cardColors = cardDefaults.b(materialTheme.a(composer, themeKey).P(), 0L, materialTheme.a(composer, themeKey).P(), 0L, composer, s0.c0_2.b << 12, 10);
        f_2 cardShape = i0.g_2.a(50);
        // The content lambda is keyed -187554221, the same key DemoStateLabel passes to its trace
        // call.
        s0.e0_2.b(rowScope.c(modifierCompanion, alignmentCompanion.i()), cardShape, cardColors, null, null, c1.c_2.b(composer, -187554221, true, new DemoStateLabel(arScreenState, str)), composer, 196608, 24);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
