/*
 * Runs with a c0.e_2 scope and places a full-size g3_2.a element coloured from y1_2.a.a(...).K().
 * Under key -216922215 it nests a SubscriptionCardContent that receives the eleven captured values
 * plus that scope. ProSubscriptionsScreen builds this layout, and passing the scope down is what
 * lets the card size its video.
 */
package app.billing;

import ac.Function0;
import ac.Function3;

import androidx.compose.foundation.layout.s_2;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import s0.g3_2;
import s0.y1_2;

import u0.Composer;
import u0.ComposerKt;

final class SubscriptionCardLayout extends Lambda implements Function3 {
    final boolean showVideo;
    /**
     * The screen bitmask, forwarded unchanged so that the card can shift callback slots into the
     * button flags.
     */
    final int dirty;
    final Function0 onCloseButtonClicked;
    final boolean isLifetimeOwned;
    final Function0 onManageSubscriptionsClicked;
    final boolean isSubscribed;
    final String annualProPriceString;
    final Function0 onBuyAnnualSubscription;
    final boolean isAnnualOwned;
    final String lifetimeProPriceString;
    final Function0 onBuyLifetimeProClicked;

    SubscriptionCardLayout(boolean showVideo, int dirty, Function0 onCloseButtonClicked, boolean isLifetimeOwned, Function0 onManageSubscriptionsClicked, boolean isSubscribed, String annualProPriceString, Function0 onBuyAnnualSubscription, boolean isAnnualOwned, String lifetimeProPriceString, Function0 onBuyLifetimeProClicked) {
        super(3);
        this.showVideo = showVideo;
        this.dirty = dirty;
        this.onCloseButtonClicked = onCloseButtonClicked;
        this.isLifetimeOwned = isLifetimeOwned;
        this.onManageSubscriptionsClicked = onManageSubscriptionsClicked;
        this.isSubscribed = isSubscribed;
        this.annualProPriceString = annualProPriceString;
        this.onBuyAnnualSubscription = onBuyAnnualSubscription;
        this.isAnnualOwned = isAnnualOwned;
        this.lifetimeProPriceString = lifetimeProPriceString;
        this.onBuyLifetimeProClicked = onBuyLifetimeProClicked;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c0.e_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(c0.e_2 boxScope, Composer composer, int changed) {
        Intrinsics.i(boxScope, "$this$BoxWithConstraints");
        // When slot one is unset, it is filled with 4 or 2 from composer.U(boxScope). The 91 and
        // 18 test then skips only when bit 0 is clear and both slots read as unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.U(boxScope) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-872680770, changed, -1, "tips.routes.peakvisor.view.pro.ScreenPROSubscriptions.<anonymous>.<anonymous> (ScreenPROSubscriptions.kt:76)");
        }
        // A new SubscriptionCardContent is constructed on every run of invoke, so the card always
        // sees the current boxScope.
        g3_2.a(s_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), null, y1_2.a.a(composer, y1_2.b).K(), 0L, 0.0f, 0.0f, null, c1.c_2.b(composer, -216922215, true, new SubscriptionCardContent(showVideo, dirty, boxScope, onCloseButtonClicked, isLifetimeOwned, onManageSubscriptionsClicked, isSubscribed, annualProPriceString, onBuyAnnualSubscription, isAnnualOwned, lifetimeProPriceString, onBuyLifetimeProClicked)), composer, 12582918, 122);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
