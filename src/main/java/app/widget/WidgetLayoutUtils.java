/*
 * Sizes widget content from the widget's reported bounds and wires its reload button.
 * getWidgetSize reads the min or max width and height from the widget options, depending on screen
 * orientation, and converts them from dp to pixels with the display density. The compute methods
 * then subtract fixed gaps of WidgetRenderer.dpToPx(8) from those pixels to size the content area
 * of each layout.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Size;
import android.widget.RemoteViews;

import bc.p_2;

import nb.o_2;
import nb.s_2;

import tips.routes.peakvisor.R;

public abstract class WidgetLayoutUtils {
    public static final Size computeMaxSize(int widthPx, int heightPx) {
        int gap = WidgetRenderer.dpToPx(8);
        int total = widthPx - gap * 2;
        // Two side gaps come off the width and three gaps off the height, and two thirds of the
        // remaining height is kept; with a 16 px gap, 400 x 300 gives 368 x 168.
        return new Size(total, (int)((double)((float)(heightPx - gap * 3) * 2 / 3.0F)));
    }

    public static final Size computeThreePeaksSize(int widthPx, int heightPx) {
        int gap = WidgetRenderer.dpToPx(8);
        int totalHorizontal = widthPx - 3 * gap;
        int totalVertical = heightPx - 3 * gap;
        int size = totalHorizontal / 2;
        // Halves the width left after three gaps and divides by three the height left after three
        // gaps; with a 16 px gap, 400 x 300 gives 176 x 84, the width truncated by integer
        // division.
        return new Size(size, (int)((double)((float)totalVertical / 3.0F)));
    }

    public static final Size computeTwoPeaksSize(int widthPx, int heightPx) {
        int gap = WidgetRenderer.dpToPx(8);
        int totalHorizontal = widthPx - 3 * gap;
        int totalVertical = heightPx - 2 * gap;
        int size = totalHorizontal / 2;
        // Splits the width the same way as the three-peak layout but keeps the full height less
        // two gaps; with a 16 px gap, 400 x 300 gives 176 x 268.
        return new Size(size, totalVertical);
    }

    public static final void bindReloadButton(Context context, int appWidgetId, RemoteViews views, Class widgetClass) {
        p_2.i(context, "context");
        p_2.i(views, "views");
        p_2.i(widgetClass, "widgetClass");
        Intent intent = new Intent(context, widgetClass);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", new int[]{appWidgetId});
        // The widget id as request code gives each widget of one class its own PendingIntent,
        // so each button carries its own widget id.
        views.setOnClickPendingIntent(R.id.reloadButton, PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    private static final int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates toward zero; 8 dp at density 2.75 gives 22 px.
        return (int)((float)dp * density);
    }

    private static final int getWidgetHeight(boolean isPortrait, int appWidgetId, AppWidgetManager appWidgetManager) {
        // Portrait takes the max height and the min width; landscape takes the min height and the
        // max width.
        return isPortrait ? readWidgetDimension(appWidgetId, "appWidgetMaxHeight", appWidgetManager) : readWidgetDimension(appWidgetId, "appWidgetMinHeight", appWidgetManager);
    }

    private static final int readWidgetDimension(int id, String key, AppWidgetManager manager) {
        Bundle options = manager.getAppWidgetOptions(id);
        // A missing key yields 0, which becomes a size of 0 px.
        return options.getInt(key, 0);
    }

    private static final int getWidgetWidth(boolean isPortrait, int appWidgetId, AppWidgetManager appWidgetManager) {
        return isPortrait ? readWidgetDimension(appWidgetId, "appWidgetMinWidth", appWidgetManager) : readWidgetDimension(appWidgetId, "appWidgetMaxWidth", appWidgetManager);
    }

    public static final o_2<Integer, Integer> getWidgetSize(int appWidgetId, Context context, AppWidgetManager appWidgetManager) {
        p_2.i(context, "context");
        p_2.i(appWidgetManager, "appWidgetManager");
        int orientation = context.getResources().getConfiguration().orientation;
        // Only ORIENTATION_PORTRAIT is treated as portrait; any other orientation takes the landscape branch.
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        int widgetWidthDp = getWidgetWidth(isPortrait, appWidgetId, appWidgetManager);
        int widgetHeightDp = getWidgetHeight(isPortrait, appWidgetId, appWidgetManager);
        int widthPx = dpToPx(context, widgetWidthDp);
        int heightPx = dpToPx(context, widgetHeightDp);
        return s_2.a(widthPx, heightPx);
    }

}
