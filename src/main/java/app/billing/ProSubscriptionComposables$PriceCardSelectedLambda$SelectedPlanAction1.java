/*
 * Supplies a shared no-argument callback with an empty body, passed by PriceCardSelectedLambda as
 * the first of four callbacks to ProSubscriptionsScreen.
 */
package app.billing;

import ac.Function0;
import bc.Lambda;
import nb.Unit;

final class ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction1 extends Lambda implements Function0 {
    public static final ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction1 INSTANCE = new ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction1();

    ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction1() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Empty on purpose of the code as shown: invoke only returns Unit.INSTANCE.
     */
    public final void perform() {
    }
}
