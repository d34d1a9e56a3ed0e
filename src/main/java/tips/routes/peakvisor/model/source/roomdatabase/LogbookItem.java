package tips.routes.peakvisor.model.source.roomdatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.media.DateUtils;

/**
 * poiId and timestamp are fixed once constructed. lastSyncTime is not a constructor argument and
 * stays 0 until setLastSyncTime is called.
 */
public final class LogbookItem {
    private long lastSyncTime;
    private final String poiId;
    private final long timestamp;
    private boolean selfClaimed;
    private boolean deleted;
    private boolean synced;

    public LogbookItem(final String poiId, final long timestamp, final boolean selfClaimed, final boolean synced, final boolean deleted) {
        this.poiId = poiId;
        this.timestamp = timestamp;
        this.selfClaimed = selfClaimed;
        this.deleted = deleted;
        this.synced = synced;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public LogbookItem(String poiId, long timestamp, boolean selfClaimed, boolean synced, boolean deleted, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 16 stand for parameters 2, 3 and 4 (selfClaimed, synced and deleted), each
        // defaulting to false. poiId and timestamp are always taken as passed.
        this(poiId, timestamp,
                (mask & 4) != 0 ? false : selfClaimed,
                (mask & 8) != 0 ? false : synced,
                (mask & 16) != 0 ? false : deleted);
    }

    /** The check-in's date as the logbook lists show it (the formatted timestamp). */
    public final String getDate() {
        return getFormattedTimestamp();
    }

    public final String getFormattedTimestamp() {
        return DateUtils.formatDateDefault$default(DateUtils.instance, this.timestamp, false, 2, (Object)null);
    }

    public final long getLastSyncTime() {
        return this.lastSyncTime;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final boolean isSelfClaimed() {
        return this.selfClaimed;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isSynced() {
        return this.synced;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final void setSynced(final boolean synced) {
        this.synced = synced;
    }

    public final void setLastSyncTime(final long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public final void setDeleted(final boolean deleted) {
        this.deleted = deleted;
    }

    public final void setSelfClaimed(final boolean selfClaimed) {
        this.selfClaimed = selfClaimed;
    }
}
