/*
 * Text layout callback: when D is true for the last line index, it multiplies the stored text size
 * by lastLineScale and writes the result back through FullInfoPanelDialogKt.
 */
package infopanel;

import i2.d0_2;

import nb.Unit;

import u0.k1_2;

final class EllipsisLayoutCallback extends bc.Lambda implements ac.Function1 {
    /**
     * Factor applied on each trigger, so repeated layouts compound: at 0.9 a size of 20 becomes
     * 18, then 16.2 on the next trigger.
     */
    final float lastLineScale;
    final k1_2 textSizeState;

    EllipsisLayoutCallback(float lastLineScale, k1_2 textSizeState) {
        super(1);
        this.lastLineScale = lastLineScale;
        this.textSizeState = textSizeState;
    }

    @Override
    public Object invoke(Object textLayoutResult) {
        this.scaleLastLine((d0_2) textLayoutResult);
        return Unit.INSTANCE;
    }

    public final void scaleLastLine(d0_2 textLayoutResult) {
        bc.Intrinsics.i(textLayoutResult, "textLayoutResult");
        // Shrink the text size while the last line is still cut off.
        if (textLayoutResult.D(textLayoutResult.n() - 1)) {
            k1_2 state = this.textSizeState;
            long textSize = FullInfoPanelDialogKt.getTextSize(state);
            v2.w_2.b(textSize);
            textSize = v2.w_2.k(v2.v_2.f(textSize), v2.v_2.h(textSize) * this.lastLineScale);
            // Writing the new size back is expected to cause a fresh layout, which runs this check
            // again.
            FullInfoPanelDialogKt.setTextSize(state, textSize);
        }

    }
}
