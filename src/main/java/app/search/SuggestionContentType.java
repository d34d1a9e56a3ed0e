/*
 * Single-argument function that maps an index to the listener's result for items at that index. i
 * unboxes the Number argument and calls itemAt, and an index outside the list fails in List.get.
 */
package app.search;

import ac.l_2;

import bc.q_2;

import java.util.List;

public final class SuggestionContentType extends q_2 implements l_2 {
    final l_2 listener;
    final List items;

    public SuggestionContentType(l_2 listener, List items) {
        super(1);
        this.listener = listener;
        this.items = items;
    }

    public final Object itemAt(int i) {
        return listener.i(items.get(i));
    }

    @Override
    public Object i(Object p1) {
        return itemAt(((Number) p1).intValue());
    }
}
