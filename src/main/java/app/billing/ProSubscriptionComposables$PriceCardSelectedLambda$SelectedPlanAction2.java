/*
 * Supplies a shared no-argument callback with an empty body, passed by PriceCardSelectedLambda as
 * the second of four callbacks to ProSubscriptionsScreen.
 */
package app.billing;

import ac.Function0;
import bc.Lambda;
import nb.Unit;

final class ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction2 extends Lambda implements Function0 {
    public static final ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction2 INSTANCE = new ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction2();

    ProSubscriptionComposables$PriceCardSelectedLambda$SelectedPlanAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Empty as shown: invoke only returns Unit.INSTANCE.
     */
    public final void perform() {
    }
}
