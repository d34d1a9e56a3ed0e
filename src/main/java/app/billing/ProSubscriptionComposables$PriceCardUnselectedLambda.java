/*
 * Composes ProScreensKt.ProSubscriptionsScreen with "€35.99" and "€357.99", all four boolean flags
 * false, and four callbacks that do nothing. ProSubscriptionComposables holds it as
 * priceCardUnselectedLambda under key 942610604, which is also its trace key.
 */
package app.billing;

import ac.Function2;
import bc.Lambda;
import nb.Unit;
import u0.Composer;
import u0.ComposerKt;

final class ProSubscriptionComposables$PriceCardUnselectedLambda extends Lambda implements Function2 {
    public static final ProSubscriptionComposables$PriceCardUnselectedLambda INSTANCE = new ProSubscriptionComposables$PriceCardUnselectedLambda();

    ProSubscriptionComposables$PriceCardUnselectedLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2, so a skipping composer skips; i = 3 gives 3 and the screen is
        // composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(942610604, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-6.<anonymous> (ScreenPROSubscriptions.kt:477)");
        }
        // It matches PriceCardSelectedLambda except for the leading false.
        ProScreensKt.ProSubscriptionsScreen(false, "€35.99", "€357.99", false, false, false, ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction1.INSTANCE, ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction2.INSTANCE, ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction3.INSTANCE, ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction4.INSTANCE, composer, 920350134, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
