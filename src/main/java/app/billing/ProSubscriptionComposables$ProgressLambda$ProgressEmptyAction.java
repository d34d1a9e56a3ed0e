/*
 * Supplies a shared no-argument callback with an empty body, which ProgressLambda passes to
 * ProScreensKt.UnlockProScreen.
 */
package app.billing;

import ac.Function0;
import bc.Lambda;
import nb.Unit;

final class ProSubscriptionComposables$ProgressLambda$ProgressEmptyAction extends Lambda implements Function0 {
    public static final ProSubscriptionComposables$ProgressLambda$ProgressEmptyAction INSTANCE = new ProSubscriptionComposables$ProgressLambda$ProgressEmptyAction();

    ProSubscriptionComposables$ProgressLambda$ProgressEmptyAction() {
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
