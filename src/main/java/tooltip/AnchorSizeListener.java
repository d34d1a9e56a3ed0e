/*
 * Writes two measured values into caller-owned state holders each time it runs: v2.r_2.b of
 * coordinates.a() goes into val$anchorSize, and v2.r_2.b of a2.r_2.d(coordinates).a() goes into
 * val$popupSize. i casts its argument and forwards to invoke.
 */
package tooltip;

import nb.x_2;

import u0.k1_2;

final class AnchorSizeListener extends bc.q_2 implements ac.l_2 {
    final k1_2 val$anchorSize;
    final k1_2 val$popupSize;

    AnchorSizeListener(k1_2 anchorSize, k1_2 popupSize) {
        super(1);
        val$anchorSize = anchorSize;
        val$popupSize = popupSize;
    }

    public final void invoke(a2.q_2 coordinates) {
        bc.p_2.i(coordinates, "it");
        val$anchorSize.setValue(v2.r_2.b(coordinates.a()));
        val$popupSize.setValue(v2.r_2.b(a2.r_2.d(coordinates).a()));
    }

    @Override
    public Object i(Object obj) {
        invoke((a2.q_2) obj);
        return x_2.a;
    }
}
