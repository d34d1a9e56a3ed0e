/*
 * Wraps the item list as a one-argument function for the lazy list: i unboxes the Number index,
 * and itemAt reads that list entry and returns null.
 */
package app.map;

import ac.Function1;

import bc.Lambda;

import java.util.List;

public final class AchievementItemAccessor extends Lambda implements Function1 {

    final List<PoiViewState> capturedItems;

    public AchievementItemAccessor(List<PoiViewState> items) {
        super(1);
        this.capturedItems = items;
    }

    public final Object itemAt(int index) {
        this.capturedItems.get(index);
        return null;
    }

    @Override
    public Object i(Object p0) {
        return itemAt(((Number) p0).intValue());
    }
}
