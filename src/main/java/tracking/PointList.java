/*
 * Wraps one list supplied at construction; getPoints and getTrackPoints both return that same
 * stored reference.
 */
package tracking;

import androidx.annotation.NonNull;

import java.util.List;

public final class PointList {
    @NonNull
    private final List points;

    public PointList(@NonNull List points) {
        this.points = points;
    }

    @NonNull
    public final List getPoints() {
        return this.points;
    }

    @NonNull
    public final List getTrackPoints() {
        return this.points;
    }
}
