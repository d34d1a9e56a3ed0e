/*
 * Pairs a POI with its counter items, with equals, hashCode and toString over both.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

import java.util.List;

public final class PoiWithCounters {

    private final List<CounterItem> counters;

    private final PoiEntity poi;

    public PoiWithCounters(PoiEntity poiEntity, List<CounterItem> list) {
        Intrinsics.i(poiEntity, "poi");
        Intrinsics.i(list, "counters");
        this.poi = poiEntity;
        this.counters = list;
    }

    public final List<CounterItem> getCounters() {
        return this.counters;
    }

    public final PoiEntity getPoi() {
        return this.poi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PoiWithCounters)) {
            return false;
        }
        PoiWithCounters poiWithCounters = (PoiWithCounters) other;
        // PoiEntity does not override equals, so two wrappers are equal only when they hold the
        // same POI instance and equal counter lists.
        if (!Intrinsics.areEqual(this.poi, poiWithCounters.poi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counters, poiWithCounters.counters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The POI's hash times 31, plus the counters' hash. For example, hashes 2 and 5 give 67.
        return (this.poi.hashCode() * 31) + this.counters.hashCode();
    }

    @Override
    public String toString() {
        PoiEntity poiEntity = this.poi;
        List<CounterItem> list = this.counters;
        // PoiEntity has no toString, so the POI prints in the default class-name-and-hash form.
        return "PoiWithCounters(poi=" + poiEntity + ", counters=" + list + ")";
    }
}
