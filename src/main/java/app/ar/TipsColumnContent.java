/*
 * Draws the content wrapped as tipsColumnLambda, joining the layout call sequence of
 * DemoColumnContent with the state-and-button logic of DemoTipsContent. Inside the layout it keeps
 * a state that starts at ScreenStage.DEMO_TIPS and shows demoTipsContentRelay for that stage with
 * the TipsColumnAction singletons. It then calls u_2.a with a TipsColumnToggle bound to the same
 * state and the skip-button lambda as content. Every call on $composer runs in the order written,
 * and invoke only unpacks its arguments.
 */
package app.ar;

import ac.Function0;
import ac.Function2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import bc.Intrinsics;
import bc.Lambda;

import c2.g_2;

import h1.c_2;

import s0.u_2;

import u0.f3_2;
import u0.i_2;
import u0.k1_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;

import nb.Unit;

final class TipsColumnContent extends Lambda implements Function2 {
    public static final TipsColumnContent INSTANCE = new TipsColumnContent();

    TipsColumnContent() {
        super(2);
    }

    public final void drawTipsColumn(l_2 $composer, int $changed) {
        // B() alone runs when $changed&11 is 2 and u() is true. For example, 6 gives 2^2=0, so u()
        // decides, and 1 gives 1^2=3, so the column draws.
        if (((($changed & 11) ^ 2) == 0) && $composer.u()) {
            $composer.B();
        } else {
            if (o_2.G()) {
                // S and the final R are each guarded by o_2.G(); the number matches
                // tipsColumnLambda's key.
                o_2.S(
                        -232789162,
                        $changed,
                        -1,
                        "tips.routes.peakvisor.view.arscreen.ComposableSingletons$ScreenOnboardingKt.lambda-8.<anonymous> (ScreenOnboarding.kt:817)");
            }
            var modifier = s_2.f(
                    e_2.a_5,
                    0.0f,
                    1,
                    null);
            $composer.e(733328855);
            var measurePolicy = f_2.g(
                    c_2.a.o(),
                    false,
                    $composer,
                    0);
            $composer.e(-1323940314);
            var currentCompositeKeyHash = i_2.a($composer, 0);
            var currentCompositionLocalMap = $composer.G();
            var factory = g_2.c_4;
            var constructor = factory.a();
            var bundledMetadata = a2.v_2.c(modifier);
            // When w() is not a u0.e_2, i_2.c() is called and the setup then continues.
            if (!($composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            $composer.t();
            // The choice between A(constructor) and K() rests only on o().
            if ($composer.o()) {
                $composer.A(constructor);
            } else {
                $composer.K();
            }
            var updater = u3_2.a($composer);
            u3_2.c(updater, measurePolicy, factory.e());
            u3_2.c(updater, currentCompositionLocalMap, factory.g());
            var setCompositeKeyHash = factory.b();
            // Writing the composite key hash through L and l is skipped when o() is false and f()
            // already equals the hash.
            if (updater.o() || !Intrinsics.areEqual(updater.f(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.L(Integer.valueOf(currentCompositeKeyHash));
                updater.l(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            bundledMetadata.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            var box = h_2.a;
            $composer.e(-492369756);
            var rememberedState = $composer.f();
            // A new state from ScreenStage.DEMO_TIPS is built and stored with L only when f()
            // returns l_2.a.a(); otherwise f()'s object is used.
            if (rememberedState == l_2.a.a()) {
                rememberedState = f3_2.j(
                        ScreenStage.DEMO_TIPS,
                        null,
                        2,
                        null);
                $composer.L(rememberedState);
            }
            $composer.Q();
            var stageState = (k1_2) rememberedState;
            // The state's value must be a ScreenStage, or the cast throws ClassCastException.
            var it = (ScreenStage) stageState.getValue();
            // The flag 115043760 is the same one DemoTipsContent passes to this relay, and the
            // nulls go through unchanged.
            OnboardingScreensKt.demoTipsContentRelay(
                    it,
                    TipsColumnActionOne.INSTANCE,
                    null,
                    null,
                    null,
                    null,
                    TipsColumnActionTwo.INSTANCE,
                    TipsColumnActionThree.INSTANCE,
                    TipsColumnActionFour.INSTANCE,
                    $composer,
                    115043760);
            $composer.e(1157296644);
            var stateChanged = $composer.U(stageState);
            var onClick = $composer.f();
            // The | evaluates U(stageState) every pass. A fresh TipsColumnToggle is stored when U
            // is true or f() gave the sentinel.
            if ((stateChanged | (onClick == l_2.a.a()))) {
                onClick = new TipsColumnToggle(stageState);
                $composer.L(onClick);
            }
            $composer.Q();
            // This mirrors the u_2.a call in DemoTipsContent, but the content slot holds the
            // skip-button lambda instead of the dismiss one.
            u_2.a(
                    (Function0) onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ScreenOnboardingSingletons.INSTANCE.getSkipButtonLambda(),
                    $composer,
                    0x30000000,
                    0x1fe);
            $composer.Q();
            $composer.R();
            $composer.Q();
            $composer.Q();
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A null or non-Number p2 throws during unboxing, before drawTipsColumn runs.
        drawTipsColumn(
                (l_2) p1,
                ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
