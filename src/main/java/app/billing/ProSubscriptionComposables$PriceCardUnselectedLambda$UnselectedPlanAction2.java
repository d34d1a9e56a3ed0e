/*
 * Supplies a shared no-argument callback with an empty body, passed by PriceCardUnselectedLambda
 * as the second of four callbacks to ProSubscriptionsScreen.
 */
package app.billing;

import ac.Function0;
import bc.Lambda;
import nb.Unit;

final class ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction2 extends Lambda implements Function0 {
    public static final ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction2 INSTANCE = new ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction2();

    ProSubscriptionComposables$PriceCardUnselectedLambda$UnselectedPlanAction2() {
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
