package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

import java.util.List;

/**
 * Groups counter items under a type name. Neither the type nor the list may be null.
 */
public final class PointsByType {

    private final List<CounterItem> points;

    private final String type;

    public PointsByType(String type, List<CounterItem> points) {
        Intrinsics.i(type, "type");
        Intrinsics.i(points, "points");
        this.type = type;
        this.points = points;
    }

    public final List<CounterItem> getPoints() {
        return this.points;
    }

    public final String getType() {
        return this.type;
    }
}
