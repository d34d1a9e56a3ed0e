/*
 * Asks every placed widget of four provider classes to refresh, sending each class an explicit
 * APPWIDGET_UPDATE broadcast that lists its current widget ids. updateAllWidgets is the only
 * public entry, and it runs the four sends in a fixed order: mini, max, two peaks, three peaks.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import bc.p_2;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.widget.OnePeakMaxWidget;
import tips.routes.peakvisor.widget.OnePeakMiniWidget;
import tips.routes.peakvisor.widget.ThreePeaksWidget;
import tips.routes.peakvisor.widget.TwoPeaksWidget;

import app.media.Logger;

public abstract class PeakWidgetUpdater {
    public static final void updateAllWidgets() {
        updateWidgets();
    }

    private static final void updateWidgets() {
        Logger.INSTANCE.info("PeakOfTheDay", "update all widget");

        sendWidgetUpdate(OnePeakMiniWidget.class);
        sendWidgetUpdate(OnePeakMaxWidget.class);
        sendWidgetUpdate(TwoPeaksWidget.class);
        sendWidgetUpdate(ThreePeaksWidget.class);

    }

    private static final void sendWidgetUpdate(Class widgetClass) {
        Logger.INSTANCE.info("PeakOfTheDay", "update widget");
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        Intent intent = new Intent(companion.getInstance(), widgetClass);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        // The ids come from the system's list for this provider class; when none are placed the
        // array is empty and the broadcast is still sent.
        int[] ids = AppWidgetManager.getInstance(companion.getInstance()).getAppWidgetIds(new ComponentName(companion.getInstance(), widgetClass));
        p_2.h(ids, "getAppWidgetIds(...)");
        intent.putExtra("appWidgetIds", ids);
        companion.getInstance().sendBroadcast(intent);
    }
}
