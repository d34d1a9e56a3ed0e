/*
 * Renders the card's text: a string resource chosen by the screen state, then ": " and the
 * captured label, drawn by TextKt.AutoSizeText with font size 18.
 */
package app.ar;

import androidx.compose.ui.e_2;

import tooltip.TextKt;

import c0.h_2;

import s0.y1_2;

import tips.routes.peakvisor.R;

import u0.l_2;

final class DemoStateLabel extends bc.q_2 implements ac.q_2 {
    final ArScreenState val$state;
    final String val$label;

    DemoStateLabel(ArScreenState arScreenState, String str) {
        super(3);
        this.val$state = arScreenState;
        this.val$label = str;
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        invoke((h_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }

    public final void invoke(h_2 cardScope, l_2 composer, int i) {
        bc.p_2.i(cardScope, "$this$Card");
        // When the change bits masked with 81 equal 16 and u() is true, B() skips the whole body,
        // trace calls included.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-187554221, i, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ARScreen.kt:971)");
        }
        // Only STATE_EXPLORING_AR_IN_DEMO selects R.string.demo; every other state uses
        // R.string.menu_teleport. With a label of "North Ridge" the result is that resource text
        // plus ": North Ridge", and a null label appends "null" through Java string concatenation.
        String text = f2.h_2.a(this.val$state == ArScreenState.STATE_EXPLORING_AR_IN_DEMO ? R.string.demo : R.string.menu_teleport, composer, 0) + ": " + this.val$label;
        long fontSize = v2.w_2.h(18);
        long color = y1_2.a.a(composer, y1_2.b).K();
        e_2 modifier = androidx.compose.foundation.layout.p_2.k(e_2.a_5, v2.h_2.n(8), 0.0f, 2, null);
        TextKt.AutoSizeText(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, false, 1, null, composer, 3120, 384, 12272);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
