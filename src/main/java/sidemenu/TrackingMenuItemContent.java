/*
 * Composes one tracking menu button inside an animated fade scope: each call forwards iconRes and
 * onClick to MenuKt.showTrackingButton with false as the third argument, between the
 * o_2.G()-guarded tracing calls.
 */
package sidemenu;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import t.e_2;

import u0.Composer;
import u0.o_2;

import ac.Function0;
import ac.Function3;

final class TrackingMenuItemContent extends Lambda implements Function3 {
    final int iconRes;
    final Function0 onClick;
    final int changedFlags;

    TrackingMenuItemContent(int iconRes, Function0 onClick, int changedFlags) {
        super(3);
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public final void composeFadeContent(e_2 visibilityScope, Composer composer, int changed) {
        Intrinsics.i(visibilityScope, "$this$AnimatedFadeVisibility");
        if (o_2.G()) {
            o_2.S(-1653157520, changed, -1, "tips.routes.peakvisor.view.sidemenu.TrackingMenuItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Menu.kt:445)");
        }
        // The flags argument moves two slices of changedFlags: bits 4 to 6 shift down by 3 under
        // mask 14, and bits 22 to 24 shift down by 18 under mask 112; for example 112 >> 3 & 14 =
        // 14.
        MenuKt.showTrackingButton(this.iconRes, this.onClick, false, composer, (this.changedFlags >> 3) & 14 | (this.changedFlags >> 18) & 112, 4);
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        this.composeFadeContent((e_2)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
