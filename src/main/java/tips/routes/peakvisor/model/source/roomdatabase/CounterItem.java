/*
 * Tags one point of interest with a type and subtype. equals and hashCode ignore poiId, so items
 * for different points with the same pair are equal and collapse into one entry in a HashSet or as
 * a HashMap key. An item also equals a Counter with the same pair.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

public final class CounterItem {
    private final String poiId;
    private final String type;
    private final String subtype;

    public final String getPoiId() {
        return this.poiId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public CounterItem(String poiId, String type, String subtype) {
        Intrinsics.i(poiId, "poiId");
        Intrinsics.i(type, "type");
        Intrinsics.i(subtype, "subtype");
        this.poiId = poiId;
        this.type = type;
        this.subtype = subtype;
    }

    @Override
    public boolean equals(Object other) {
        // Example: CounterItem("a", "peak", "x") equals CounterItem("b", "peak", "x") and also
        // Counter("peak", "x", 3).
        if(other instanceof Counter) {
            return Intrinsics.d(type, ((Counter)other).getType()) && Intrinsics.d(subtype, ((Counter)other).getSubtype());
        } else {
            return other instanceof CounterItem ? Intrinsics.d(((CounterItem)other).type, type) && Intrinsics.d(((CounterItem)other).subtype, subtype) : super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        // Example: type hash 2 and subtype hash 3 give 31 * 2 + 3 = 65.
        return 31 * type.hashCode() + subtype.hashCode();
    }

    @Override
    public String toString() {
        return "CounterItem(poiId=" + poiId + ", type=" + type + ", subtype=" + subtype + ")";
    }
}
