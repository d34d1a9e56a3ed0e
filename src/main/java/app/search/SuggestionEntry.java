/*
 * Renders one suggestion row and wires its click. render builds the row content from the item and
 * the query, then passes it with a click action to m_2.b. The click action is a remembered
 * SuggestionClickAction, so a new one is made only when the listener or the item changes. q is the
 * untyped entry point that unboxes the int and calls render.
 */
package app.search;

import ac.l_2;
import ac.p_2;

import bc.q_2;

import nb.x_2;

import s0.m_2;

import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem;

import u0.o_2;

final class SuggestionEntry extends q_2 implements p_2 {
    final int $count;
    final int $index;
    final SuggestionItem $item;
    final l_2 $listener;
    final String $query;

    SuggestionEntry(l_2 listener, SuggestionItem suggestionItem, int i, int i2, String str) {
        super(2);
        this.$listener = listener;
        this.$item = suggestionItem;
        // Receives the caller's section index; render does not read it.
        this.$index = i;
        // Receives the caller's dirty & 14 bits; render does not read it.
        this.$count = i2;
        this.$query = str;
    }

    public final void render(u0.l_2 composer, int i) {
        // The skip path is taken only when the masked bits equal 2 and composer.u() is true; for
        // example, i = 2 gives 2 & 11 = 2, while i = 3 gives 3 and always renders.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(1789194195, i, -1, "tips.routes.peakvisor.view.compose.Suggestions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchField.kt:232)");
        }
        c1.a_2 composableLambda = c1.c_2.b(composer, 1703657987, true, new SuggestionRowContent(this.$item, this.$query));
        l_2 listener = this.$listener;
        SuggestionItem suggestionItem = this.$item;
        composer.e(511388516);
        // The non-short-circuit | makes both U checks run on every call, so each argument is
        // checked even when the first has already changed.
        boolean zChanged = composer.U(listener) | composer.U(suggestionItem);
        Object objRememberedValue = composer.f();
        // the click action is remembered until the listener or the item changes
        if (zChanged || objRememberedValue == u0.l_2.a.a()) {
            objRememberedValue = new SuggestionClickAction(listener, suggestionItem);
            composer.L(objRememberedValue);
        }
        composer.Q();
        // The remembered value is cast back to ac.a_2, which SuggestionClickAction implements, so
        // the row gets the same click action across renders until a rebuild.
        m_2.b(composableLambda, (ac.a_2) objRememberedValue, null, null, null, false, null, null, null, composer, 6, 508);
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object q(Object composer, Object num) {
        // Unboxes the second argument, so it must be a Number; a non-Number or null argument fails
        // here.
        render((u0.l_2) composer, ((Number) num).intValue());
        return x_2.a;
    }
}
