/*
 * Composes ProScreensKt.ProSubscriptionsScreen with the fixed strings "10$" and "100$", the flags
 * false, true, true, false, and four callbacks that do nothing. ProSubscriptionComposables holds
 * it as monthlyPriceCardLambda under key 574843094, the same key sent to tracing.
 */
package app.billing;

import ac.Function2;
import bc.Lambda;
import nb.Unit;
import u0.Composer;
import u0.ComposerKt;

final class ProSubscriptionComposables$MonthlyPriceCardLambda extends Lambda implements Function2 {
    public static final ProSubscriptionComposables$MonthlyPriceCardLambda INSTANCE = new ProSubscriptionComposables$MonthlyPriceCardLambda();

    ProSubscriptionComposables$MonthlyPriceCardLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // i = 2 gives 2 & 11 = 2, so a skipping composer skips the screen; i = 3 gives 3 and the
        // screen is composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(574843094, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-8.<anonymous> (ScreenPROSubscriptions.kt:513)");
        }
        // The two price-card lambdas pass the same callback layout and differ from this call only
        // in the leading values.
        ProScreensKt.ProSubscriptionsScreen(false, "10$", "100$", true, true, false, ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction1.INSTANCE, ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction2.INSTANCE, ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction3.INSTANCE, ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction4.INSTANCE, composer, 920350134, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
