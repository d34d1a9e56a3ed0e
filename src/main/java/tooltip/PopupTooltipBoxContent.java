/*
 * Lays out the tooltip popup's body inside a BoxWithConstraints: a box sized from the two extents,
 * padded, rotated by val$offset and shifted sideways, which holds the tooltip card. Two size
 * states start at zero and are kept across passes. An AnchorSizeListener built from both states is
 * attached to the card, and a TooltipOffsetCalculator built from them and from alignment, anchor,
 * insetTop, isVertical and offset is applied to it. Each of these two objects is cached and
 * replaced only when a value it was built from compares as changed. The card's body is
 * PopupTooltipCardContent, which receives the caller's content and val$changed.
 */
package tooltip;

import a2.d0_2;
import a2.v_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.m1_2;

import c0.a1_2;
import c0.u0_2;

import nb.x_2;

import s0.e0_2;

import app.theme.ThemeSizes;

import u0.f3_2;
import u0.k1_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

/**
 * Popup body for PopupTooltip. It holds a box sized from the constraints and rotated by
 * val$offset, with a card placed by TooltipOffsetCalculator. val$changed is PopupTooltip's dirty
 * flags, used to pass content's slot on.
 */
final class PopupTooltipBoxContent extends bc.q_2 implements ac.q_2 {
    /**
     * These fields are fixed at construction, so each pass of invoke reads the values PopupTooltip
     * passed in.
     */
    final boolean val$isVertical;
    final float val$offset;
    final h1.c_2.b_2 val$alignment;
    final k1_2 val$anchor;
    final ac.q_2 val$content;
    final int val$changed;

    PopupTooltipBoxContent(boolean isVertical, float offset, h1.c_2.b_2 alignment, k1_2 anchor, ac.q_2 content, int changed) {
        super(3);
        val$isVertical = isVertical;
        val$offset = offset;
        val$alignment = alignment;
        val$anchor = anchor;
        val$content = content;
        val$changed = changed;
    }

    public final void invoke(c0.e_2 $this$BoxWithConstraints, u0.l_2 composer, int changed) {
        bc.p_2.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
        if ((changed & 0xe) == 0) {
            changed |= composer.U($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 0x5b) == 18 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(434533824, changed, -1,
                    "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous>.<anonymous> (Tooltip.kt:690)");
        }
        // Example: extents e() 400 dp and b() 300 dp give 50 dp. Unrotated gives 0; val$offset
        // above 0 gives +50 dp; a negative val$offset gives -50 dp.
        float halfDifference = v2.h_2.n(v2.h_2.n($this$BoxWithConstraints.e() - $this$BoxWithConstraints.b()) / 2);
        // Each size state starts at 0 by 0 and is created only when the value read back equals
        // companion.a(). Later passes reuse the same objects, so the listener and the calculator
        // always share them.
        composer.e(-492369756);
        Object firstState = composer.f();
        u0.l_2.a_2 companion = u0.l_2.a;
        if (firstState == companion.a()) {
            firstState = f3_2.j(v2.r_2.b(v2.s_2.a(0, 0)), null, 2, null);
            composer.L(firstState);
        }
        composer.Q();
        k1_2 anchorSize = (k1_2) firstState;
        composer.e(-492369756);
        Object secondState = composer.f();
        if (secondState == companion.a()) {
            secondState = f3_2.j(v2.r_2.b(v2.s_2.a(0, 0)), null, 2, null);
            composer.L(secondState);
        }
        composer.Q();
        k1_2 popupSize = (k1_2) secondState;
        float maxHeight = $this$BoxWithConstraints.b();
        $this$BoxWithConstraints.e();
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // When rotated, the two extents feed the size modifiers the other way round. Start and end
        // padding are ThemeSizes.getPaddingLarge() before the rotation by val$offset.
        androidx.compose.ui.e_2 rotatedModifier = k1.l_2.a(androidx.compose.foundation.layout.p_2.m(
                androidx.compose.foundation.layout.s_2.l(androidx.compose.foundation.layout.s_2.o(modifierCompanion,
                val$isVertical ? $this$BoxWithConstraints.b() : $this$BoxWithConstraints.e()),
                val$isVertical ? $this$BoxWithConstraints.e() : $this$BoxWithConstraints.b()),
                ThemeSizes.getPaddingLarge(), 0.0F, ThemeSizes.getPaddingLarge(), 0.0F, 10, null), val$offset);
        if (val$isVertical) {
            halfDifference = v2.h_2.n(0);
        } else if (!(val$offset > 0.0F)) {
            halfDifference = v2.h_2.n(-halfDifference);
        }
        // The locals copy the fields, so the cached objects below are built from exactly the
        // values used as their keys.
        boolean verticalLayout = val$isVertical;
        androidx.compose.ui.e_2 offsetModifier = androidx.compose.foundation.layout.m_2.c(rotatedModifier, halfDifference,
                v2.h_2.n(0));
        h1.c_2.b_2 alignment = val$alignment;
        k1_2 anchor = val$anchor;
        boolean isVertical = val$isVertical;
        float offset = val$offset;
        ac.q_2 content = val$content;
        int changedFlags = val$changed;
        composer.e(733328855);
        d0_2 boxPolicy = f_2.g(h1.c_2.a.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKey = u0.i_2.a(composer, 0);
        w_2 localMap = composer.G();
        c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
        ac.a_2 factory = nodeCompanion.a();
        ac.q_2 skippableContent = v_2.c(offsetModifier);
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
        // The box's modifier content is called before its children, with the same composer.
        skippableContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // insetTop is an int in pixels from the current density. TooltipOffsetCalculator subtracts
        // it in its unrotated branch.
        int insetTop = a1_2.b(u0_2.a, composer, 8).c((v2.d_2) composer.D(m1_2.e()));
        androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.layout.s_2.u(modifierCompanion, v2.h_2.n(0),
                maxHeight);
        composer.e(511388516);
        // The listener is rebuilt if either size state differs, so it writes into the states this
        // pass reads.
        boolean sizesChanged = composer.U(anchorSize) | composer.U(popupSize);
        Object onPositioned = composer.f();
        if (sizesChanged || onPositioned == companion.a()) {
            onPositioned = new AnchorSizeListener(anchorSize, popupSize);
            composer.L(onPositioned);
        }
        composer.Q();
        // The listener is attached to the card's modifier, so it sees the card and not the rotated
        // outer box.
        androidx.compose.ui.e_2 positionedModifier = androidx.compose.ui.layout.c_2.a(cardModifier, (ac.l_2) onPositioned);
        // Every value TooltipOffsetCalculator captures is a key here. A captured value left out of
        // this list would leave the calculator with a stale copy.
        Object[] keys = new Object[7];
        Boolean verticalKey = isVertical;
        Integer insetKey = insetTop;
        Float offsetKey = offset;
        keys[0] = alignment;
        keys[1] = anchor;
        keys[2] = anchorSize;
        keys[3] = verticalKey;
        keys[4] = popupSize;
        keys[5] = insetKey;
        keys[6] = offsetKey;
        composer.e(-568225417);
        boolean keysChanged = false;
        // `|=` instead of `||` means the comparison runs for all seven keys on every pass, even
        // after one has already reported a change.
        for (int index = 0; index < 7; index++) {
            keysChanged |= composer.U(keys[index]);
        }
        Object offsetProvider = composer.f();
        // The calculator is compared against the same marker as the states above, so it is created
        // on the first pass or whenever any key differs.
        if (keysChanged || offsetProvider == u0.l_2.a.a()) {
            offsetProvider = new TooltipOffsetCalculator(alignment, anchor, anchorSize, isVertical, popupSize, insetTop, offset);
            composer.L(offsetProvider);
        }
        composer.Q();
        // The card is composed with the offset modifier placed after the positioning listener, and
        // PopupTooltipCardContent carries the caller's content together with val$changed.
        e0_2.b(androidx.compose.foundation.layout.m_2.a(positionedModifier, (ac.l_2) offsetProvider), null, null, null, null,
                c1.c_2.b(composer, 1300423624, true, new PopupTooltipCardContent(content, changedFlags)), composer, 196608, 30);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        // Closes the trace section opened at the start of invoke, under the same condition.
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        // Casts the three untyped arguments to invoke's parameter types and forwards them; every
        // call returns the same x_2.a.
        invoke((c0.e_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }
}
