/*
 * Button content wrapped as skipButtonLambda and shown by TipsColumnContent. After the null check
 * and skip test, it only calls o_2.S and o_2.R, each when o_2.G() is true.
 */
package app.ar;

import ac.Function3;

import bc.Intrinsics;
import bc.Lambda;

import c0.m0_2;

import u0.l_2;
import u0.o_2;

import nb.Unit;

final class SkipButtonContent extends Lambda implements Function3 {
    public static final SkipButtonContent INSTANCE = new SkipButtonContent();

    SkipButtonContent() {
        super(3);
    }

    public final void drawSkipButton(m0_2 $this$Button, l_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The mask 81 keeps bits 1, 16 and 64. For example, 48 gives 48&81=16 and 16^16=0, so u()
        // decides; 65 gives 81^16=65 and draws.
        if (((($changed & 81) ^ 16) == 0) && $composer.u()) {
            $composer.B();
        } else {
            if (o_2.G()) {
                o_2.S(
                        -442544096,
                        $changed,
                        -1,
                        "tips.routes.peakvisor.view.arscreen.ComposableSingletons$ScreenOnboardingKt.lambda-7.<anonymous> (ScreenOnboarding.kt:831)");
            }
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawSkipButton(
                (m0_2) p1,
                (l_2) p2,
                ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
