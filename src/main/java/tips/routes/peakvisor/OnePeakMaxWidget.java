/*
 * Home-screen widget provider showing the first entry of PoiRepository's array: its name,
 * formatted elevation, countries text and an image fitted to the widget. onUpdate and
 * onAppWidgetOptionsChanged both read the repository and, when the array and its first entry are
 * non-null, call updateOnePeakMaxWidget for each widget id. That method builds fresh RemoteViews,
 * adds a tap action that opens MainActivity with the entry as JSON, and pushes the views with
 * updateAppWidget.
 */
package tips.routes.peakvisor;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import utils.DimenUtils;
import utils.ElevationFormatter;
import utils.Logger;

import widgets.WidgetUtils;

import tips.routes.peakvisor.network.pojo.PoiResponse;
import tips.routes.peakvisor.view.MainActivity;

import images.ImageKeys;

import repository.PoiRepository;

public final class OnePeakMaxWidget extends AppWidgetProvider {
    private final void updateOnePeakMaxWidget(Context context, AppWidgetManager appWidgetManager,
                                              int i, PoiResponse poiResponse) {
        Logger logger = Logger.INSTANCE;
        logger.log(WidgetUtils.tag(), "update widget " + poiResponse.getName());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_one_peak_max);
        remoteViews.setTextViewText(R.id.title, poiResponse.getName());
        remoteViews.setTextViewText(R.id.elevation, ElevationFormatter.INSTANCE.format(poiResponse.getElevation(), false, false, false));
        remoteViews.setTextViewText(R.id.country, poiResponse.getCountriesText());
        Pair<Integer, Integer> widgetSize = WidgetUtils.getWidgetSize(i, context,
                appWidgetManager);
        // Image bounds are the first size minus dpToPx(16) and the second minus dpToPx(50); if
        // those give 32 and 100, a 300×200 widget yields 268×100.
        int intValue = widgetSize.getFirst().intValue() - DimenUtils.dpToPx(16,
                context);
        int intValue2 = widgetSize.getSecond().intValue() - DimenUtils.dpToPx(50,
                context);
        logger.log(WidgetUtils.tag(), "widget size " + widgetSize.getSecond().intValue() + " " +
                intValue);
        WidgetUtils.loadWidgetImage(intValue, intValue2, remoteViews, i, ImageKeys.keyFor("1"),
                R.id.image, DimenUtils.dpToPx(15, context));
        Intent intent = new Intent(context, MainActivity.class);
        // Gson serializes the whole entry, so MainActivity receives it as a JSON string under
        // "poi".
        intent.putExtra("poi", new Gson().toJson(poiResponse));
        // The widget id as request code keeps each widget's PendingIntent separate; 201326592 is
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so the JSON extra is replaced on each update.
        remoteViews.setOnClickPendingIntent(R.id.widget_view, PendingIntent.getActivity(context, i,
                intent, 201326592));
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    /**
     * Rerenders on an options change such as a resize, since the image bounds depend on the widget
     * size; nothing is drawn when the array or its first entry is null, and super runs in every
     * case.
     */
    @Override // android.appwidget.AppWidgetProvider
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        PoiResponse[] pois = PoiRepository.INSTANCE.getPois();
        if (pois != null) {
            PoiResponse poiResponse = pois[0];
            if (poiResponse != null) {
                updateOnePeakMaxWidget(context, appWidgetManager, i, poiResponse);
            }
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
    }

    /**
     * Only checks its argument; no cleanup is done here.
     */
    @Override // android.appwidget.AppWidgetProvider
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(iArr, "appWidgetIds");
        // Read once before the loop, so every id in appWidgetIds shows the same first entry.
        PoiResponse[] pois = PoiRepository.INSTANCE.getPois();
        for (int i : iArr) {
            if (pois != null) {
                PoiResponse poiResponse = pois[0];
                if (poiResponse != null) {
                    updateOnePeakMaxWidget(context, appWidgetManager, i, poiResponse);
                }
            }
        }
    }
}
