/*
 * Composes ProScreensKt.ProSubscriptionsScreen with "€35.99" and "€357.99", a leading true, the
 * other three flags false, and four callbacks that do nothing. ProSubscriptionComposables holds it
 * as priceCardSelectedLambda under key -1634356967, matching its trace key.
 */
package app.billing;

import ac.Function2;
import bc.Lambda;
import nb.Unit;
import u0.Composer;
import u0.ComposerKt;

final class ProSubscriptionComposables$PriceCardSelectedLambda extends Lambda implements Function2 {
    public static final ProSubscriptionComposables$PriceCardSelectedLambda INSTANCE = new ProSubscriptionComposables$PriceCardSelectedLambda();

    ProSubscriptionComposables$PriceCardSelectedLambda() {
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
            ComposerKt.traceEventStart(-1634356967, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-7.<anonymous> (ScreenPROSubscriptions.kt:495)");
        }
        // The only argument that differs from PriceCardUnselectedLambda is the leading true.
        ProScreensKt.ProSubscriptionsScreen(true, "€35.99", "€357.99", false, false, false, ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction1.INSTANCE, ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction2.INSTANCE, ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction3.INSTANCE, ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction4.INSTANCE, composer, 920350134, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
