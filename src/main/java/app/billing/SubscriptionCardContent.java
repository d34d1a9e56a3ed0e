/*
 * Lays out the subscriptions card from values handed down by SubscriptionCardLayout. First comes a
 * video sized from the c0.e_2 scope. Then an outer column holds a gradient header, with the title,
 * close button and value text, and a plans section. The plans section contains three feature
 * items, the annual and lifetime purchase buttons, an o2_2.a element shown while subscribed, and a
 * manage text. Each purchase button's enabled state comes from the other plan's ownership flag,
 * its own price string and isSubscribed. Every layout node repeats the same composer sequence, and
 * the closing calls at the end mirror the openings in reverse.
 */
package app.billing;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.viewinterop.f_2;

import app.theme.ThemeColors;

import bc.Intrinsics;
import bc.Lambda;

import c0.g_2;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;
import c0.y0_2;

import c2.ComposeUiNode;

import app.bitmap.StringResources_androidKt;

import i2.h0_2;

import n1.q1_2;

import n2.a0_2;

import nb.Unit;

import s0.g3_2;
import s0.o2_2;
import s0.r_2;
import s0.t3_2;
import s0.u_2;
import s0.y1_2;

import t2.j_2;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import v2.h_2;

final class SubscriptionCardContent extends Lambda implements Function2 {
    final boolean showVideo;
    /**
     * The bitmask built by ProSubscriptionsScreen. The close and purchase buttons shift their
     * callback's slot out of it into their own flag arguments.
     */
    final int dirty;
    /**
     * The scope whose e() value sets both dimensions of the background video.
     */
    final c0.e_2 boxScope;
    final Function0 onCloseButtonClicked;
    final boolean isLifetimeOwned;
    final Function0 onManageSubscriptionsClicked;
    final boolean isSubscribed;
    final String annualProPriceString;
    final Function0 onBuyAnnualSubscription;
    final boolean isAnnualOwned;
    final String lifetimeProPriceString;
    final Function0 onBuyLifetimeProClicked;

    SubscriptionCardContent(boolean showVideo, int dirty, c0.e_2 boxScope, Function0 onCloseButtonClicked, boolean isLifetimeOwned, Function0 onManageSubscriptionsClicked, boolean isSubscribed, String annualProPriceString, Function0 onBuyAnnualSubscription, boolean isAnnualOwned, String lifetimeProPriceString, Function0 onBuyLifetimeProClicked) {
        super(2);
        this.showVideo = showVideo;
        this.dirty = dirty;
        this.boxScope = boxScope;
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
    public Object q(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-216922215, changed, -1, "tips.routes.peakvisor.view.pro.ScreenPROSubscriptions.<anonymous>.<anonymous>.<anonymous> (ScreenPROSubscriptions.kt:77)");
        }
        // The ResourceVideoFactory stored in the composer is replaced only when
        // composer.U(showVideoKey) is true or nothing has been stored yet. Other passes reuse the
        // same factory.
        Boolean showVideoKey = this.showVideo;
        boolean showVideoValue = this.showVideo;
        composer.e(1157296644);
        boolean showVideoChanged = composer.U(showVideoKey);
        Object remembered = composer.f();
        if (showVideoChanged || remembered == Composer.a.a()) {
            remembered = new ResourceVideoFactory(showVideoValue);
            composer.L(remembered);
        }
        composer.Q();
        Function1 videoFactory = (Function1) remembered;
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        // Background video keeps a 9:5 aspect ratio across the full width
        f_2.b(videoFactory, s_2.o(s_2.l(modifier, this.boxScope.e()), h_2.n(h_2.n(this.boxScope.e() * 5.0f) / 9)), null, composer, 0, 4);
        c0.b_2 arrangement = c0.b_2.a;
        c0.b_2.e_2 centerArrangement = arrangement.e();
        // Fields are copied into locals before the outer column opens, and the code below reads
        // only these copies.
        Function0 onClose = this.onCloseButtonClicked;
        int dirtyFlags = this.dirty;
        boolean lifetimeOwned = this.isLifetimeOwned;
        Function0 onManage = this.onManageSubscriptionsClicked;
        boolean subscribed = this.isSubscribed;
        String annualPrice = this.annualProPriceString;
        Function0 onBuyAnnual = this.onBuyAnnualSubscription;
        boolean annualOwned = this.isAnnualOwned;
        String lifetimePrice = this.lifetimeProPriceString;
        Function0 onBuyLifetime = this.onBuyLifetimeProClicked;
        composer.e(-483455358);
        h1.c_2.a_2 alignment = h1.c_2.a;
        MeasurePolicy outerPolicy = g_2.a(centerArrangement, alignment.k(), composer, 6);
        composer.e(-1323940314);
        int outerHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap outerLocals = composer.G();
        ComposeUiNode.Companion node = ComposeUiNode.c_4;
        Function0 outerConstructor = node.a();
        Function3 outerContent = LayoutKt.c(modifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(outerConstructor);
        } else {
            composer.K();
        }
        Composer outerUpdater = Updater.a(composer);
        Updater.c(outerUpdater, outerPolicy, node.e());
        Updater.c(outerUpdater, outerLocals, node.g());
        Function2 outerSetHash = node.b();
        if (outerUpdater.o() || !Intrinsics.d(outerUpdater.f(), outerHash)) {
            outerUpdater.L(outerHash);
            outerUpdater.l(outerHash, outerSetHash);
        }
        outerContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 outerScope = c0.i_2.a;
        // The header background is gradientBrush applied through
        // androidx.compose.foundation.c_2.b, and the result is wrapped by y0_2.a.
        androidx.compose.ui.e_2 headerBackground = y0_2.a(androidx.compose.foundation.c_2.b(modifier, ProScreensKt.gradientBrush(composer, 0), null, 0.0f, 6, null));
        float spacing = 16;
        float spacingDp = h_2.n(spacing);
        float largeSpacing = 32;
        // spacingDp (16) and largeSpacing (32) are the two values given to p_2.j for the header.
        androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.p_2.j(headerBackground, spacingDp, h_2.n(largeSpacing));
        composer.e(-483455358);
        MeasurePolicy headerPolicy = g_2.a(arrangement.h(), alignment.k(), composer, 0);
        composer.e(-1323940314);
        int headerHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap headerLocals = composer.G();
        Function0 headerConstructor = node.a();
        Function3 headerContent = LayoutKt.c(headerModifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(headerConstructor);
        } else {
            composer.K();
        }
        Composer headerUpdater = Updater.a(composer);
        Updater.c(headerUpdater, headerPolicy, node.e());
        Updater.c(headerUpdater, headerLocals, node.g());
        Function2 headerSetHash = node.b();
        if (headerUpdater.o() || !Intrinsics.d(headerUpdater.f(), headerHash)) {
            headerUpdater.L(headerHash);
            headerUpdater.l(headerHash, headerSetHash);
        }
        headerContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        h1.c_2.c_3 centerVertically = alignment.i();
        composer.e(693286680);
        MeasurePolicy titleRowPolicy = l0_2.a(arrangement.g(), centerVertically, composer, 48);
        composer.e(-1323940314);
        int titleRowHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap titleRowLocals = composer.G();
        Function0 titleRowConstructor = node.a();
        Function3 titleRowContent = LayoutKt.c(modifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(titleRowConstructor);
        } else {
            composer.K();
        }
        Composer titleRowUpdater = Updater.a(composer);
        Updater.c(titleRowUpdater, titleRowPolicy, node.e());
        Updater.c(titleRowUpdater, titleRowLocals, node.g());
        Function2 titleRowSetHash = node.b();
        if (titleRowUpdater.o() || !Intrinsics.d(titleRowUpdater.f(), titleRowHash)) {
            titleRowUpdater.L(titleRowHash);
            titleRowUpdater.l(titleRowHash, titleRowSetHash);
        }
        titleRowContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        m0_2 rowScope = n0_2.a;
        // The title resource goes through annotatedString, so the pro and extended tokens in it
        // are emphasised.
        i2.d_2 title = ProScreensKt.annotatedString(StringResources_androidKt.a(R.string.subscription___title, composer, 6), composer, 0);
        androidx.compose.ui.e_2 titleModifier = m0_2.b(rowScope, modifier, 1.0f, false, 2, null);
        y1_2 theme = y1_2.a;
        int themeStable = y1_2.b;
        t3_2.c(title, titleModifier, theme.a(composer, themeStable).E(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, theme.c(composer, themeStable).g(), composer, 0, 0, 131064);
        long closeButtonColor = ThemeColors.getAccentColor();
        i0.f_2 circleShape = i0.g_2.f();
        float closeButtonElevation = h_2.n(6);
        // dirtyFlags >> 24 & 14 moves onCloseButtonClicked's slot, bits 25 to 27 of the screen
        // mask (mask 234881024), down to bits 1 to 3 before the fixed flags 12607536 are added.
        g3_2.c(onClose, s_2.p(modifier, h_2.n(largeSpacing)), false, circleShape, closeButtonColor, 0L, 0.0f, closeButtonElevation, null, null, ProSubscriptionComposables.instance.getCloseIconLambda(), composer, dirtyFlags >> 24 & 14 | 12607536, 6, 868);
        // These four calls close the title row. The four after the value text close the header
        // column.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        t3_2.c(ProScreensKt.annotatedString(StringResources_androidKt.a(R.string.subscription_value___normal, composer, 6), composer, 0), null, theme.a(composer, themeStable).E(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262138);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        androidx.compose.ui.e_2 plansModifier = s_2.h(y0_2.a(androidx.compose.foundation.c_2.b(modifier, ProScreensKt.gradientBrushInverted(composer, 0), null, 0.0f, 6, null)), 0.0f, 1, null);
        composer.e(-483455358);
        MeasurePolicy plansPolicy = g_2.a(arrangement.h(), alignment.k(), composer, 0);
        composer.e(-1323940314);
        int plansHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap plansLocals = composer.G();
        Function0 plansConstructor = node.a();
        Function3 plansContent = LayoutKt.c(plansModifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(plansConstructor);
        } else {
            composer.K();
        }
        Composer plansUpdater = Updater.a(composer);
        Updater.c(plansUpdater, plansPolicy, node.e());
        Updater.c(plansUpdater, plansLocals, node.g());
        Function2 plansSetHash = node.b();
        if (plansUpdater.o() || !Intrinsics.d(plansUpdater.f(), plansHash)) {
            plansUpdater.L(plansHash);
            plansUpdater.l(plansHash, plansSetHash);
        }
        plansContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        androidx.compose.ui.e_2 fillWidth = s_2.h(modifier, 0.0f, 1, null);
        c0.b_2.d_2 featureSpacing = arrangement.p(h_2.n(spacing), alignment.g());
        // PlanSpacerRowContent.instance supplies the three feature items. largeSpacing and spacing
        // feed p_2.c and arrangement.p.
        d0.a_2.b(fillWidth, null, androidx.compose.foundation.layout.p_2.c(h_2.n(largeSpacing), 0.0f, 2, null), false, featureSpacing, null, null, true, PlanSpacerRowContent.instance, composer, 113274246, 98);
        p0_2.a(s_2.p(modifier, h_2.n(spacing)), composer, 6);
        composer.e(733328855);
        MeasurePolicy buttonsBoxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0);
        composer.e(-1323940314);
        int buttonsBoxHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap buttonsBoxLocals = composer.G();
        Function0 buttonsBoxConstructor = node.a();
        Function3 buttonsBoxContent = LayoutKt.c(modifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(buttonsBoxConstructor);
        } else {
            composer.K();
        }
        Composer buttonsBoxUpdater = Updater.a(composer);
        Updater.c(buttonsBoxUpdater, buttonsBoxPolicy, node.e());
        Updater.c(buttonsBoxUpdater, buttonsBoxLocals, node.g());
        Function2 buttonsBoxSetHash = node.b();
        if (buttonsBoxUpdater.o() || !Intrinsics.d(buttonsBoxUpdater.f(), buttonsBoxHash)) {
            buttonsBoxUpdater.L(buttonsBoxHash);
            buttonsBoxUpdater.l(buttonsBoxHash, buttonsBoxSetHash);
        }
        buttonsBoxContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.c_2 buttonsBoxScope = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.ui.e_2 buttonsRowModifier = androidx.compose.foundation.layout.p_2.k(s_2.h(modifier, 0.0f, 1, null), h_2.n(largeSpacing), 0.0f, 2, null);
        c0.b_2.e_2 buttonsArrangement = arrangement.d();
        composer.e(693286680);
        MeasurePolicy buttonsRowPolicy = l0_2.a(buttonsArrangement, alignment.l(), composer, 6);
        composer.e(-1323940314);
        int buttonsRowHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap buttonsRowLocals = composer.G();
        Function0 buttonsRowConstructor = node.a();
        Function3 buttonsRowContent = LayoutKt.c(buttonsRowModifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(buttonsRowConstructor);
        } else {
            composer.K();
        }
        Composer buttonsRowUpdater = Updater.a(composer);
        Updater.c(buttonsRowUpdater, buttonsRowPolicy, node.e());
        Updater.c(buttonsRowUpdater, buttonsRowLocals, node.g());
        Function2 buttonsRowSetHash = node.b();
        if (buttonsRowUpdater.o() || !Intrinsics.d(buttonsRowUpdater.f(), buttonsRowHash)) {
            buttonsRowUpdater.L(buttonsRowHash);
            buttonsRowUpdater.l(buttonsRowHash, buttonsRowSetHash);
        }
        buttonsRowContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        s0.s_2 buttonDefaults = s0.s_2.a;
        int buttonDefaultsStable = s0.s_2.o;
        r_2 annualColors = r_2.d(buttonDefaults.t(composer, buttonDefaultsStable), theme.a(composer, themeStable).P(), ThemeColors.getAccentColor(), 0L, theme.a(composer, themeStable).J(), 4, null);
        // The border uses the full accent colour exactly when annualEnabled is true, and the
        // accent adjusted by q1_2.p with 0.3f otherwise.
        y.g_2 annualBorder = y.h_2.a(h_2.n(1),
                !lifetimeOwned && !Intrinsics.d(annualPrice, "error") && !subscribed ? ThemeColors.getAccentColor()
                : q1_2.p(ThemeColors.getAccentColor(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null));
        i0.a_2 annualShape = theme.b(composer, themeStable).f();
        // Enabled only when the lifetime plan is not owned, annualPrice is not the literal
        // "error", and subscribed is false. For example, false, "9.99" and false give true, while
        // any "error" price gives false.
        boolean annualEnabled = !lifetimeOwned && !Intrinsics.d(annualPrice, "error") && !subscribed;
        androidx.compose.ui.e_2 annualWeight = m0_2.b(rowScope, modifier, 1.0f, false, 2, null);
        float buttonHeight = 70;
        // dirtyFlags >> 21 & 14 moves onBuyAnnualSubscription's slot, bits 22 to 24 (mask
        // 29360128), down to bits 1 to 3.
        u_2.c(onBuyAnnual, s_2.l(annualWeight, h_2.n(buttonHeight)), annualEnabled, annualShape, annualColors, null, annualBorder, null, null, c1.c_2.b(composer, -1831355334, true, new OutlinedButtonLabel(annualPrice, lifetimeOwned)), composer, dirtyFlags >> 21 & 14 | 805306368, 416);
        p0_2.a(s_2.p(modifier, h_2.n(spacing)), composer, 6);
        r_2 lifetimeColors = buttonDefaults.u(ThemeColors.getAccentColor(), 0L, q1_2.p(ThemeColors.getAccentColor(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), 0L, composer, buttonDefaultsStable << 12 | 390, 10);
        i0.a_2 lifetimeShape = theme.b(composer, themeStable).f();
        // Follows the same rule as the annual button, with annualOwned and lifetimePrice taking
        // the place of lifetimeOwned and annualPrice.
        boolean lifetimeEnabled = !annualOwned && !Intrinsics.d(lifetimePrice, "error") && !subscribed;
        // dirtyFlags >> 18 & 14 moves onBuyLifetimeProClicked's slot, bits 19 to 21 (mask
        // 3670016), down to bits 1 to 3.
        u_2.a(onBuyLifetime, rowScope.c(s_2.l(m0_2.b(rowScope, modifier, 1.0f, false, 2, null), h_2.n(buttonHeight)), alignment.i()), lifetimeEnabled, lifetimeShape, lifetimeColors, null, null, null, null, c1.c_2.b(composer, 1985295996, true, new ButtonLabel(lifetimePrice, annualOwned)), composer, dirtyFlags >> 18 & 14 | 805306368, 480);
        // These calls close the buttons row. The o2_2.a element that follows sits in the buttons
        // box, not in the row.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        composer.e(346369321);
        // The element appears only while subscribed. It is placed with alignment.e() and sits
        // inside its own composer.e(346369321) and Q pair.
        if (subscribed) {
            o2_2.a(buttonsBoxScope.c(modifier, alignment.e()), 0L, 0.0f, 0L, 0, composer, 0, 30);
        }
        composer.Q();
        // These calls close the buttons box that was opened with key 733328855.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        composer.e(346369572);
        // When lifetimeOwned is false, the text is empty and ManageClickAction calls nothing, so
        // the area shows nothing and reacts to nothing.
        String manageText = lifetimeOwned ? StringResources_androidKt.a(R.string.subscription___manage, composer, 6) : "";
        composer.Q();
        int textAlign = j_2.b.a();
        h0_2 manageStyle = h0_2.c(theme.c(composer, themeStable).k(), 0L, 0L, a0_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
        androidx.compose.ui.e_2 manageModifier = s_2.h(modifier, 0.0f, 1, null);
        Boolean manageKey = lifetimeOwned;
        composer.e(511388516);
        // The non-short-circuit | makes both composer.U checks run on every pass. The stored
        // ManageClickAction is replaced when either check is true or nothing has been stored yet.
        boolean manageKeysChanged = composer.U(manageKey) | composer.U(onManage);
        Object manageClick = composer.f();
        if (manageKeysChanged || manageClick == Composer.a.a()) {
            manageClick = new ManageClickAction(lifetimeOwned, onManage);
            composer.L(manageClick);
        }
        composer.Q();
        t3_2.b(manageText,
                androidx.compose.foundation.layout.p_2.k(androidx.compose.foundation.layout.p_2.k(androidx.compose.foundation.e_2.e(manageModifier,
                false, null, null, (Function0) manageClick, 7, null), h_2.n(largeSpacing), 0.0f, 2, null), 0.0f, h_2.n(spacing), 1, null),
                theme.a(composer, themeStable).E(), 0L, null, null, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, manageStyle, composer, 0,
                0, 65016);
        // The first four calls close the plans column and the last four close the outer column, in
        // reverse order of opening.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
