/*
 * Supplies a shared no-argument callback with an empty body, which ZeroSpacerLambda passes to
 * ProScreensKt.UnlockProScreen.
 */
package app.billing;

import ac.Function0;
import bc.Lambda;
import nb.Unit;

final class ProSubscriptionComposables$ZeroSpacerLambda$ZeroSpacerAction extends Lambda implements Function0 {
    public static final ProSubscriptionComposables$ZeroSpacerLambda$ZeroSpacerAction INSTANCE = new ProSubscriptionComposables$ZeroSpacerLambda$ZeroSpacerAction();

    ProSubscriptionComposables$ZeroSpacerLambda$ZeroSpacerAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Empty: invoking it does nothing beyond returning Unit.INSTANCE.
     */
    public final void perform() {
    }
}
