/*
 * Builds the label for the annual subscription button as a single row, using a MeasurePolicy from
 * l0_2.a with the vertical alignment h1.c_2.a.i(). The annotated label is built in three parts:
 * the annual price in a styled span, then the plain annual option text, then a second styled span.
 * The second span holds the active suffix only when isActive is true. SubscriptionCardContent
 * creates this label with the annual price and passes the result to u_2.c under key -1831355334.
 */
package app.billing;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;

import c2.ComposeUiNode;

import app.bitmap.StringResources_androidKt;

import kc.StringsKt;

import n2.a0_2;

import nb.Unit;

import s0.t3_2;

import t2.j_2;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

final class OutlinedButtonLabel extends Lambda implements Function3 {
    /**
     * Shown after one leading space inside the first styled span, ahead of the option text.
     */
    final String annualPriceString;
    /**
     * Controls only whether the second styled span contains the active suffix resource. When
     * false, that span is still opened and closed but stays empty.
     */
    final boolean isActive;

    OutlinedButtonLabel(String annualPriceString, boolean isActive) {
        super(3);
        this.annualPriceString = annualPriceString;
        this.isActive = isActive;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((m0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(m0_2 outlinedButtonScope, Composer composer, int changed) {
        Intrinsics.i(outlinedButtonScope, "$this$OutlinedButton");
        // The scope slot is never filled from the composer here. Mask 81 is bit 0 plus bits 4 and
        // 6, and 16 is bit 4 alone, so the early return depends only on bit 0 being clear, the
        // second slot's state and composer.u().
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1831355334, changed, -1, "tips.routes.peakvisor.view.pro.ScreenPROSubscriptions.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenPROSubscriptions.kt:275)");
        }
        h1.c_2.c_3 verticalAlignment = h1.c_2.a.i();
        String priceString = this.annualPriceString;
        boolean active = this.isActive;
        composer.e(693286680);
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        MeasurePolicy measurePolicy = l0_2.a(c0.b_2.a.g(), verticalAlignment, composer, 48);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        ComposeUiNode.Companion node = ComposeUiNode.c_4;
        Function0 constructor = node.a();
        Function3 content = LayoutKt.c(modifier);
        // If composer.w() is not an Applier, ComposablesKt.c() is called before the row node is
        // set up. Every node in these files repeats this check.
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        // composer.o() chooses between composer.A, which is given the node factory from node.a(),
        // and composer.K(). Both paths then apply the same Updater steps.
        if (composer.o()) {
            composer.A(constructor);
        } else {
            composer.K();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, node.e());
        Updater.c(updater, localMap, node.g());
        Function2 setCompositeKeyHash = node.b();
        // The composite key hash is written through L and l only when updater.o() is true or the
        // stored value differs from compositeKeyHash. A repeat pass with an equal hash skips both
        // calls.
        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
        }
        content.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        n0_2 rowScope = n0_2.a;
        composer.e(-1770866033);
        i2.d_2.a_2 builder = new i2.d_2.a_2(0, 1, null);
        a0_2.a_2 fontWeight = a0_2.w;
        // builder.l with this style and the builder.i() below enclose the price. The pair opened
        // after the option text encloses the suffix.
        builder.l(new i2.a0_2(0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
        builder.h(" " + priceString);
        builder.i();
        // The annual option resource is cut at the same "%@" marker that ButtonLabel passes to
        // StringsKt.O0, here through StringsKt.I0.
        builder.h(StringsKt.I0(StringResources_androidKt.a(R.string.subscription_option___annually, composer, 6), "%@", null, 2, null));
        // This span is opened even when isActive is false, so the builder.i() after the suffix
        // check always has a matching builder.l.
        builder.l(new i2.a0_2(0L, 0L, fontWeight.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
        if (active) {
            builder.h(StringResources_androidKt.a(R.string.subscription___active_suffix, composer, 6));
        }
        builder.i();
        i2.d_2 label = builder.m();
        composer.Q();
        t3_2.c(label, null, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 261630);
        // Q matches composer.e(2058660585), R matches composer.t(), and the last two Q calls match
        // -1323940314 and then 693286680. The order must stay the reverse of the opening calls.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
