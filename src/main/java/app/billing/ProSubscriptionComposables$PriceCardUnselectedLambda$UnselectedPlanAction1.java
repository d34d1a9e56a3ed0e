/*
 * Supplies a shared no-argument callback with an empty body, passed by PriceCardUnselectedLambda
 * as the first of four callbacks to ProSubscriptionsScreen.
 */
package app.billing;

import ac.Function0;
import bc.Lambda;
import nb.Unit;

final class ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction1 extends Lambda implements Function0 {
    public static final ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction1 INSTANCE = new ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction1();

    ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction1() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Has no body, so invoking it only yields Unit.INSTANCE.
     */
    public final void perform() {
    }
}
