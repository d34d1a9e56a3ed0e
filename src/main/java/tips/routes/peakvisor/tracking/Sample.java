/*
 * Immutable value for one track point: a start time in whole seconds, latitude and longitude in
 * degrees, and elevation in meters, each read back through its own getter. The constructor takes
 * time, latitude, longitude, elevation in that order, which differs from the field declaration
 * order, so callers must pass arguments in the parameter order, not the order the fields are
 * listed.
 */
package tips.routes.peakvisor.tracking;

import androidx.annotation.Keep;

@Keep
public final class Sample {
    public static final int $stable = 0;

    @Keep
    private final double elevationInMeters;

    @Keep
    private final double latitudeInDegree;

    @Keep
    private final double longitudeInDegree;

    @Keep
    private final long startTimeInSeconds;

    public Sample(long startTimeInSeconds, double latitudeInDegree, double longitudeInDegree, double elevationInMeters) {
        this.startTimeInSeconds = startTimeInSeconds;
        this.latitudeInDegree = latitudeInDegree;
        this.longitudeInDegree = longitudeInDegree;
        this.elevationInMeters = elevationInMeters;
    }

    public final double getElevationInMeters() {
        return this.elevationInMeters;
    }

    public final double getLatitudeInDegree() {
        return this.latitudeInDegree;
    }

    public final double getLongitudeInDegree() {
        return this.longitudeInDegree;
    }

    public final long getStartTimeInSeconds() {
        return this.startTimeInSeconds;
    }
}
