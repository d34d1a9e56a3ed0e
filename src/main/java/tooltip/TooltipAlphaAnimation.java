/*
 * Single shared three-argument callback that TooltipContent invokes with transition.l() to choose
 * its alpha animation spec. It returns a u.j_2.m spec built with 64 or 240. The choice depends on
 * $this$animateFloat.c(Boolean.FALSE, Boolean.TRUE).
 */
package tooltip;

import u.e0_2;
import u.i1_2;
import u.l1_2;

/**
 * Picks the alpha animation spec: short when the tooltip appears, longer when it hides.
 */
final class TooltipAlphaAnimation extends bc.q_2 implements ac.q_2 {
    /**
     * The class holds no fields, so every TooltipContent pass can reuse this one instance.
     */
    public static final TooltipAlphaAnimation INSTANCE = new TooltipAlphaAnimation();

    TooltipAlphaAnimation() {
        super(3);
    }

    public final e0_2 invoke(i1_2.b_2 $this$animateFloat, u0.l_2 composer, int changed) {
        bc.p_2.i($this$animateFloat, "$this$animateFloat");
        composer.e(448490001);
        if (u0.o_2.G()) {
            u0.o_2.S(448490001, changed, -1,
                    "tips.routes.peakvisor.view.compose.utils.TooltipContent.<anonymous> (Tooltip.kt:208)");
        }
        // Only a true result from c(FALSE, TRUE) yields 64; every other case yields 240.
        l1_2 spec = $this$animateFloat.c(Boolean.FALSE, Boolean.TRUE) ? u.j_2.m(64, 0, null, 6, null)
                : u.j_2.m(240, 0, null, 6, null);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        composer.Q();
        return spec;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        return invoke((i1_2.b_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
    }
}
