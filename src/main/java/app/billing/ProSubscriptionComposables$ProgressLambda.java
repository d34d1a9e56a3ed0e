/*
 * Composes ProScreensKt.UnlockProScreen with the value 90.0f and a callback that does nothing.
 * ProSubscriptionComposables holds it as progressLambda under key -59425682, the same key reported
 * to tracing.
 */
package app.billing;

import ac.Function2;
import bc.Lambda;
import nb.Unit;
import u0.Composer;
import u0.ComposerKt;

final class ProSubscriptionComposables$ProgressLambda extends Lambda implements Function2 {
    public static final ProSubscriptionComposables$ProgressLambda INSTANCE = new ProSubscriptionComposables$ProgressLambda();

    ProSubscriptionComposables$ProgressLambda() {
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
            ComposerKt.traceEventStart(-59425682, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-10.<anonymous> (ScreenPROSubscriptions.kt:539)");
        }
        // Differs from ZeroSpacerLambda only in passing 90.0f instead of 0.0f.
        ProScreensKt.UnlockProScreen(90.0f, ProSubscriptionComposables$ProgressLambda$ProgressEmptyAction.INSTANCE, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
