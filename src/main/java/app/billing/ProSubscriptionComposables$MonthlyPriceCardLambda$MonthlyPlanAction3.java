/*
 * Supplies a shared no-argument callback with an empty body, passed by MonthlyPriceCardLambda as
 * the third of four callbacks to ProSubscriptionsScreen.
 */
package app.billing;

import ac.Function0;
import bc.Lambda;
import nb.Unit;

final class ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction3 extends Lambda implements Function0 {
    public static final ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction3 INSTANCE = new ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction3();

    ProSubscriptionComposables$MonthlyPriceCardLambda$MonthlyPlanAction3() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Nothing happens here; invoke just returns Unit.INSTANCE.
     */
    public final void perform() {
    }
}
