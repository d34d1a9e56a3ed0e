/*
 * Three-argument content callback that emits one layout node and runs val$content inside it with
 * the scope androidx.compose.foundation.layout.h_2.a. The node's policy comes from f_2.g with
 * h1.c_2.a.o(), and its modifier is padded by v2.h_2.n(16). invoke either skips through
 * composer.B() or follows a fixed order. It opens the groups, creates or reuses the node, and
 * writes its policy, local map and composite key through the updater. It then runs the modifier
 * content and val$content, and closes the groups in reverse.
 */
package tooltip;

import a2.d0_2;
import a2.v_2;

import androidx.compose.foundation.layout.f_2;

import nb.x_2;

import u0.q2_2;
import u0.u3_2;
import u0.w_2;

final class PopupTooltipCardContent extends bc.q_2 implements ac.q_2 {
    final ac.q_2 val$content;
    final int val$changed;

    PopupTooltipCardContent(ac.q_2 content, int changed) {
        super(3);
        val$content = content;
        val$changed = changed;
    }

    public final void invoke(c0.h_2 $this$Card, u0.l_2 composer, int changed) {
        bc.p_2.i($this$Card, "$this$Card");
        // The skip test needs bit 0x10 set and bits 0x01 and 0x40 clear. For example, changed 0x12
        // passes, but 0x11 and 0x50 do not. composer.u() must also be true.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(1300423624, changed, -1,
                    "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Tooltip.kt:783)");
        }
        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.ui.e_2.a_5,
                v2.h_2.n(16));
        ac.q_2 content = val$content;
        // Moves bits 0xe000 of val$changed down to 0x1c00 and adds 6. The content call then shifts
        // this by 6 and masks it with 0x70. For example, val$changed 0x4000 gives 0x806 here and
        // 0x26 for content.
        int boxChanged = val$changed >> 3 & 0x1c00 | 6;
        composer.e(733328855);
        d0_2 boxPolicy = f_2.g(h1.c_2.a.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKey = u0.i_2.a(composer, 0);
        w_2 localMap = composer.G();
        c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
        ac.a_2 factory = nodeCompanion.a();
        ac.q_2 skippableContent = v_2.c(paddedModifier);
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
        // The composite key is written only when updater.o() is true or the stored updater.f()
        // value differs, so an unchanged key causes no write.
        if (updater.o() || !bc.p_2.d(updater.f(), compositeKey)) {
            updater.L(compositeKey);
            updater.l(compositeKey, setCompositeKey);
        }
        skippableContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        content.h(androidx.compose.foundation.layout.h_2.a, composer, boxChanged >> 6 & 0x70 | 6);
        // Q, R, Q, Q match in number the three e(...) calls and the t() call opened above, closing
        // them innermost first.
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
        invoke((c0.h_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }
}
