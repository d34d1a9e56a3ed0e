/*
 * Adds exactly three entries to the v_2 receiver through v_2.b, each with a content lambda taken
 * from ProSubscriptionComposables.instance in the fixed order feature 1, 2, 3.
 */
package app.billing;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import d0.v_2;

import nb.Unit;

final class PlanSpacerRowContent extends Lambda implements Function1 {
    /**
     * The object keeps no state, so SubscriptionCardContent passes this single shared instance to
     * d0.a_2.b on every run.
     */
    public static final PlanSpacerRowContent instance = new PlanSpacerRowContent();

    PlanSpacerRowContent() {
        super(1);
    }

    public final void invoke(v_2 lazyRow) {
        Intrinsics.i(lazyRow, "$this$LazyRow");
        ProSubscriptionComposables composables = ProSubscriptionComposables.instance;
        v_2.b(lazyRow, null, null, composables.getFeature1Lambda(), 3, null);
        v_2.b(lazyRow, null, null, composables.getFeature2Lambda(), 3, null);
        v_2.b(lazyRow, null, null, composables.getFeature3Lambda(), 3, null);
    }

    @Override
    public Object i(Object obj) {
        invoke((v_2) obj);
        return Unit.a;
    }
}
