/*
 * Wraps a listener and one suggestion item as a no-argument callback: calling d() runs onSelect,
 * which hands the item to the listener's i method, then returns x_2.a.
 */
package app.search;

import ac.l_2;

import bc.q_2;

import nb.x_2;

import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem;

final class SuggestionClickAction extends q_2 implements ac.a_2 {
    final SuggestionItem $item;
    final l_2 $listener;

    SuggestionClickAction(l_2 listener, SuggestionItem suggestionItem) {
        super(0);
        this.$listener = listener;
        this.$item = suggestionItem;
    }

    public final void onSelect() {
        this.$listener.i(this.$item);
    }

    @Override
    public Object d() {
        onSelect();
        return x_2.a;
    }
}
