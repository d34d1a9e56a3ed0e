/*
 * Compact home-screen widget provider for the first entry of PoiRepository's array, showing its
 * name, formatted elevation and a size-fitted image, without the countries text. Updates and
 * option changes render through updateOnePeakMiniWidget only when the array and its first entry
 * are non-null, using the same entry for every widget id. A tap on the widget view opens
 * MainActivity carrying the entry as JSON.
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

public final class OnePeakMiniWidget extends AppWidgetProvider {
    private final void updateOnePeakMiniWidget(Context context, AppWidgetManager appWidgetManager,
                                               int i, PoiResponse poiResponse) {
        Logger logger = Logger.INSTANCE;
        logger.log(WidgetUtils.tag(), "update widget " + poiResponse.getName());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_one_peak_mini);
        remoteViews.setTextViewText(R.id.title, poiResponse.getName());
        remoteViews.setTextViewText(R.id.elevation, ElevationFormatter.INSTANCE.format(poiResponse.getElevation(), false, false, false));
        Pair<Integer, Integer> widgetSize = WidgetUtils.getWidgetSize(i, context,
                appWidgetManager);
        // The first size loses dpToPx(16) and the second dpToPx(48); if those give 32 and 96, a
        // 200×200 widget yields 168×104.
        int intValue = widgetSize.getFirst().intValue() - DimenUtils.dpToPx(16,
                context);
        int intValue2 = widgetSize.getSecond().intValue() - DimenUtils.dpToPx(48,
                context);
        logger.log(WidgetUtils.tag(), "widget one mini size " + widgetSize.getFirst().intValue() + ";" + widgetSize.getSecond().intValue() + " result " + intValue + ";" + intValue2);
        WidgetUtils.loadWidgetImage(intValue, intValue2, remoteViews, i, ImageKeys.keyFor("1"),
                R.id.image, DimenUtils.dpToPx(15, context));
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("poi", new Gson().toJson(poiResponse));
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing MainActivity in the
        // task are closed rather than another instance being stacked on top.
        intent.setFlags(67108864);
        // The request code is the widget id, so each widget keeps its own PendingIntent; 201326592
        // is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so the JSON extra is replaced on each update.
        remoteViews.setOnClickPendingIntent(R.id.widget_view, PendingIntent.getActivity(context, i,
                intent, 201326592));
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    /**
     * An options change, such as a resize, changes the image bounds, so the widget is rebuilt;
     * super is called afterwards whether or not anything was drawn.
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
                updateOnePeakMiniWidget(context, appWidgetManager, i, poiResponse);
            }
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
    }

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
        // Fetched once; when it is null or its first entry is null, no id in appWidgetIds is
        // updated.
        PoiResponse[] pois = PoiRepository.INSTANCE.getPois();
        for (int i : iArr) {
            if (pois != null) {
                PoiResponse poiResponse = pois[0];
                if (poiResponse != null) {
                    updateOnePeakMiniWidget(context, appWidgetManager, i, poiResponse);
                }
            }
        }
    }
}
