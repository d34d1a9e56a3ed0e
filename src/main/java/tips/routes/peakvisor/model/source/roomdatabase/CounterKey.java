/*
 * Immutable pair of a row id and a POI id. It has no equals or hashCode override, so two keys
 * compare by identity.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

public final class CounterKey {

    private final long rowId;

    private final String poiId;

    public CounterKey(long rowId, String poiId) {
        Intrinsics.i(poiId, "poiId");
        this.rowId = rowId;
        this.poiId = poiId;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final String getPoiId() {
        return this.poiId;
    }
}
