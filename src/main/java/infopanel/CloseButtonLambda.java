/*
 * Draws the R.drawable.ic_button_close resource through o1_2.b, with a modifier from s_2.p sized
 * by v2.h_2.n(24). h casts the scope, the composer and the bitmask, and drawCloseIcon then skips
 * or draws. SuggestEditComposables.closeButtonLambda wraps this instance under the key that is
 * passed to S.
 */
package infopanel;

import c0.m0_2;
import nb.x_2;
import s0.o1_2;
import tips.routes.peakvisor.R;

final class CloseButtonLambda extends bc.q_2 implements ac.q_2 {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    CloseButtonLambda() {
        super(3);
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        drawCloseIcon((m0_2) scope, (u0.l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    public final void drawCloseIcon(m0_2 OutlinedButton, u0.l_2 composer, int changed) {
        // The scope goes to bc.p_2.i before the skip test, so this call happens even when drawing
        // is skipped.
        bc.p_2.i(OutlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.u()) {
            // With mask 81, changed = 16 or 48 yields 16 and can skip here, while changed = 17
            // yields 17 and always draws.
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-1872671916, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$SuggestEditDialogKt.lambda-1.<anonymous> (SuggestEditDialog.kt:118)");
        }
        o1_2.b(f2.e_2.d(R.drawable.ic_button_close, composer, 6), null, androidx.compose.foundation.layout.s_2.p(androidx.compose.ui.e_2.a_5, v2.h_2.n(24)), 0L, composer, 440, 8);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
