/*
 * Lays out a single node inside the tooltip card and runs the tooltip lambda in it. The node's
 * measure policy comes from f_2.g with the alignment h1.c_2.a.e() and the plain modifier. The
 * composer calls are nested: three e calls are matched by three Q calls and t is matched by R, in
 * reverse order. Flags for the lambda are taken from bits of Tooltip's dirty value, which reaches
 * this class through TooltipBoxContent.
 */
package tooltip;

import a2.d0_2;
import a2.v_2;

import androidx.compose.foundation.layout.f_2;

import nb.x_2;

import u0.q2_2;
import u0.u3_2;
import u0.w_2;

// Centers the tooltip content inside the card.
final class TooltipCardContent extends bc.q_2 implements ac.q_2 {
    final int val$changed;
    final ac.p_2 val$tooltip;

    TooltipCardContent(ac.p_2 tooltip, int changed) {
        super(3);
        this.val$tooltip = tooltip;
        this.val$changed = changed;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c0.h_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void invoke(c0.h_2 $this$Card, u0.l_2 composer, int changedFlags) {
        bc.p_2.i($this$Card, "$this$Card");
        if ((changedFlags & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(369946343, changedFlags, -1, "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NewTooltip.kt:175)");
        }
        // Both tooltip and changed are copied to locals before the layout steps, and these copies
        // are what the lambda call uses.
        h1.c_2 alignment = h1.c_2.a.e();
        final ac.p_2 tooltip = this.val$tooltip;
        final int changed = this.val$changed;
        composer.e(733328855);
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        d0_2 measurePolicy = f_2.g(alignment, false, composer, 6);
        composer.e(-1323940314);
        // The key hash from u0.i_2.a is written to the node further down, but only when it differs
        // from the stored one.
        int compositeKeyHash = u0.i_2.a(composer, 0);
        w_2 localMap = composer.G();
        c2.g_2.a_2 uiNode = c2.g_2.c_4;
        ac.a_2 constructor = uiNode.a();
        ac.q_2 materialized = v_2.c(modifier);
        // When w() is not a u0.e_2, u0.i_2.c() is called first; layout continues either way.
        if (!(composer.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer.t();
        // o() selects between creating the node with constructor through A and taking the K path.
        // Either way, the updater then writes measurePolicy and localMap.
        if (composer.o()) {
            composer.A(constructor);
        } else {
            composer.K();
        }
        u0.l_2 updater = u3_2.a(composer);
        u3_2.c(updater, measurePolicy, uiNode.e());
        u3_2.c(updater, localMap, uiNode.g());
        ac.p_2 setHash = uiNode.b();
        // The hash is stored and applied through setHash only when o() is true or the stored value
        // differs from compositeKeyHash.
        if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setHash);
        }
        materialized.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        final androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // Moves bits 22 to 24 of Tooltip's dirty flags down to bits 1 to 3. For example, if
        // Tooltip set 8388608 for the tooltip slot, the lambda receives 4.
        tooltip.q(composer, (changed >> 21) & 14);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
