package tooltip;

import nb.x_2;

import u0.k1_2;

// Stores the measured tooltip size and makes the tooltip visible once it is laid out.
final class TooltipLayoutListener extends bc.q_2 implements ac.l_2 {
    final k1_2 val$offsetState;
    final k1_2 val$alphaState;

    TooltipLayoutListener(k1_2 offsetState, k1_2 alphaState) {
        super(1);
        val$offsetState = offsetState;
        val$alphaState = alphaState;
    }

    public final void invoke(a2.q_2 it) {
        bc.p_2.i(it, "it");
        // Stores the size before raising alpha, so the card turns visible only once offsets can
        // use its measured size.
        TooltipBoxContent.updateSize(val$offsetState, it.a());
        TooltipBoxContent.updateAlpha(val$alphaState, 1.0F);
    }

    @Override
    public Object i(Object obj) {
        invoke((a2.q_2) obj);
        return x_2.a;
    }
}
