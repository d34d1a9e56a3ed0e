package app.imports;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Maps an item index to the content type of the item at that index.
public final class IndexedContentType extends Lambda implements Function1 {
    final Function1 contentType;
    final List items;

    /**
     * items must be the same list whose size was given to the lazy list.
     */
    public IndexedContentType(Function1 contentType, List items) {
        super(1);
        this.contentType = contentType;
        this.items = items;
    }

    /**
     * Throws if index is past the end of items.
     */
    public final Object invoke(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
