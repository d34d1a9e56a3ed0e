/*
 * Home-screen widget provider showing the first two entries of PoiRepository's array side by side.
 * onUpdate and onAppWidgetOptionsChanged do nothing when the array is null and otherwise pass
 * entries 0 and 1 to updateTwoPeaksWidget for each widget id. That method fills name, elevation
 * and countries for both tiles plus a region for the first, and gives both images the same bounds.
 * It then attaches a separate tap action per tile opening MainActivity with that entry as JSON,
 * and pushes the RemoteViews.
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

public final class TwoPeaksWidget extends AppWidgetProvider {
    private final void updateTwoPeaksWidget(Context context, AppWidgetManager appWidgetManager,
                                            int i, PoiResponse poiResponse, PoiResponse poiResponse2) {
        Logger.INSTANCE.log(WidgetUtils.tag(), "update widget " + poiResponse.getName());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_two_peaks);
        remoteViews.setTextViewText(R.id.title, poiResponse.getName());
        ElevationFormatter elevationFormatter = ElevationFormatter.INSTANCE;
        remoteViews.setTextViewText(R.id.elevation, elevationFormatter.format(poiResponse.getElevation(), false, false, false));
        // Countries text is blanked when its length plus the name length exceeds 18; e.g. a
        // 10-character name with 13 characters of countries gives 23, so an empty string is shown.
        // A null name counts as 0.
        int length = poiResponse.getCountriesText().length();
        String name = poiResponse.getName();
        remoteViews.setTextViewText(R.id.country, length + (name != null ? name.length() : 0) > 18 ? "" : poiResponse.getCountriesText());
        // Region comes from the first range when the list is non-empty, else an empty string.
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
        // Same 18-character rule for the second tile.
        int length2 = poiResponse2.getCountriesText().length();
        String name2 = poiResponse2.getName();
        remoteViews.setTextViewText(R.id.countrySecond, length2 + (name2 != null ? name2.length() : 0) > 18 ? "" : poiResponse2.getCountriesText());
        Pair<Integer, Integer> widgetSize = WidgetUtils.getWidgetSize(i, context,
                appWidgetManager);
        // Each image gets half the first size minus dpToPx(20) and the full second size minus
        // dpToPx(48); with 40 and 96, a 400×200 widget gives 160×104 for both.
        int intValue = (widgetSize.getFirst().intValue() / 2) - DimenUtils.dpToPx(20,
                context);
        int intValue2 = widgetSize.getSecond().intValue() - DimenUtils.dpToPx(48,
                context);
        WidgetUtils.loadWidgetImage(intValue, intValue2, remoteViews, i, ImageKeys.keyFor("1"),
                R.id.image, DimenUtils.dpToPx(15, context));
        WidgetUtils.loadWidgetImage(intValue, intValue2, remoteViews, i, ImageKeys.keyFor("2"),
                R.id.imageSecond, DimenUtils.dpToPx(15, context));
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("poi", new Gson().toJson(poiResponse));
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing MainActivity in the
        // task are closed.
        intent.setFlags(67108864);
        // Request codes i and i + 100 keep the two tiles' PendingIntents apart; with one code and
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE (201326592) they would match, and the second
        // entry's JSON would replace the first's.
        remoteViews.setOnClickPendingIntent(R.id.widget_view1, PendingIntent.getActivity(context, i,
                intent, 201326592));
        Intent intent2 = new Intent(context, MainActivity.class);
        intent2.putExtra("poi", new Gson().toJson(poiResponse2));
        intent2.setFlags(67108864);
        remoteViews.setOnClickPendingIntent(R.id.widget_view2, PendingIntent.getActivity(context, i + 100, intent2, 201326592));
        appWidgetManager.updateAppWidget(i, remoteViews);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int i, Bundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // An options change such as a resize changes the image bounds, so the widget is rebuilt
        // before super runs.
        PoiResponse[] pois = PoiRepository.INSTANCE.getPois();
        if (pois != null) {
            updateTwoPeaksWidget(context, appWidgetManager, i, pois[0], pois[1]);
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
        // Fetched once; every id gets entries 0 and 1, and a null array leaves all ids untouched.
        PoiResponse[] pois = PoiRepository.INSTANCE.getPois();
        if (pois != null) {
            for (int i : iArr) {
                updateTwoPeaksWidget(context, appWidgetManager, i, pois[0], pois[1]);
            }
        }
    }
}
