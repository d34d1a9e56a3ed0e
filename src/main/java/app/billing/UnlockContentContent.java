/*
 * Wraps the unlock layout in one more layer: it applies y0_2.a and p_2.i with 16 to the base
 * modifier and passes c0.d_2.a an UnlockContentLayout under key 793433244. The layout receives
 * fillsWidth, offset, the click callback and the parent bitmask. No state is kept here, since
 * every value comes from UnlockProScreen.
 */
package app.billing;

import ac.Function0;
import ac.Function2;

import androidx.compose.foundation.layout.p_2;

import bc.Lambda;

import c0.y0_2;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

import v2.h_2;

final class UnlockContentContent extends Lambda implements Function2 {
    final boolean fillsWidth;
    final float offset;
    final Function0 onUnlockProButtonClicked;
    /**
     * Forwarded unchanged. UnlockContentLayout extracts the callback's slot from it.
     */
    final int dirty;

    UnlockContentContent(boolean fillsWidth, float offset, Function0 onUnlockProButtonClicked, int dirty) {
        super(2);
        this.fillsWidth = fillsWidth;
        this.offset = offset;
        this.onUnlockProButtonClicked = onUnlockProButtonClicked;
        this.dirty = dirty;
    }

    @Override
    public Object q(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 is bit 0 plus the lowest and highest bit of slot one, and 2 is the lowest bit alone.
        // So the body is skipped only when bit 0 is clear, that slot reads as unchanged and
        // composer.u() is true.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1405164622, changed, -1, "tips.routes.peakvisor.view.pro.ScreenUnlockPRO.<anonymous>.<anonymous> (ScreenPROSubscriptions.kt:422)");
        }
        c0.d_2.a(p_2.i(y0_2.a(androidx.compose.ui.e_2.a_5), h_2.n(16)), null, false, c1.c_2.b(composer, 793433244, true, new UnlockContentLayout(fillsWidth, offset, onUnlockProButtonClicked, dirty)), composer, 3072, 6);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
