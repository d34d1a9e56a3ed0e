/*
 * Records one visit to a point of interest: a poiId, a long time, and a note and boxed rating that
 * the constructor accepts as null without any check. id is the only mutable field; it stays 0
 * until setId assigns it.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

public final class PoiVisit {
    private final String poiId;
    private final long time;
    private final String note;
    private final Integer rating;
    private long id;

    public final String getPoiId() {
        return this.poiId;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getNote() {
        return this.note;
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public PoiVisit(String poiId, long time, String note, Integer rating) {
        Intrinsics.i(poiId, "poiId");
        this.poiId = poiId;
        this.time = time;
        this.note = note;
        this.rating = rating;
    }
}
