package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

import java.util.List;

/**
 * A trail's points under their type name (the trail point cache). Neither the type nor the list may be null.
 */
public final class PointsByType {

    private final List<Point> points;

    private final String type;

    public PointsByType(String type, List<Point> points) {
        Intrinsics.i(type, "type");
        Intrinsics.i(points, "points");
        this.type = type;
        this.points = points;
    }

    public final List<Point> getPoints() {
        return this.points;
    }

    public final String getType() {
        return this.type;
    }
}
