/*
 * Composes ProScreensKt.UnlockProScreen with the value 0.0f and a callback that does nothing.
 * ProSubscriptionComposables holds it as zeroSpacerLambda under key -1798670268, matching its
 * trace key.
 */
package app.billing;

import ac.Function2;
import bc.Lambda;
import nb.Unit;
import u0.Composer;
import u0.ComposerKt;

final class ProSubscriptionComposables$ZeroSpacerLambda extends Lambda implements Function2 {
    public static final ProSubscriptionComposables$ZeroSpacerLambda INSTANCE = new ProSubscriptionComposables$ZeroSpacerLambda();

    ProSubscriptionComposables$ZeroSpacerLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2 and a skipping composer skips; i = 3 gives 3 and the screen is
        // composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1798670268, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-9.<anonymous> (ScreenPROSubscriptions.kt:531)");
        }
        // The same call as ProgressLambda except for the first value, 0.0f here against 90.0f
        // there.
        ProScreensKt.UnlockProScreen(0.0f, ProSubscriptionComposables$ZeroSpacerLambda$ZeroSpacerAction.INSTANCE, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
