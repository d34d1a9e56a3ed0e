/*
 * Lays out the tooltip card inside the popup. invoke keeps two remembered states: the measured
 * card size, which starts at 0 by 0, and an alpha value, which starts at 0. TooltipLayoutListener
 * fills them through updateSize and updateAlpha once the card is laid out, so the first pass
 * places the card with a zero size and later passes use the real one. From the anchor coordinates
 * and that size, invoke works out where the arrow sits along the card edge, builds a Timing from
 * it, and offsets the card with calculateOffsetX and calculateOffsetY. The card body is
 * TooltipCardContent. h adapts the generic three-argument call to invoke.
 */
package tooltip;

import androidx.compose.ui.platform.m1_2;

import app.theme.ThemeSizes;

import m1.f_2;

import nb.x_2;

import s0.b0_2;
import s0.c0_2;
import s0.e0_2;

import u0.f3_2;
import u0.k1_2;

// Positions the tooltip card with its arrow relative to the anchor inside the popup.
final class TooltipBoxContent extends bc.q_2 implements ac.q_2 {
    /**
     * Receives arrowPx from Tooltip. It feeds calculateOffsetY and the arrowStart sum in the
     * rotated branch.
     */
    final float val$arrowHalfPx;
    final TooltipPosition val$placement;
    /**
     * Receives Tooltip's rotation. A value of 0 selects the unrotated arithmetic here and in
     * offsetX and offsetY; the value is also passed to k1.l_2.a on the card modifier.
     */
    final float val$xOffset;
    /**
     * Receives edgePx from Tooltip and is forwarded as the edgePx argument of both offset
     * calculations.
     */
    final float val$yOffset;
    /**
     * Receives paddingPx. It is the arrow start in the unrotated case and the paddingPx argument
     * of calculateOffsetY.
     */
    final float val$arrowSizePx;
    /**
     * Receives parentWidth after defaults are applied, so it is null unless the caller passed one.
     * offsetY uses it in place of the parent's measured extent.
     */
    final Float val$arrowWidth;
    final long val$color;
    /**
     * Tooltip's dirty flags. Bits are shifted out of this value for the colors call and for the
     * tooltip lambda in TooltipCardContent.
     */
    final int val$changed;
    /**
     * Receives the padding before it was converted to pixels. It is used unchanged as the card's
     * left and right padding.
     */
    final float val$arrowWidthPx;
    /**
     * Holds the anchor coordinates written by AnchorPositionCallback. It stays null until the
     * anchor content has been laid out.
     */
    final k1_2 val$tooltipState;
    final ac.p_2 val$tooltip;

    TooltipBoxContent(float xOffset, float yOffset, TooltipPosition placement, float arrowSizePx, float arrowHalfPx,
            Float arrowWidth, long color, int changed, float arrowWidthPx, k1_2 tooltipState, ac.p_2 tooltip) {
        super(3);
        this.val$xOffset = xOffset;
        this.val$yOffset = yOffset;
        this.val$placement = placement;
        this.val$arrowSizePx = arrowSizePx;
        this.val$arrowHalfPx = arrowHalfPx;
        this.val$arrowWidth = arrowWidth;
        this.val$color = color;
        this.val$changed = changed;
        this.val$arrowWidthPx = arrowWidthPx;
        this.val$tooltipState = tooltipState;
        this.val$tooltip = tooltip;
    }

    /**
     * Public entry points that let TooltipLayoutListener write the size and alpha states without
     * reaching the private setters.
     */
    public static final void updateSize(k1_2 sizeState, long size) {
        setSize(sizeState, size);
    }

    public static final void updateAlpha(k1_2 alphaState, float alpha) {
        setAlpha(alphaState, alpha);
    }

    /**
     * The state holds a v2.r_2 wrapper. j() yields the packed long that v2.r_2.g and v2.r_2.f
     * split apart in the offset math.
     */
    private static final long getSize(k1_2 sizeState) {
        return ((v2.r_2) sizeState.getValue()).j();
    }

    private static final void setSize(k1_2 sizeState, long size) {
        sizeState.setValue(v2.r_2.b(size));
    }

    private static final float getAlpha(k1_2 alphaState) {
        return ((Number) alphaState.getValue()).floatValue();
    }

    private static final void setAlpha(k1_2 alphaState, float alpha) {
        alphaState.setValue(Float.valueOf(alpha));
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c0.e_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void invoke(c0.e_2 $this$BoxWithConstraints, u0.l_2 composer, int changedFlags) {
        bc.p_2.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
        if ((changedFlags & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(299270901, changedFlags, -1, "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous>.<anonymous>.<anonymous> (NewTooltip.kt:96)");
        }
        // f() returns the stored slot value. A new state packing 0 by 0 is created and stored with
        // L only when f() returns the companion's marker, so later calls reuse the same sizeState
        // and keep its measured value.
        composer.e(-492369756);
        Object sizeValue = composer.f();
        u0.l_2.a_2 composerCompanion = u0.l_2.a;
        if (sizeValue == composerCompanion.a()) {
            sizeValue = f3_2.j(v2.r_2.b(v2.s_2.a(0, 0)), null, 2, null);
            composer.L(sizeValue);
        }
        composer.Q();
        final k1_2 sizeState = (k1_2) sizeValue;
        // Arrow position along the tooltip edge, and where that edge starts.
        float arrowPosition;
        float arrowStart;
        // Unrotated case: arrow position = half the anchor's g extent + the anchor's o coordinate
        // − the card's x offset, measured from paddingPx. For example, anchor extent 100 at x 40
        // with a card offset of 20 gives 50 + 40 − 20 = 70; with paddingPx 16, dp becomes 54.
        if (this.val$xOffset == 0.0F) {
            a2.q_2 anchor = TooltipKt.readAnchor(this.val$tooltipState);
            // The ternary is int, so /2 truncates: an extent of 101 gives 50. A null anchor gives
            // 0.
            float halfAnchorWidth = (anchor != null ? v2.r_2.g(anchor.a()) : 0) / 2;
            a2.q_2 anchorForPosition = TooltipKt.readAnchor(this.val$tooltipState);
            arrowPosition = halfAnchorWidth + (anchorForPosition != null ? f_2.o(a2.r_2.f(anchorForPosition)) : 0.0F)
                    - TooltipKt.calculateOffsetX(this.val$xOffset, TooltipKt.readAnchor(this.val$tooltipState), getSize(sizeState),
                            this.val$yOffset, this.val$placement);
            arrowStart = this.val$arrowSizePx;
        } else {
            a2.q_2 anchor = TooltipKt.readAnchor(this.val$tooltipState);
            float halfAnchorWidth = (anchor != null ? v2.r_2.f(anchor.a()) : 0) / 2;
            a2.q_2 anchorForPosition = TooltipKt.readAnchor(this.val$tooltipState);
            arrowPosition = halfAnchorWidth + (anchorForPosition != null ? f_2.p(a2.r_2.f(anchorForPosition)) : 0.0F);
            arrowStart = TooltipKt.calculateOffsetY(this.val$xOffset, TooltipKt.readAnchor(this.val$tooltipState), getSize(sizeState),
                    this.val$arrowSizePx, this.val$arrowHalfPx, this.val$placement, this.val$yOffset, this.val$arrowWidth)
                    - v2.r_2.g(getSize(sizeState)) / 2 + v2.r_2.f(getSize(sizeState)) / 2 + this.val$arrowHalfPx / 2
                    + this.val$arrowSizePx;
        }
        // The cast on the next line truncates toward zero before Timing receives dp: 54.7 becomes
        // 54 and −3.5 becomes −3.
        float dp = arrowPosition - arrowStart;
        float cornerRadius = ThemeSizes.cornerRadius();
        // The same Timing is passed both to k1.n_2.b on the modifier and to e0_2.b as the card's
        // second argument.
        Timing timing = new Timing(cornerRadius, v2.h_2.n(16), Integer.valueOf((int) dp), this.val$placement, null);
        // Alpha uses the same remember pattern, starting at 0. The value changes only when the
        // layout listener sets it to 1.
        composer.e(-492369756);
        Object alphaValue = composer.f();
        if (alphaValue == composerCompanion.a()) {
            alphaValue = f3_2.j(Float.valueOf(0.0F), null, 2, null);
            composer.L(alphaValue);
        }
        composer.Q();
        k1_2 alphaState = (k1_2) alphaValue;
        final b0_2 colors = c0_2.a.b(this.val$color, 0L, 0L, 0L, composer, this.val$changed >> 12 & 0xe | c0_2.b << 12, 14);
        // The stored alpha goes through u.c_2.d, labelled "alpha", and the value that returns is
        // what k1.a_2.a receives.
        androidx.compose.ui.e_2 alphaModifier = k1.a_2.a(androidx.compose.ui.e_2.a_5,
                ((Number) u.c_2.d(getAlpha(alphaState), null, 0.0F, "alpha", null, composer, 3072, 22).getValue()).floatValue());
        composer.e(511388516);
        // A new listener is stored when U reports that either state object differs. Otherwise the
        // stored listener is reused.
        boolean statesChanged = composer.U(sizeState) | composer.U(alphaState);
        Object layoutListener = composer.f();
        if (statesChanged || layoutListener == composerCompanion.a()) {
            layoutListener = new TooltipLayoutListener(sizeState, alphaState);
            composer.L(layoutListener);
        }
        composer.Q();
        // The listener is attached after the alpha modifier, so each layout of the card writes its
        // size into sizeState and sets alpha to 1.
        androidx.compose.ui.e_2 measuredModifier = androidx.compose.ui.layout.c_2.a(alphaModifier, (ac.l_2) layoutListener);
        Object density = composer.D(m1_2.e());
        float rotationX = this.val$xOffset;
        float edgeX = this.val$yOffset;
        TooltipPosition placementX = this.val$placement;
        k1_2 anchorStateX = this.val$tooltipState;
        // The x offset is computed in pixels from the anchor and the current size, then passed
        // through the local density's r0 before it reaches the offset modifier.
        float offsetXDp = ((v2.d_2) density).r0(TooltipKt.calculateOffsetX(rotationX, TooltipKt.readAnchor(anchorStateX),
                getSize(sizeState), edgeX, placementX));
        Object densityY = composer.D(m1_2.e());
        float rotationY = this.val$xOffset;
        float paddingY = this.val$arrowSizePx;
        TooltipPosition placementY = this.val$placement;
        float edgeY = this.val$yOffset;
        Float widthY = this.val$arrowWidth;
        k1_2 anchorStateY = this.val$tooltipState;
        v2.d_2 localDensity = (v2.d_2) densityY;
        a2.q_2 anchorY = TooltipKt.readAnchor(anchorStateY);
        long size = getSize(sizeState);
        // The value 8 is used both for the arrow argument of calculateOffsetY and for the vertical
        // padding below.
        float arrowDp = 8;
        androidx.compose.ui.e_2 offsetModifier = androidx.compose.foundation.layout.m_2.c(measuredModifier, offsetXDp,
                localDensity.r0(TooltipKt.calculateOffsetY(rotationY, anchorY, size, paddingY, localDensity.H0(v2.h_2.n(arrowDp)),
                        placementY, edgeY, widthY)));
        TooltipPosition placement = this.val$placement;
        TooltipPosition top = TooltipPosition.TOP;
        // TOP placement gets 8 above the card and 0 below it; any other placement gets the
        // reverse.
        float topPadding = placement == top ? v2.h_2.n(arrowDp) : v2.h_2.n(0);
        float bottomPadding = this.val$placement == top ? v2.h_2.n(0) : v2.h_2.n(arrowDp);
        float horizontalPadding = this.val$arrowWidthPx;
        // Modifier order is: offset, then padding, then k1.l_2.a with the rotation, then k1.n_2.b
        // with 8 and the Timing.
        androidx.compose.ui.e_2 cardModifier = k1.n_2.b(k1.l_2.a(androidx.compose.foundation.layout.p_2.l(offsetModifier,
                horizontalPadding, topPadding, horizontalPadding, bottomPadding), this.val$xOffset), v2.h_2.n(arrowDp), timing, false,
                0L, 0L, 28, null);
        ac.p_2 tooltip = this.val$tooltip;
        int changed = this.val$changed;
        e0_2.b(cardModifier, timing, colors, null, null, c1.c_2.b(composer, 369946343, true, new TooltipCardContent(tooltip, changed)),
                composer, 196608, 24);
        // Closes the trace only when G() is true, pairing with the S call at the start.
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
