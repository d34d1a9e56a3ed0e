/*
 * Draws one text element through t3_2.b, with the text looked up from
 * R.string.select_from_library. q casts the composer and the bitmask, and drawSelectFromLibrary
 * then skips or draws before q returns x_2.a. SuggestEditComposables wraps this instance under the
 * same key passed to S.
 */
package infopanel;

import nb.x_2;
import s0.t3_2;
import tips.routes.peakvisor.R;

final class SelectFromLibraryLambda extends bc.q_2 implements ac.p_2 {
    public static final SelectFromLibraryLambda INSTANCE = new SelectFromLibraryLambda();

    SelectFromLibraryLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        drawSelectFromLibrary((u0.l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    public final void drawSelectFromLibrary(u0.l_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.u()) {
            // This is reached only when (changed & 11) is 2. For example, changed = 6 gives 2 and
            // can skip, while changed = 3 gives 3 and always draws.
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(80874012, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SuggestEditDialogKt.lambda-4.<anonymous> (SuggestEditDialog.kt:254)");
        }
        t3_2.b(f2.h_2.a(R.string.select_from_library, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
