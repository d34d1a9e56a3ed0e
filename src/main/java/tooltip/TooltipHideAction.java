package tooltip;

import nb.x_2;

import u0.k1_2;

// Hides the tooltip by setting its visibility state to false.
final class TooltipHideAction extends bc.q_2 implements ac.a_2 {
    final k1_2 val$showTooltip;

    TooltipHideAction(k1_2 showTooltip) {
        super(0);
        this.val$showTooltip = showTooltip;
    }

    /**
     * Writes only false, so a repeated call while hidden leaves showTooltip false.
     */
    public final void invoke() {
        this.val$showTooltip.setValue(Boolean.FALSE);
    }

    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
