/*
 * Positions the unlock button and its call-to-action text inside a c0.e_2 scope. The content is
 * rotated by offset through k1.l_2.a and then shifted sideways. The shift is half the difference
 * between the scope's two dimensions, and its sign or removal depends on fillsWidth and the sign
 * of offset. Inside the rotated modifier sit an outer box, a centred inner box and a column. The
 * column holds the button, with its label from ProSubscriptionComposables, and text passed through
 * annotatedString.
 */
package app.billing;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.s_2;

import app.theme.ThemeColors;

import bc.Intrinsics;
import bc.Lambda;

import c0.p0_2;

import c2.ComposeUiNode;

import app.bitmap.StringResources_androidKt;

import i2.h0_2;

import nb.Unit;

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

final class UnlockContentLayout extends Lambda implements Function3 {
    /**
     * True only when offset equals 0. It decides both which dimension becomes the width and
     * whether any shift applies.
     */
    final boolean fillsWidth;
    /**
     * Passed to k1.l_2.a as given. A positive value keeps the shift, while zero, a negative value
     * or NaN does not.
     */
    final float offset;
    final Function0 onUnlockProButtonClicked;
    final int dirty;

    UnlockContentLayout(boolean fillsWidth, float offset, Function0 onUnlockProButtonClicked, int dirty) {
        super(3);
        this.fillsWidth = fillsWidth;
        this.offset = offset;
        this.onUnlockProButtonClicked = onUnlockProButtonClicked;
        this.dirty = dirty;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((c0.e_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void invoke(c0.e_2 boxScope, Composer composer, int changed) {
        Intrinsics.i(boxScope, "$this$BoxWithConstraints");
        if ((changed & 14) == 0) {
            changed |= composer.U(boxScope) ? 4 : 2;
        }
        if ((changed & 91) == 18 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(793433244, changed, -1, "tips.routes.peakvisor.view.pro.ScreenUnlockPRO.<anonymous>.<anonymous>.<anonymous> (ScreenPROSubscriptions.kt:427)");
        }
        // Half of boxScope.e() minus boxScope.b(). For example, 400 and 240 give 80.
        float horizontalOffset = h_2.n(h_2.n(boxScope.e() - boxScope.b()) / 2);
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
        // Swap width and height so the rotated content fits the box
        androidx.compose.ui.e_2 rotated = k1.l_2.a(s_2.l(s_2.o(modifier,
                this.fillsWidth ? boxScope.b() : boxScope.e()),
                this.fillsWidth ? boxScope.e() : boxScope.b()), this.offset);
        // With fillsWidth the shift is 0. A positive offset keeps +80 from the example. A negative
        // offset or NaN makes !(offset > 0) true and gives -80.
        if (this.fillsWidth) {
            horizontalOffset = h_2.n(0);
        } else if (!(this.offset > 0.0f)) {
            horizontalOffset = h_2.n(-horizontalOffset);
        }
        boolean fillsWidthValue = this.fillsWidth;
        // The horizontal shift is applied on top of the rotated modifier, and the vertical
        // component is always 0.
        androidx.compose.ui.e_2 offsetModifier = m_2.c(rotated, horizontalOffset, h_2.n(0));
        Function0 onClick = this.onUnlockProButtonClicked;
        int dirtyFlags = this.dirty;
        composer.e(733328855);
        h1.c_2.a_2 alignment = h1.c_2.a;
        // The outer box uses alignment.o() and carries the rotated, shifted modifier. The inner
        // box fills it and uses alignment.e().
        MeasurePolicy outerPolicy = f_2.g(alignment.o(), false, composer, 0);
        composer.e(-1323940314);
        int outerHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap outerLocals = composer.G();
        ComposeUiNode.Companion node = ComposeUiNode.c_4;
        Function0 outerConstructor = node.a();
        Function3 outerContent = LayoutKt.c(offsetModifier);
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
        androidx.compose.foundation.layout.h_2 outerBoxScope = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.ui.e_2 fillMaxSize = s_2.f(modifier, 0.0f, 1, null);
        h1.c_2 center = alignment.e();
        composer.e(733328855);
        MeasurePolicy innerPolicy = f_2.g(center, false, composer, 6);
        composer.e(-1323940314);
        int innerHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap innerLocals = composer.G();
        Function0 innerConstructor = node.a();
        Function3 innerContent = LayoutKt.c(fillMaxSize);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(innerConstructor);
        } else {
            composer.K();
        }
        Composer innerUpdater = Updater.a(composer);
        Updater.c(innerUpdater, innerPolicy, node.e());
        Updater.c(innerUpdater, innerLocals, node.g());
        Function2 innerSetHash = node.b();
        if (innerUpdater.o() || !Intrinsics.d(innerUpdater.f(), innerHash)) {
            innerUpdater.L(innerHash);
            innerUpdater.l(innerHash, innerSetHash);
        }
        innerContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        h1.c_2.b_2 centerHorizontally = alignment.g();
        float spacing = 16;
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.p_2.i(modifier, h_2.n(spacing));
        composer.e(-483455358);
        MeasurePolicy columnPolicy = c0.g_2.a(c0.b_2.a.h(), centerHorizontally, composer, 48);
        composer.e(-1323940314);
        int columnHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap columnLocals = composer.G();
        Function0 columnConstructor = node.a();
        Function3 columnContent = LayoutKt.c(columnModifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.o()) {
            composer.A(columnConstructor);
        } else {
            composer.K();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnPolicy, node.e());
        Updater.c(columnUpdater, columnLocals, node.g());
        Function2 columnSetHash = node.b();
        if (columnUpdater.o() || !Intrinsics.d(columnUpdater.f(), columnHash)) {
            columnUpdater.L(columnHash);
            columnUpdater.l(columnHash, columnSetHash);
        }
        columnContent.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.i_2 columnScope = c0.i_2.a;
        // dirtyFlags >> 3 & 14 moves the callback's slot, bits 4 to 6 of UnlockProScreen's mask,
        // down to bits 1 to 3. The colours are based on s0.s_2.a.a with
        // ThemeColors.getShadowColor().
        u_2.a(onClick, null, false, null, r_2.d(s0.s_2.a.a(composer, s0.s_2.o), ThemeColors.getShadowColor(), 0L, 0L, 0L, 14, null), null, null,
                null, null, ProSubscriptionComposables.instance.getButtonLabelLambda(), composer, dirtyFlags >> 3 & 14 | 805306368, 494);
        p0_2.a(s_2.p(modifier, h_2.n(spacing)), composer, 6);
        // The call-to-action resource goes through annotatedString, so its pro and extended tokens
        // are emphasised in the same way as the card title.
        i2.d_2 callToAction = ProScreensKt.annotatedString(StringResources_androidKt.a(R.string.subscription___call_for_action, composer, 6), composer, 0);
        h0_2 textStyle = y1_2.a.c(composer, y1_2.b).i();
        t3_2.c(callToAction, null, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, textStyle,
                composer, 0, 0, 130558);
        // These twelve closing calls are three sets of four, for the column, the inner box and the
        // outer box, in reverse order of opening.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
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
