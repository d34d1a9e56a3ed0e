/*
 * Computes a packed v2.o_2 position for the card each time it runs, reading its holders' current
 * values. val$anchor is an nb.o_2 whose c() is cast to f_2 and whose d() is cast to v2.r_2.
 * val$anchorSize and val$popupSize are v2.r_2 values, and P below is H0 of
 * ThemeSizes.getPaddingLarge(). alignShift comes first, from val$alignment. Then val$isVertical
 * and the sign of val$offset choose one of three formulas. In every formula the first component is
 * floored at 0 and capped, while the second is only capped.
 */
package tooltip;

import m1.f_2;

import app.theme.ThemeSizes;

import u0.k1_2;

/**
 * Computes the absolute offset of the tooltip card from the anchor's position and size.
 */
final class TooltipOffsetCalculator extends bc.q_2 implements ac.l_2 {
    final h1.c_2.b_2 val$alignment;
    final k1_2 val$anchor;
    final k1_2 val$anchorSize;
    final boolean val$isVertical;
    final k1_2 val$popupSize;
    final int val$padding;
    final float val$offset;

    TooltipOffsetCalculator(h1.c_2.b_2 alignment, k1_2 anchor, k1_2 anchorSize, boolean isVertical, k1_2 popupSize,
            int padding, float offset) {
        super(1);
        val$alignment = alignment;
        val$anchor = anchor;
        val$anchorSize = anchorSize;
        val$isVertical = isVertical;
        val$popupSize = popupSize;
        val$padding = padding;
        val$offset = offset;
    }

    public final long invoke(v2.d_2 $this$absoluteOffset) {
        bc.p_2.i($this$absoluteOffset, "$this$absoluteOffset");
        h1.c_2.b_2 alignment = val$alignment;
        h1.c_2.a_2 alignments = h1.c_2.a;
        int anchorPart;
        int cardPart;
        int alignShift;
        // For alignments.g(), alignShift is half the anchor's g size minus half anchorSize's g
        // size. For alignments.j() it is the whole difference, and otherwise 0. For example, 200
        // and 80 give 60, 120 or 0 respectively.
        if (bc.p_2.d(alignment, alignments.g())) {
            anchorPart = v2.r_2.g(((v2.r_2) ((nb.o_2) val$anchor.getValue()).d()).j()) / 2;
            cardPart = v2.r_2.g(((v2.r_2) val$anchorSize.getValue()).j()) / 2;
            alignShift = anchorPart - cardPart;
        } else if (!bc.p_2.d(alignment, alignments.j())) {
            alignShift = 0;
        } else {
            anchorPart = v2.r_2.g(((v2.r_2) ((nb.o_2) val$anchor.getValue()).d()).j());
            cardPart = v2.r_2.g(((v2.r_2) val$anchorSize.getValue()).j());
            alignShift = anchorPart - cardPart;
        }
        long position;
        // Vertical: first is max(min(f_2.o of c() minus P plus alignShift, popup g minus
        // anchorSize g minus 2P), 0). Second is min(f_2.p of c() plus anchor f minus val$padding,
        // popup f minus anchorSize f minus P). This is the only branch that uses val$padding.
        // Example: o 500, P 40, shift 60, popup g 1080 and anchorSize g 400 give min(520, 600) =
        // 520.
        if (val$isVertical) {
            position = v2.o_2.a(Math.max(Math.min((int) f_2.o(((f_2) ((nb.o_2) val$anchor.getValue()).c()).x())
                    - (int) $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge()) + alignShift,
                    v2.r_2.g(((v2.r_2) val$popupSize.getValue()).j()) - v2.r_2.g(((v2.r_2) val$anchorSize.getValue()).j())
                    - (int) $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge()) * 2), 0),
                    Math.min((int) f_2.p(((f_2) ((nb.o_2) val$anchor.getValue()).c()).x())
                    + v2.r_2.f(((v2.r_2) ((nb.o_2) val$anchor.getValue()).d()).j()) - val$padding,
                    (int) (v2.r_2.f(((v2.r_2) val$popupSize.getValue()).j()) - v2.r_2.f(((v2.r_2) val$anchorSize.getValue()).j())
                    - $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge()))));
        } else if (val$offset > 0.0F) {
            // Positive offset: first is max(min(f_2.p of c() minus P plus alignShift, popup f
            // minus anchorSize g minus 2P), 0). Second is the smaller of popup g minus f_2.o of
            // c() plus anchor f, and popup g minus anchorSize f minus anchor f minus P.
            int min = Math.min((int) (v2.r_2.g(((v2.r_2) val$popupSize.getValue()).j())
                    - f_2.o(((f_2) ((nb.o_2) val$anchor.getValue()).c()).x())
                    + v2.r_2.f(((v2.r_2) ((nb.o_2) val$anchor.getValue()).d()).j())),
                    (int) (v2.r_2.g(((v2.r_2) val$popupSize.getValue()).j()) - v2.r_2.f(((v2.r_2) val$anchorSize.getValue()).j())
                    - v2.r_2.f(((v2.r_2) ((nb.o_2) val$anchor.getValue()).d()).j())
                    - $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge())));
            position = v2.o_2.a(Math.max(Math.min((int) f_2.p(((f_2) ((nb.o_2) val$anchor.getValue()).c()).x())
                    - (int) $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge()) + alignShift,
                    v2.r_2.f(((v2.r_2) val$popupSize.getValue()).j()) - v2.r_2.g(((v2.r_2) val$anchorSize.getValue()).j())
                    - (int) $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge()) * 2), 0), min);
        } else {
            // Zero, negative or NaN offset: first is measured back from popup f, as max(min(popup
            // f minus f_2.p of c() minus P plus alignShift, popup f minus anchorSize g minus 2P),
            // 0). Second is the smaller of f_2.o of c() plus anchor f, and the same popup g bound
            // as the positive-offset branch.
            int min = Math.min((int) f_2.o(((f_2) ((nb.o_2) val$anchor.getValue()).c()).x())
                    + v2.r_2.f(((v2.r_2) ((nb.o_2) val$anchor.getValue()).d()).j()),
                    (int) (v2.r_2.g(((v2.r_2) val$popupSize.getValue()).j()) - v2.r_2.f(((v2.r_2) val$anchorSize.getValue()).j())
                    - v2.r_2.f(((v2.r_2) ((nb.o_2) val$anchor.getValue()).d()).j())
                    - $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge())));
            position = v2.o_2.a(Math.max(Math.min((int) (v2.r_2.f(((v2.r_2) val$popupSize.getValue()).j())
                    - f_2.p(((f_2) ((nb.o_2) val$anchor.getValue()).c()).x())
                    - $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge()) + alignShift),
                    (int) (v2.r_2.f(((v2.r_2) val$popupSize.getValue()).j()) - v2.r_2.g(((v2.r_2) val$anchorSize.getValue()).j())
                    - 2 * $this$absoluteOffset.H0(ThemeSizes.getPaddingLarge()))), 0), min);
        }
        return position;
    }

    @Override
    public Object i(Object obj) {
        return v2.n_2.b(invoke((v2.d_2) obj));
    }
}
