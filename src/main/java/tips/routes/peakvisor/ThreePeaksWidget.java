/*
 * Home-screen widget provider showing the first three entries of PoiRepository's array: a large
 * tile for the first with name, elevation, countries and region, and two smaller tiles for the
 * others. onUpdate and onAppWidgetOptionsChanged skip work when the array is null and otherwise
 * pass entries 0, 1 and 2 to updateThreePeaksWidget for each widget id. That method fills the
 * texts, splits the widget size among three images, gives each tile its own tap action opening
 * MainActivity with that entry as JSON, and pushes the RemoteViews.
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

import java.util.ArrayList;
import java.util.Collection;

import widgets.WidgetUtils;

import tips.routes.peakvisor.network.pojo.PoiResponse;
import tips.routes.peakvisor.view.MainActivity;

import images.ImageKeys;

import repository.PoiRepository;

public final class ThreePeaksWidget extends AppWidgetProvider {
    private final void updateThreePeaksWidget(Context context, AppWidgetManager appWidgetManager,
                                              int i, PoiResponse poiResponse, PoiResponse poiResponse2, PoiResponse poiResponse3) {
        Logger logger = Logger.INSTANCE;
        logger.log(WidgetUtils.tag(), "update widget " + poiResponse.getName());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_three_peaks);
        remoteViews.setTextViewText(R.id.title, poiResponse.getName());
        ElevationFormatter elevationFormatter = ElevationFormatter.INSTANCE;
        remoteViews.setTextViewText(R.id.elevation, elevationFormatter.format(poiResponse.getElevation(), false, false, false));
        remoteViews.setTextViewText(R.id.country, poiResponse.getCountriesText());
        // Region is the first range name when the list is non-empty, otherwise an empty string, so
        // the field is blanked.
        Collection<String> ranges = poiResponse.getRanges();
        String region;
        if (ranges != null && !ranges.isEmpty()) {
            ArrayList<String> rangeList = poiResponse.getRanges();
            region = rangeList != null ? rangeList.get(0) : null;
        } else {
            region = "";
        }
        remoteViews.setTextViewText(R.id.region, region);
        remoteViews.setTextViewText(R.id.titleSecond, poiResponse2.getName());
        remoteViews.setTextViewText(R.id.elevationSecond, elevationFormatter.format(poiResponse2.getElevation(), false, false, false));
        remoteViews.setTextViewText(R.id.countrySecond, poiResponse2.getCountriesText());
        remoteViews.setTextViewText(R.id.titleThird, poiResponse3.getName());
        remoteViews.setTextViewText(R.id.elevationThird, elevationFormatter.format(poiResponse3.getElevation(), false, false, false));
        remoteViews.setTextViewText(R.id.countryThird, poiResponse3.getCountriesText());
        Pair<Integer, Integer> widgetSize = WidgetUtils.getWidgetSize(i, context,
                appWidgetManager);
        int intValue = widgetSize.getFirst().intValue();
        int intValue2 = widgetSize.getSecond().intValue();
        logger.log(WidgetUtils.tag(), "widget size " + intValue2 + " " + intValue);
        // The main image gets a third of the first size minus dpToPx(16) and two thirds of the
        // second minus dpToPx(32); with dpToPx(16)=32 and dpToPx(32)=64, a 600×300 widget gives
        // 168×136.
        int i2 = (intValue / 3) - DimenUtils.dpToPx(16,
                context);
        // Multiplying before dividing keeps two thirds exact up to integer truncation, e.g. 301
        // gives 200.
        int dpToPx = ((intValue2 * 2) / 3) - DimenUtils.dpToPx(32,
                context);
        logger.log(WidgetUtils.tag(), "widget 1 image size " + dpToPx + " " + i2);
        WidgetUtils.loadWidgetImage(i2, dpToPx, remoteViews, i, ImageKeys.keyFor("1"), R.id.image,
                DimenUtils.dpToPx(11, context));
        // The two small images share one bound: a sixth of the first size minus dpToPx(16) and a
        // third of the second minus dpToPx(24); the same 600×300 widget with dpToPx(24)=48 gives
        // 68×52.
        int i3 = (intValue / 6) - DimenUtils.dpToPx(16,
                context);
        int dpToPx2 = (intValue2 / 3) - DimenUtils.dpToPx(24,
                context);
        logger.log(WidgetUtils.tag(), "widget 2 image size " + dpToPx2 + " " + i3);
        WidgetUtils.loadWidgetImage(i3, dpToPx2, remoteViews, i, ImageKeys.keyFor("2"), R.id.imageSecond,
                DimenUtils.dpToPx(11, context));
        WidgetUtils.loadWidgetImage(i3, dpToPx2, remoteViews, i, ImageKeys.keyFor("3"), R.id.imageThird,
                DimenUtils.dpToPx(11, context));
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("poi", new Gson().toJson(poiResponse));
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP; each tile's intent sets it.
        intent.setFlags(67108864);
        // Each tile needs a distinct request code, here i, i + 100 and i + 200; with one shared
        // code and FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE (201326592), the three intents would map
        // to one PendingIntent and the last extra would win.
        remoteViews.setOnClickPendingIntent(R.id.widget_view1, PendingIntent.getActivity(context, i,
                intent, 201326592));
        Intent intent2 = new Intent(context, MainActivity.class);
        intent2.putExtra("poi", new Gson().toJson(poiResponse2));
        intent2.setFlags(67108864);
        remoteViews.setOnClickPendingIntent(R.id.widget_view2, PendingIntent.getActivity(context, i + 100, intent2, 201326592));
        Intent intent3 = new Intent(context, MainActivity.class);
        intent3.putExtra("poi", new Gson().toJson(poiResponse3));
        intent3.setFlags(67108864);
        remoteViews.setOnClickPendingIntent(R.id.widget_view3, PendingIntent.getActivity(context, i + 200, intent3, 201326592));
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    /**
     * Rerenders on an options change such as a resize because all three image bounds come from the
     * widget size; super runs afterwards in every case.
     */
    @Override // android.appwidget.AppWidgetProvider
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        PoiResponse[] pois = PoiRepository.INSTANCE.getPois();
        if (pois != null) {
            updateThreePeaksWidget(context, appWidgetManager, i, pois[0], pois[1], pois[2]);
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
        // Fetched once and shared by every id; a null array updates none of them.
        PoiResponse[] pois = PoiRepository.INSTANCE.getPois();
        if (pois != null) {
            for (int i : iArr) {
                updateThreePeaksWidget(context, appWidgetManager, i, pois[0], pois[1], pois[2]);
            }
        }
    }
}
