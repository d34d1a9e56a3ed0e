/*
 * Pairs a logbook entry with its poi record and presents the pair as a MapItem. getGeometry builds
 * a PeakMarker from the poi's fields on the first request and caches it, and toPeakMarker returns
 * that same cached marker. getLabel shows the entry's formatted timestamp. Equality and hashing
 * use only the two wrapped objects, never the cached marker.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import java.util.Objects;

import app.counters.MapItem;
import app.peaks.PeakMarker;
import app.peaks.PointTypes;
import tips.routes.peakvisor.model.jni.PeakPoint;

public final class LogbookItemWithPoi implements MapItem {
    /**
     * Null until the first getGeometry call; after that, the marker keeps the poi values that were
     * read at that moment.
     */
    private PeakMarker cachedPoi;
    private final LogbookItem logbookItem;
    private final PoiWithCounters poiWithCounters;

    public LogbookItemWithPoi(final LogbookItem logbookItem, final PoiWithCounters poiWithCounters) {
        this.logbookItem = logbookItem;
        this.poiWithCounters = poiWithCounters;
    }

    /**
     * Copies the poi's fields into a new PeakPoint. The type is mapped to a code, and categories
     * are parsed, only when they are non-null; countries is passed to parseCountries as it is.
     */
    private final PeakMarker buildPoi() {
        PeakPoint peak = new PeakPoint();
        peak.id = this.poiWithCounters.getPoi().getId();
        peak.latitude = this.poiWithCounters.getPoi().getLatitude();
        peak.longitude = this.poiWithCounters.getPoi().getLongitude();
        peak.altitude = this.poiWithCounters.getPoi().getAltitude();
        peak.prominence = this.poiWithCounters.getPoi().getProminence();
        String type = this.poiWithCounters.getPoi().getType();
        if (type != null) {
            peak.setType(PointTypes.INSTANCE.typeCode(type));
        }

        peak.parseCountries(this.poiWithCounters.getPoi().getCountries());
        peak.webpage = this.poiWithCounters.getPoi().getWebpage();
        peak.phone = this.poiWithCounters.getPoi().getPhone();
        peak.amenities = this.poiWithCounters.getPoi().getAmenities();
        peak.capacity = this.poiWithCounters.getPoi().getCapacity();
        peak.name = this.poiWithCounters.getPoi().getName();
        String categories = this.poiWithCounters.getPoi().getCategories();
        if (categories != null) {
            peak.parseCategories(categories);
        }

        return new PeakMarker(peak);
    }

    /** The point of the check-in as a marker (the same one getGeometry hands out). */
    public final PeakMarker toPeakMarker() {
        return getGeometry();
    }

    @Override
    public PeakMarker getGeometry() {
        // The marker is built once per instance; later calls return the stored object.
        if (this.cachedPoi == null) {
            this.cachedPoi = this.buildPoi();
        }

        return this.cachedPoi;
    }

    @Override
    public String getLabel() {
        return this.logbookItem.getFormattedTimestamp();
    }

    public final LogbookItem getLogbookItem() {
        return this.logbookItem;
    }

    public final PoiWithCounters getPoiWithCounters() {
        return this.poiWithCounters;
    }

    @Override
    public String toString() {
        LogbookItem item = this.logbookItem;
        PoiWithCounters poi = this.poiWithCounters;
        return "LogbookItemWithPoi(logbookItem=" + item + ", poiWithCounters=" + poi + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two parts with the usual 31 multiplier, matching equals so that equal pairs
        // hash alike. The cached marker is left out, so building it changes neither the hash nor
        // equality.
        int result = this.logbookItem.hashCode();
        result = result * 31 + this.poiWithCounters.hashCode();
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogbookItemWithPoi)) {
            return false;
        } else {
            LogbookItemWithPoi that = (LogbookItemWithPoi)other;
            if (!Objects.equals(this.logbookItem, that.logbookItem)) {
                return false;
            } else {
                return Objects.equals(this.poiWithCounters, that.poiWithCounters);
            }
        }
    }
}
