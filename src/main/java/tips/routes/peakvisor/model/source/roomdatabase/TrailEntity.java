/*
 * Stores a trail summary: poiId, timestamp, name, description, and minimum elevation, maximum
 * elevation and maximum speed as boxed Doubles that can be null. The constructor checks no
 * argument, so the reference fields can be null too. id is the only mutable field; it starts at 0
 * and is assigned later through setId.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

public final class TrailEntity {
    private long id;
    private final String poiId;
    private final long timestamp;
    private final String name;
    private final String description;
    private final Double minElevation;
    private final Double maxElevation;
    private final Double maxSpeed;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getMinElevation() {
        return this.minElevation;
    }

    public final Double getMaxElevation() {
        return this.maxElevation;
    }

    public final Double getMaxSpeed() {
        return this.maxSpeed;
    }

    /**
     * timestamp comes second here but last in PeakvisorDao.insertTrailSummary. The three Double
     * arguments share a type, so swapping them still compiles.
     */
    public TrailEntity(String poiId, long timestamp, String name, String description, Double minElevation, Double maxElevation, Double maxSpeed) {
        super();
        this.poiId = poiId;
        this.timestamp = timestamp;
        this.name = name;
        this.description = description;
        this.minElevation = minElevation;
        this.maxElevation = maxElevation;
        this.maxSpeed = maxSpeed;
    }
}
