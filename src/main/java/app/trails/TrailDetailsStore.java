/*
 * Keeps one state holder per trail id in a shared map, created on first use around a default
 * TrailDetails, and updates a trail by setting its holder to a partial copy of the current value.
 */
package app.trails;

import bc.p_2;

import java.util.HashMap;
import java.util.List;

import u0.f3_2;
import u0.k1_2;

public final class TrailDetailsStore {
    public static final TrailDetailsStore INSTANCE = new TrailDetailsStore();
    private static final HashMap cache = new HashMap();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private TrailDetailsStore() {
    }

    public final k1_2 stateFor(long j) {
        // On the first access for an id, stores f3_2.j's result around an all-defaults instance
        // (mask 255), so later calls get the same holder back.
        if ((k1_2) cache.get(j) == null) {
            cache.put(j, f3_2.j(new TrailDetails(null, null, null, null, null, null, null, null, 255, null), null, 2, null));
        }
        Object m = cache.get(j);
        p_2.f(m);
        return (k1_2) m;
    }

    public final void updateDetails(long j, String str, List list, List list2) {
        p_2.i(list, "points");
        // Mask 229 keeps every field but rawSampleHashString, points and altitudes, which take
        // str, list and list2.
        stateFor(j).setValue(TrailDetails.copyWithDefaults((TrailDetails) stateFor(j).getValue(), null, str, null, list, list2, null, null, null, 229, null));
    }
}
