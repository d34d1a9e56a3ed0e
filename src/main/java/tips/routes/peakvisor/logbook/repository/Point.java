/*
 * Holds one recorded position sample: latitude, longitude, altitude, accuracy and time, plus
 * optional horizontal and vertical accuracy and a float flag; only altitude can change after
 * construction.
 */
package tips.routes.peakvisor.logbook.repository;

import androidx.annotation.Keep;

import tb.DefaultConstructorMarker;

import z9.c_2;

@Keep
public final class Point  {

    @c_2("a")
    private final Double latitude;
    @c_2("b")
    private final Double longitude;
    @c_2("c")
    private Double altitude;
    @c_2("d")
    private final Float accuracy;
    @c_2("e")
    private final Long time;
    /**
     * These three fields carry no c_2 annotation, unlike the five above.
     */
    private final Float hAccuracy;
    private final Float vAccuracy;
    private final Float disjointBooleanFlag;
    public static final int $stable = 8;

    public Point(Double latitude, Double longitude, Double altitude, Float accuracy, Long time, Float hAccuracy, Float vAccuracy,
                 Float disjointBooleanFlag) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.time = time;
        this.hAccuracy = hAccuracy;
        this.vAccuracy = vAccuracy;
        this.disjointBooleanFlag = disjointBooleanFlag;
    }

    /**
     * Each set bit in mask replaces one trailing argument with null: 32 for hAccuracy, 64 for
     * vAccuracy, 128 for disjointBooleanFlag. For example, mask 96 nulls both accuracies and keeps
     * the flag. The marker argument is not used.
     */
    public Point(Double latitude, Double longitude, Double altitude, Float accuracy, Long time, Float hAccuracy, Float vAccuracy, Float disjointBooleanFlag, int mask, DefaultConstructorMarker marker) {
        this(latitude, longitude, altitude, accuracy, time, (mask & 32) != 0 ? null : hAccuracy, (mask & 64) != 0 ? null : vAccuracy, (mask & 128) != 0 ? null : disjointBooleanFlag);
    }

    public final Float getAccuracy() {
        return this.accuracy;
    }

    public final Double getAltitude() {
        return this.altitude;
    }

    public final Float getDisjointBooleanFlag() {
        return this.disjointBooleanFlag;
    }

    public final Float getHAccuracy() {
        return this.hAccuracy;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Long getTime() {
        return this.time;
    }

    public final Float getVAccuracy() {
        return this.vAccuracy;
    }

    /**
     * This is the only setter, so altitude can be filled in or corrected after the sample exists.
     */
    public final void setAltitude(Double altitude) {
        this.altitude = altitude;
    }
}
