/*
 * Carries a trail's statistics in two forms: nine preformatted strings for display and four raw
 * numbers (distance, time, maxSlope and minSlope). All fields are final and set once by the
 * constructor. Nothing ties a string to its numeric counterpart, so distanceString and distance
 * can disagree if the caller builds them from different values.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

public final class TrailStats {

    /**
     * Ready-to-show text; the units and formatting come from whoever builds the object.
     */
    private final String maxElevation;
    private final String minElevation;
    private final String ascent;
    private final String descent;
    private final String avgSpeed;
    private final String avgPace;
    private final String avgSlope;
    private final String distanceString;
    private final String timeString;
    /**
     * Raw values for computation. Average speed, pace and slope, and both elevations, exist only
     * as strings.
     */
    private final double distance;
    private final long time;
    private final double maxSlope;
    private final double minSlope;

    public final String getMaxElevation() {
        return this.maxElevation;
    }

    public final String getMinElevation() {
        return this.minElevation;
    }

    public final String getAscent() {
        return this.ascent;
    }

    public final String getDescent() {
        return this.descent;
    }

    public final String getAvgSpeed() {
        return this.avgSpeed;
    }

    public final String getAvgPace() {
        return this.avgPace;
    }

    public final String getAvgSlope() {
        return this.avgSlope;
    }

    public final String getDistanceString() {
        return this.distanceString;
    }

    public final String getTimeString() {
        return this.timeString;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final long getTime() {
        return this.time;
    }

    public final double getMaxSlope() {
        return this.maxSlope;
    }

    public final double getMinSlope() {
        return this.minSlope;
    }

    /**
     * Takes thirteen positional arguments: the nine strings in field order, then distance, time,
     * maxSlope and minSlope. The two trailing doubles share a type, so swapping maxSlope and
     * minSlope compiles silently.
     */
    public TrailStats(String maxElevation, String minElevation, String ascent, String descent, String avgSpeed, String avgPace, String avgSlope, String distanceString, String timeString, double distance, long time, double maxSlope, double minSlope) {
        Intrinsics.i(maxElevation, "maxElevation");
        Intrinsics.i(minElevation, "minElevation");
        Intrinsics.i(ascent, "ascent");
        Intrinsics.i(descent, "descent");
        Intrinsics.i(avgSpeed, "avgSpeed");
        Intrinsics.i(avgPace, "avgPace");
        Intrinsics.i(avgSlope, "avgSlope");
        Intrinsics.i(distanceString, "distanceString");
        Intrinsics.i(timeString, "timeString");
        this.maxElevation = maxElevation;
        this.minElevation = minElevation;
        this.ascent = ascent;
        this.descent = descent;
        this.avgSpeed = avgSpeed;
        this.avgPace = avgPace;
        this.avgSlope = avgSlope;
        this.distanceString = distanceString;
        this.timeString = timeString;
        this.distance = distance;
        this.time = time;
        this.maxSlope = maxSlope;
        this.minSlope = minSlope;
    }
}
