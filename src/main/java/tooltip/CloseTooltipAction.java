/*
 * Zero-argument action that writes Boolean.FALSE into the shared val$expanded holder.
 * ExpandableTooltip's popup passes it as the onClick of its outer surface.
 */
package tooltip;

import nb.x_2;

import u0.k1_2;

final class CloseTooltipAction extends bc.q_2 implements ac.a_2 {
    final k1_2 val$expanded;

    CloseTooltipAction(k1_2 expanded) {
        super(0);
        val$expanded = expanded;
    }

    public final void invoke() {
        val$expanded.setValue(Boolean.FALSE);
    }

    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
