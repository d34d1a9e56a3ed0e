/*
 * Draws nothing. After the skip test it only calls S and R when G() returns true.
 * SuggestEditComposables exposes it through getEmptyLambda5, and PoiNameLambda6 passes it as the
 * content to g3_2.a.
 */
package infopanel;

import nb.x_2;

final class EmptyLambda5 extends bc.q_2 implements ac.p_2 {
    public static final EmptyLambda5 INSTANCE = new EmptyLambda5();

    EmptyLambda5() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        drawEmpty5((u0.l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    public final void drawEmpty5(u0.l_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(1332705519, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SuggestEditDialogKt.lambda-5.<anonymous> (SuggestEditDialog.kt:263)");
        }
        // No drawing call sits between S and R, so a call that is not skipped does no more than
        // these two calls.
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
