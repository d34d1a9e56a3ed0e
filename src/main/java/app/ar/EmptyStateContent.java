/*
 * Content wrapped as emptyStateLambda. Unless skipped, it calls
 * OnboardingScreensKt.splashContentRelay directly with the EmptyStateAction singleton, with none
 * of the layout calls that IntroColumnContent makes around the same relay.
 */
package app.ar;

import ac.Function2;

import bc.Lambda;

import u0.l_2;
import u0.o_2;

import nb.Unit;

final class EmptyStateContent extends Lambda implements Function2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent();

    EmptyStateContent() {
        super(2);
    }

    public final void drawEmptyState(l_2 $composer, int $changed) {
        if (((($changed & 11) ^ 2) == 0) && $composer.u()) {
            $composer.B();
        } else {
            if (o_2.G()) {
                o_2.S(
                        -1902268456,
                        $changed,
                        -1,
                        "tips.routes.peakvisor.view.arscreen.ComposableSingletons$ScreenOnboardingKt.lambda-2.<anonymous> (ScreenOnboarding.kt:695)");
            }
            // The flag 6 goes through unchanged; the only callback given is
            // EmptyStateAction.INSTANCE.
            OnboardingScreensKt.splashContentRelay(
                    EmptyStateAction.INSTANCE,
                    $composer,
                    6);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Number, or the cast or intValue throws.
        drawEmptyState(
                (l_2) p1,
                ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
