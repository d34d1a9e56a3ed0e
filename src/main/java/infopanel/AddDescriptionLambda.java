/*
 * Draws one text element through t3_2.b, with the text looked up from R.string.add_description. q
 * casts the composer and the bitmask, then calls drawAddDescription, which either skips or draws,
 * and then returns x_2.a. SuggestEditComposables wraps this instance under the same key passed to
 * S.
 */
package infopanel;

import nb.x_2;
import s0.t3_2;
import tips.routes.peakvisor.R;

final class AddDescriptionLambda extends bc.q_2 implements ac.p_2 {
    public static final AddDescriptionLambda INSTANCE = new AddDescriptionLambda();

    AddDescriptionLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        drawAddDescription((u0.l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    public final void drawAddDescription(u0.l_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.u()) {
            // This is reached only when (changed & 11) is 2. For example, changed = 6 gives 6 & 11
            // = 2 and can skip, while changed = 3 gives 3 and always draws.
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-839510825, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SuggestEditDialogKt.lambda-2.<anonymous> (SuggestEditDialog.kt:135)");
        }
        t3_2.b(f2.h_2.a(R.string.add_description, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
