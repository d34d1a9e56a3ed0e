/*
 * Two-argument composable lambda that draws a search icon with an empty content description,
 * tinted with a color from the y1_2 theme. q unpacks the composer and change flags, delegates to
 * renderSearchIcon and returns the unit value.
 */
package app.search;

import ac.p_2;

import bc.q_2;

import nb.x_2;

import s0.o1_2;
import s0.y1_2;

import u0.l_2;
import u0.o_2;

final class SearchFieldLambda extends q_2 implements p_2 {
    public static final SearchFieldLambda INSTANCE = new SearchFieldLambda();

    SearchFieldLambda() {
        super(2);
    }

    public final void renderSearchIcon(l_2 composer, int changed) {
        // Drawing is skipped when the change bits under mask 11 equal 2, meaning nothing changed,
        // and the composer allows skipping.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            if (o_2.G()) {
                o_2.S(-210889391, changed, -1, "tips.routes.peakvisor.view.compose.ComposableSingletons$SearchFieldKt.lambda-1.<anonymous> (SearchField.kt:195)");
            }
            // 48 marks the constant empty description as an unchanged argument.
            o1_2.c(p0.c_2.a(n0.a_2.b_2.a), "", null, y1_2.a.a(composer, y1_2.b).J(), composer, 48, 4);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    @Override
    public Object q(Object p1, Object p2) {
        renderSearchIcon((l_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
