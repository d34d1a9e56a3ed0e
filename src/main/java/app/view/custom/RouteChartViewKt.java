/*
 * Helper that hands a non-null profile list to setCoordinates. A null list keeps the current
 * coordinates and triggers no redraw.
 */
package app.view.custom;

import android.util.Pair;

import bc.p_2;

import java.util.List;

public abstract class RouteChartViewKt {
    public static final void bindProfile(RouteChartView routeChartView, List<? extends Pair<Float, Float>> list) {
        p_2.i(routeChartView, "<this>");
        if (list != null) {
            routeChartView.setCoordinates(list);
        }
    }
}
