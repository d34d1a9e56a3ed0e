/*
 * Builds the label for the lifetime purchase button, which is passed to c1.c_2.b with key
 * 1985295996 in SubscriptionCardContent. The label has two parts: a title made from the lifetime
 * option resource, and a price span styled with the same a0_2 weight that annotatedString applies
 * to tokens. h unboxes the three generic arguments and forwards them to invoke. invoke reads the
 * two captured fields and returns nothing.
 */
package app.billing;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.m0_2;

import app.bitmap.StringResources_androidKt;

import i2.a0_2;

import kc.StringsKt;

import m6.a_2;

import nb.Unit;

import s0.t3_2;

import t2.j_2;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

final class ButtonLabel extends Lambda implements Function3 {
    /**
     * Appended after a single leading space inside the styled span, so the title and the price
     * never run together.
     */
    final String lifetimePriceString;
    /**
     * When true, the active suffix resource is appended inside the same styled span as the price;
     * when false, the span holds only the price.
     */
    final boolean isActive;

    ButtonLabel(String lifetimePriceString, boolean isActive) {
        super(3);
        this.lifetimePriceString = lifetimePriceString;
        this.isActive = isActive;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((m0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(m0_2 buttonScope, Composer composer, int changed) {
        Intrinsics.i(buttonScope, "$this$Button");
        // Bits 1 to 3 (mask 14) form the slot for buttonScope. When the caller left that slot at
        // zero, it is filled with 4 or 2 depending on composer.U(buttonScope).
        if ((changed & 14) == 0) {
            changed |= composer.U(buttonScope) ? 4 : 2;
        }
        // 91 is 1 + 2 + 8 + 16 + 64: bit 0 plus the lowest and highest bit of the first two 3-bit
        // slots. 18 is 2 + 16, only the lowest bit of each slot. So the early return needs bit 0
        // clear, both slots in that state, and composer.u() true.
        if ((changed & 91) == 18 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(1985295996, changed, -1, "tips.routes.peakvisor.view.pro.ScreenPROSubscriptions.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenPROSubscriptions.kt:312)");
        }
        // The title is the lifetime option resource passed through StringsKt.O0 with the "%@"
        // marker and then through annotatedString, so recognised tokens in it get the same
        // emphasis as elsewhere on the screen.
        i2.d_2 title = ProScreensKt.annotatedString(StringsKt.O0(StringResources_androidKt.a(R.string.subscription_option___lifetime, composer, 6), "%@", null, 2, null), composer, 0);
        composer.e(-1593549708);
        String priceString = this.lifetimePriceString;
        boolean active = this.isActive;
        // The price span is built in its own builder, between the composer.e(-1593549708) and
        // composer.Q() pair, and is then joined to the title through title.m.
        i2.d_2.a_2 builder = new i2.d_2.a_2(0, 1, null);
        builder.l(new a0_2(0L, 0L, n2.a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
        builder.h(" " + priceString);
        if (active) {
            // The suffix goes before builder.i(), so it carries the same style as the price.
            builder.h(StringResources_androidKt.a(R.string.subscription___active_suffix, composer, 6));
        }
        builder.i();
        i2.d_2 price = builder.m();
        composer.Q();
        i2.d_2 label = title.m(price);
        int textAlign = j_2.b.a();
        long textColor = a_2.M();
        t3_2.c(label, buttonScope.c(androidx.compose.ui.e_2.a_5, h1.c_2.a.i()), textColor, 0L, null, null, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, null, composer, 384, 0, 261624);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
