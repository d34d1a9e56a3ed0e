/*
 * Draws a home-screen widget that shows two peaks side by side. On each update or resize, it asks
 * PeakOfTheDayUpdater for peaks on that object's scope and passes the first two entries of the
 * result to renderWidget. That method sizes the widget and loads one bitmap per peak on an IO
 * coroutine. It then shows either both images or a reload button, gives each peak a tap target
 * that opens MainActivity with that peak as JSON, and pushes the finished RemoteViews to the
 * AppWidgetManager.
 */
package tips.routes.peakvisor.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity
import app.media.Logger
import app.media.UnitFormatter
import app.widget.PeakOfTheDayUpdater
import app.widget.WidgetInfo
import app.widget.WidgetType
import app.widget.WidgetLayoutUtils.bindReloadButton
import app.widget.WidgetLayoutUtils.computeTwoPeaksSize
import app.widget.WidgetLayoutUtils.getWidgetSize
import app.widget.WidgetRenderer.loadWidget

class TwoPeaksWidget : AppWidgetProvider() {

    override fun onEnabled(context: Context) {}

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        // A resize fetches the peaks again and redraws only this widget id, and draws nothing when
        // the fetch gives null; super is called at once, without waiting for the launched work.
        PeakOfTheDayUpdater.scope.launch(Dispatchers.Main) {
            PeakOfTheDayUpdater.fetchPeakOfTheDay()?.let {
                renderWidget(context, appWidgetManager, appWidgetId, it[0], it[1])
            }
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDisabled(context: Context) {}

    private fun renderWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        poi: PoiResponse,
        poi2: PoiResponse,
    ) {
        Logger.info("TwoPeaksWidget", "update widget ${poi.name}")
        val views = RemoteViews(context.packageName, R.layout.widget_two_peaks)

        // Compute widget size
        val widgetSize = getWidgetSize(appWidgetId, context, appWidgetManager)
        // The size is measured once, before the IO coroutine starts, and the same height and width
        // go into both WidgetInfo objects.
        val size = computeTwoPeaksSize(widgetSize.first, widgetSize.second)

        // Bitmap loading runs off the main thread, and this coroutine also makes the final
        // updateAppWidget call, so the widget changes only after both loads finish.
        CoroutineScope(Dispatchers.IO).launch {
            // A missing image URL, name or range becomes an empty string, and only the first range
            // is shown.
            val info = WidgetInfo(
                poi.images?.firstOrNull()?.url ?: "",
                "1",
                poi.name ?: "",
                poi.countriesText,
                (if (poi.ranges.isNullOrEmpty()) "" else poi.ranges!![0])!!,
                UnitFormatter.instance.formatDistanceFromPrefs(poi.elevation.toDouble(), false, false, false),
                size.height,
                size.width,
                WidgetType.TWO_PEAKS
            )

            // Load widget bitmap
            val bitmap1 = loadWidget(info)

            val info2 = WidgetInfo(
                poi2.images?.firstOrNull()?.url ?: "",
                "2",
                poi2.name ?: "",
                poi2.countriesText,
                (if (poi2.ranges.isNullOrEmpty()) "" else poi2.ranges!![0])!!,
                UnitFormatter.instance.formatDistanceFromPrefs(poi2.elevation.toDouble(), false, false, false),
                size.height,
                size.width,
                WidgetType.TWO_PEAKS
            )

            // Load widget bitmap
            val bitmap2 = loadWidget(info2)
            // If either bitmap is null or has a zero-sized side, the whole widget falls back to
            // the reload button; one peak is never shown on its own.
            if (bitmap1 == null || bitmap1.width <= 0 || bitmap1.height <= 0 || bitmap2 == null || bitmap2.width <= 0 || bitmap2.height <= 0) {
                Logger.info("TwoPeaksWidget", "Widget bitmap loading failed")
                views.setViewVisibility(R.id.reloadButton, View.VISIBLE)
                views.setViewVisibility(R.id.widgetContainer, View.GONE)
                views.setViewVisibility(R.id.progressbar, View.GONE)

            } else {
                Logger.info("TwoPeaksWidget", "Widget bitmap created")
                views.setImageViewBitmap(R.id.image, bitmap1)
                views.setImageViewBitmap(R.id.imageSecond, bitmap2)
                views.setViewVisibility(R.id.widgetContainer, View.VISIBLE)
                views.setViewVisibility(R.id.reloadButton, View.GONE)
                views.setViewVisibility(R.id.progressbar, View.GONE)
            }

            // Click on an image → open that POI in MainActivity

            val intent = Intent(context, MainActivity::class.java).apply {
                // The full PoiResponse is serialized, so MainActivity gets the peak itself rather
                // than an id.
                putExtra("poi", Gson().toJson(poi))
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // Each PendingIntent needs its own request code, because intents that differ only in
            // extras count as equal. With FLAG_UPDATE_CURRENT the second peak's JSON would then
            // replace the first. For widget 7 the codes are 7 and 107.
            val pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widget_view1, pendingIntent)


            val intent2 = Intent(context, MainActivity::class.java).apply {
                putExtra("poi", Gson().toJson(poi2))
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val pendingIntent2 = PendingIntent.getActivity(
                context,
                appWidgetId + 100,
                intent2,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widget_view2, pendingIntent2)

            // The reload button gets its click handler on every render, including successful ones,
            // so it works whenever it becomes visible.
            bindReloadButton(context, appWidgetId, views, TwoPeaksWidget::class.java)
            appWidgetManager.updateAppWidget(appWidgetId, views)

        }
    }

    /**
     * One fetch serves the whole batch, and every id in appWidgetIds gets the same pair of peaks;
     * if the fetch gives null, no widget is changed.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        PeakOfTheDayUpdater.scope.launch(Dispatchers.Main) {
            PeakOfTheDayUpdater.fetchPeakOfTheDay()?.let {
                for (appWidgetId in appWidgetIds) {
                    renderWidget(context, appWidgetManager, appWidgetId, it[0], it[1])
                }
            }
        }
    }


}
