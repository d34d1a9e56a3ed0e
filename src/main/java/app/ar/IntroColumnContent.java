/*
 * Draws the content wrapped as introColumnLambda. It makes the same layout call sequence as
 * DemoColumnContent, with a modifier from s_2.f and a measure policy from f_2.g. Inside that
 * sequence it calls OnboardingScreensKt.splashContentRelay with the IntroColumnAction singleton
 * instead of onboardingScreen. invoke unpacks the composer and flags and delegates to
 * drawIntroColumn.
 */
package app.ar;

import ac.Function2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import bc.Intrinsics;
import bc.Lambda;

import c2.g_2;

import h1.c_2;

import u0.i_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;

import nb.Unit;

final class IntroColumnContent extends Lambda implements Function2 {
    public static final IntroColumnContent INSTANCE = new IntroColumnContent();

    IntroColumnContent() {
        super(2);
    }

    public final void drawIntroColumn(l_2 $composer, int $changed) {
        // If $changed&11 equals 2 and u() is true, only B() runs. For example, 2 gives 2^2=0,
        // while 0 gives 0^2=2 and draws.
        if (((($changed & 11) ^ 2) == 0) && $composer.u()) {
            $composer.B();
        } else {
            // The S call and the closing R are each guarded by o_2.G(); the number matches
            // introColumnLambda's key.
            if (o_2.G()) {
                o_2.S(
                        1816840450,
                        $changed,
                        -1,
                        "tips.routes.peakvisor.view.arscreen.ComposableSingletons$ScreenOnboardingKt.lambda-3.<anonymous> (ScreenOnboarding.kt:703)");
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
            // When w() is not a u0.e_2, i_2.c() runs first and the sequence still continues.
            if (!($composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            $composer.t();
            // Only the o() branch uses constructor, by passing it to A; the other branch calls K.
            if ($composer.o()) {
                $composer.A(constructor);
            } else {
                $composer.K();
            }
            var updater = u3_2.a($composer);
            u3_2.c(updater, measurePolicy, factory.e());
            u3_2.c(updater, currentCompositionLocalMap, factory.g());
            var setCompositeKeyHash = factory.b();
            // The hash is written through L and l only when updater.o() holds or updater.f() does
            // not equal it.
            if (updater.o() || !Intrinsics.areEqual(updater.f(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.L(Integer.valueOf(currentCompositeKeyHash));
                updater.l(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            bundledMetadata.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            var box = h_2.a;
            // The flag 6 matches the one EmptyStateContent passes with its own action.
            OnboardingScreensKt.splashContentRelay(
                    IntroColumnAction.INSTANCE,
                    $composer,
                    6);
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
        // A p2 that is null or not a Number makes the unboxing throw before drawing starts.
        drawIntroColumn(
                (l_2) p1,
                ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
