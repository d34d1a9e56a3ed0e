/*
 * Base class for search suggestion entries, each marked CHILD or PARENT at construction.
 * Subclasses supply the name, body text, elevation, location, bounding polygon and range id. The
 * shared helper picks a range id from a list of boundaries: it keeps those of type "MR" and takes
 * the first one after LevelComparator sorts them.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SuggestionItem {
    public enum ItemType {
        CHILD,
        PARENT
    }
    private final ItemType itemType;

    public SuggestionItem(ItemType itemType) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.itemType = itemType;
    }
    public abstract String getBody();
    public abstract int getElevation();
    public abstract Payload.Location getItemLocation();
    public abstract Payload.Polygon getItemBbox();
    public final ItemType getItemType() {
        return itemType;
    }
    public abstract String getName();
    // Returns the id of the "MR" boundary with the lowest level, or null when there is none
    public final String getOptimalRangeId$app_release(List<Boundary> boundaries) {
        List ranges = null;
        if (boundaries != null) {
            List list = boundaries;
            ArrayList filtered = new ArrayList();
            for (Object element : list) {
                String type = ((Boundary)element).getType();
                if (Intrinsics.areEqual(type, "MR")) {
                    filtered.add(element);
                }
            }
            ranges = (List)filtered;
        }
        // A null boundaries list leaves ranges null, so this throws instead of returning null.
        Intrinsics.checkNotNull(ranges);
        // Example: MR at level 3 with id a, MR at level 2 with id b, and a boundary of another
        // type at level 1 gives b. The stable sort keeps input order among equal levels.
        List sorted = CollectionsKt.sortedWith((Iterable)ranges, new LevelComparator());
        if (sorted.isEmpty() ? false : true) {
            return ((Boundary)sorted.get(0)).getId();
        }
        return null;
    }
    public abstract String getRangeId();
}
