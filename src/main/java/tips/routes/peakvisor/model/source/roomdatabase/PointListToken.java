/*
 * Captures ArrayList<Point> as a type so Gson can parse lists of points.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PointListToken extends TypeToken<ArrayList<Point>> {
    PointListToken() {
    }
}
