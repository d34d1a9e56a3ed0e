/*
 * Three-argument content callback that ExpandableTooltip's popup body passes, with captured
 * values, to its c0.d_2.a surface. Each run lays out one node, padded by val$padding, bounded by
 * the scope's b() and e() values and rotated by val$rotation. It then calls
 * Tooltip.showTooltipContent inside that node. Fields are filled by position, so val$alpha holds
 * ExpandableTooltip's maxSize, val$popupSize its color and val$elevation its arrowOffset.
 */
package tooltip;

import a2.d0_2;
import a2.v_2;

import android.graphics.PointF;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.m1_2;

import nb.x_2;

import u.s0_2;

import u0.k1_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

final class TooltipBoxLayout extends bc.q_2 implements ac.q_2 {
    final float val$padding;
    final float val$rotation;
    final long val$alpha;
    final s0_2 val$visibleState;
    final long val$popupSize;
    final androidx.compose.ui.e_2 val$modifier;
    final float val$elevation;
    final ac.q_2 val$content;
    final int val$changed;
    final int val$changed1;
    final k1_2 val$positionOffset;
    final k1_2 val$parentOffset;

    TooltipBoxLayout(float padding, float rotation, long alpha, s0_2 visibleState, long popupSize,
            androidx.compose.ui.e_2 modifier, float elevation, ac.q_2 content, int changed, int changed1,
            k1_2 positionOffset, k1_2 parentOffset) {
        super(3);
        val$padding = padding;
        val$rotation = rotation;
        val$alpha = alpha;
        val$visibleState = visibleState;
        val$popupSize = popupSize;
        val$modifier = modifier;
        val$elevation = elevation;
        val$content = content;
        val$changed = changed;
        val$changed1 = changed1;
        val$positionOffset = positionOffset;
        val$parentOffset = parentOffset;
    }

    public final void invoke(c0.e_2 $this$BoxWithConstraints, u0.l_2 composer, int changed) {
        bc.p_2.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope's slot (0xe) empty, it is filled with 4 or 2 from
        // composer.U on the scope, so the skip test can see it.
        if ((changed & 0xe) == 0) {
            changed |= composer.U($this$BoxWithConstraints) ? 4 : 2;
        }
        // The skip test needs bits 0x02 and 0x10 set and bits 0x01, 0x08 and 0x40 clear. A scope
        // slot filled with 4 fails it, and one filled with 2 passes.
        if ((changed & 0x5b) == 18 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(938327947, changed, -1,
                    "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous>.<anonymous> (Tooltip.kt:164)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        float top = v2.h_2.n(0);
        float start;
        // val$padding goes to the first and third positions and 0 to the second. The fourth value
        // takes its default through mask 8.
        float end = start = val$padding;
        // For a nonzero rotation, the scope's b() and e() trade places between the s_2.t and s_2.i
        // calls, matching the swapped limit below. k1.l_2.a then applies val$rotation.
        androidx.compose.ui.e_2 rotatedModifier = k1.l_2.a(androidx.compose.foundation.layout.s_2.i(
                androidx.compose.foundation.layout.s_2.t(androidx.compose.foundation.layout.p_2.m(modifierCompanion,
                start, top, end, 0.0F, 8, null),
                val$rotation == 0.0F ? $this$BoxWithConstraints.b() : $this$BoxWithConstraints.e()),
                val$rotation == 0.0F ? $this$BoxWithConstraints.e() : $this$BoxWithConstraints.b()), val$rotation);
        float rotation = val$rotation;
        long alpha = val$alpha;
        s0_2 visibleState = val$visibleState;
        long popupSize = val$popupSize;
        androidx.compose.ui.e_2 modifier = val$modifier;
        float elevation = val$elevation;
        ac.q_2 content = val$content;
        int changedFlags = val$changed;
        int changedFlags1 = val$changed1;
        k1_2 positionOffset = val$positionOffset;
        k1_2 parentOffset = val$parentOffset;
        composer.e(733328855);
        d0_2 boxPolicy = f_2.g(h1.c_2.a.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKey = u0.i_2.a(composer, 0);
        w_2 localMap = composer.G();
        c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
        ac.a_2 factory = nodeCompanion.a();
        ac.q_2 skippableContent = v_2.c(rotatedModifier);
        if (!(composer.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(factory);
        } else {
            composer.K();
        }
        u0.l_2 updater = u3_2.a(composer);
        u3_2.c(updater, boxPolicy, nodeCompanion.e());
        u3_2.c(updater, localMap, nodeCompanion.g());
        ac.p_2 setCompositeKey = nodeCompanion.b();
        if (updater.o() || !bc.p_2.d(updater.f(), compositeKey)) {
            updater.L(compositeKey);
            updater.l(compositeKey, setCompositeKey);
        }
        skippableContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // A rotated tooltip swaps the two components of its size limit.
        long limit = rotation != 0.0F ? v2.o_2.a(v2.n_2.k(alpha), v2.n_2.j(alpha)) : alpha;
        // The flag word maps ExpandableTooltip's slots onto TooltipContent's. color 0x380000 >> 15
        // gives 0x70, and modifier 0xe000 >> 6 gives 0x380. arrowOffset's 0x380 in changed1 << 9
        // gives the padding slot 0x70000, and content 0x70000000 >> 9 gives 0x380000. s0_2.d fills
        // the first slot, and defaults is 0. The arrow position is density.r0 of positionOffset.x
        // minus parentOffset.x, both read now.
        Tooltip.showTooltipContent(visibleState, popupSize, modifier,
                ((v2.d_2) composer.D(m1_2.e())).r0(((PointF) positionOffset.getValue()).x
                        - ((PointF) parentOffset.getValue()).x), limit, elevation,
                content, composer, s0_2.d | changedFlags >> 15 & 0x70 | changedFlags >> 6 & 0x380
                        | 0x70000 & changedFlags1 << 9 | 0x380000 & changedFlags >> 9, 0);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c0.e_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }
}
