/*
 * Maps a list position to a value by fetching items.get(index) and passing it through mapper.
 * invoke unboxes a Number index first, and an index outside the list fails in List.get before
 * mapper runs.
 */
package infopanel;

import ac.Function1;

import bc.Lambda;

import java.util.List;

public final class ItemLookup extends Lambda implements Function1 {
    final Function1 mapper;
    final List items;

    public ItemLookup(Function1 mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    public final Object getItem(int index) {
        return mapper.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return getItem(((Number) obj).intValue());
    }
}
