package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

/**
 * A feedback report as NetworkService.sendFeedbackRecord posts it: the fields of the FeedbackRecord
 * table, like SummitRegisterRecord for a summit register entry. Its images follow through
 * sendFeedbackRecordImage under the same id and timestamp. poiId and the position may be null.
 */
@Keep
public final class FeedbackRecord {
    private final String id;
    private final long timestamp;
    private final String poiId;
    private final String name;
    private final String description;
    private final Double latitude;
    private final Double longitude;
    private final Double elevation;
    private final int imagesCount;

    public FeedbackRecord(String id, long timestamp, String poiId, String name, String description, Double latitude, Double longitude, Double elevation, int imagesCount) {
        p_2.i(id, "id");
        this.id = id;
        this.timestamp = timestamp;
        this.poiId = poiId;
        this.name = name;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.imagesCount = imagesCount;
    }

    public final String getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Double getElevation() {
        return this.elevation;
    }

    public final int getImagesCount() {
        return this.imagesCount;
    }
}
