/*
 * Holds sync state as a plain mutable bean with no explicit constructor. A new instance starts
 * with status 0 and updatedAt 0, and with filter, trailId and lastCheckIn all null. Readers of the
 * two boxed Long fields must therefore handle null before unboxing.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import app.viewmodel.GeoPoint;

public final class SyncState {
    private int status;
    private long updatedAt;
    private GeoPoint filter;
    private Long trailId;
    private Long lastCheckIn;

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final GeoPoint getFilter() {
        return this.filter;
    }

    public final void setFilter(GeoPoint filter) {
        this.filter = filter;
    }

    public final Long getTrailId() {
        return this.trailId;
    }

    public final void setTrailId(Long trailId) {
        this.trailId = trailId;
    }

    public final Long getLastCheckIn() {
        return this.lastCheckIn;
    }

    public final void setLastCheckIn(Long lastCheckIn) {
        this.lastCheckIn = lastCheckIn;
    }
}
