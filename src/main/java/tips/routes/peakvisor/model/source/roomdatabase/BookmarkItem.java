/*
 * Holds one bookmark: the poiId it marks plus the icon and pin color to draw, all fixed at
 * construction. id is the only mutable field; it is 0 until setId is called, and BookmarkItemDao
 * sets it from the id column when it maps rows back.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

public final class BookmarkItem {
    private final String poiId;
    private final PoiIcon icon;
    private final PinColor color;
    private int id;

    public final String getPoiId() {
        return this.poiId;
    }

    public final PoiIcon getIcon() {
        return this.icon;
    }

    public final PinColor getColor() {
        return this.color;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public BookmarkItem(String poiId, PoiIcon icon, PinColor color) {
        Intrinsics.i(poiId, "poiId");
        Intrinsics.i(icon, "icon");
        Intrinsics.i(color, "color");
        this.poiId = poiId;
        this.icon = icon;
        this.color = color;
    }
}
