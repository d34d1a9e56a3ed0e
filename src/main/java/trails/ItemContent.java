/*
 * Maps a list index to a content type for the trail list: the index picks an element of trails,
 * which is handed to nullKey, and i unboxes the Number index before forwarding to itemContent.
 */
package trails;

import ac.Function1;

import bc.Lambda;

import java.util.List;

/**
 * Content type of the trail list item at an index.
 */
public final class ItemContent extends Lambda implements Function1 {
    final Function1 nullKey;
    final List trails;

    public ItemContent(Function1 nullKey, List trails) {
        super(1);
        this.nullKey = nullKey;
        this.trails = trails;
    }

    public final Object itemContent(int i) {
        return nullKey.i(trails.get(i));
    }

    @Override
    public Object i(Object obj) {
        return itemContent(((Number) obj).intValue());
    }
}
