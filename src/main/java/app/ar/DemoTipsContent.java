/*
 * Draws the content wrapped as demoTipsLambda. It keeps a state object in $composer that starts at
 * ScreenStage.DEMO_TIPS and shows OnboardingScreensKt.demoTipsContentRelay for that state's
 * current stage. It then calls u_2.a with a DemoTipsToggle bound to the same state as the click
 * handler and the dismiss-button lambda as content. invoke only unpacks the composer and the
 * flags.
 */
package app.ar;

import ac.Function0;
import ac.Function2;

import bc.Lambda;

import s0.u_2;

import u0.f3_2;
import u0.k1_2;
import u0.l_2;
import u0.o_2;

import nb.Unit;

final class DemoTipsContent extends Lambda implements Function2 {
    public static final DemoTipsContent INSTANCE = new DemoTipsContent();

    DemoTipsContent() {
        super(2);
    }

    public final void drawDemoTips(l_2 $composer, int $changed) {
        // This is the same skip rule as the other two-argument contents: masked bits equal to 2
        // plus a true u() lead to B() and nothing else.
        if (((($changed & 11) ^ 2) == 0) && $composer.u()) {
            $composer.B();
        } else {
            if (o_2.G()) {
                o_2.S(
                        2070486060,
                        $changed,
                        -1,
                        "tips.routes.peakvisor.view.arscreen.ComposableSingletons$ScreenOnboardingKt.lambda-6.<anonymous> (ScreenOnboarding.kt:796)");
            }
            $composer.e(-492369756);
            var rememberedState = $composer.f();
            // A new state is built from ScreenStage.DEMO_TIPS and stored with L only when f()
            // returns the sentinel l_2.a.a(). Otherwise the object f() returned is used.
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
            // The state's value must be a ScreenStage, or this cast throws ClassCastException.
            var it = (ScreenStage) stageState.getValue();
            OnboardingScreensKt.demoTipsContentRelay(
                    it,
                    DemoTipsActionOne.INSTANCE,
                    null,
                    null,
                    null,
                    null,
                    DemoTipsActionTwo.INSTANCE,
                    DemoTipsActionThree.INSTANCE,
                    DemoTipsActionFour.INSTANCE,
                    $composer,
                    115043760);
            $composer.e(1157296644);
            var stateChanged = $composer.U(stageState);
            var onClick = $composer.f();
            // The non-short-circuit | evaluates U(stageState) on every pass. A new DemoTipsToggle
            // is built and stored when U reports true or f() gave the sentinel.
            if ((stateChanged | (onClick == l_2.a.a()))) {
                onClick = new DemoTipsToggle(stageState);
                $composer.L(onClick);
            }
            $composer.Q();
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
                    ScreenOnboardingSingletons.INSTANCE.getDismissButtonLambda(),
                    $composer,
                    0x30000000,
                    0x1fe);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawDemoTips(
                (l_2) p1,
                ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
