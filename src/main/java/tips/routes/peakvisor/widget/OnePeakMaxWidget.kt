/*
 * Draws the large home-screen widget showing one peak of the day. Each update or resize launches a
 * coroutine on the shared PeakOfTheDayUpdater scope on the main dispatcher. That coroutine fetches
 * the peak list and passes its first entry to renderWidget. renderWidget reads the widget size,
 * then renders a bitmap of the peak on an IO coroutine and toggles the image, reload button and
 * progress bar. It also attaches a tap action that opens MainActivity with the peak as JSON, and
 * pushes all of it in one updateAppWidget call.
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity
import app.media.DensityUtils
import app.media.Logger
import app.media.UnitFormatter
import app.widget.PeakOfTheDayUpdater
import app.widget.WidgetInfo
import app.widget.WidgetLayoutUtils
import app.widget.WidgetRenderer
import app.widget.WidgetType

class OnePeakMaxWidget : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val scope = PeakOfTheDayUpdater.scope
        // The fetch runs once, and every id in appWidgetIds is then drawn with the same first
        // peak; when the fetch returns null, no widget is redrawn.
        scope.launch(Dispatchers.Main) {
            val response = PeakOfTheDayUpdater.fetchPeakOfTheDay()

            appWidgetIds.forEach { appWidgetId ->
                response?.get(0)?.let { poi ->
                    renderWidget(
                        context,
                        appWidgetManager,
                        appWidgetId,
                        poi
                    )
                }
            }
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        val scope = PeakOfTheDayUpdater.scope
        scope.launch(Dispatchers.Main) {
            val response = PeakOfTheDayUpdater.fetchPeakOfTheDay()
            // Refetches and redraws only the widget whose options changed, so the bitmap is
            // rendered for its new size.
            response?.get(0)?.let { poi ->
                renderWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    poi
                )
            }
        }
        // The super call runs right after the launch, without waiting for the fetch or the redraw
        // to finish.
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
    }

    private fun renderWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        response: PoiResponse
    ) {
        val padding = DensityUtils.dpToPx(8, context)
        val logger = Logger
        logger.info("OnePeakMaxWidget", "update widget ${response.name}")
        val views = RemoteViews(context.packageName, R.layout.widget_one_peak_max)
        // The size is read on the calling thread, before the IO coroutine starts, and the
        // coroutine captures it.
        val (width, height) = WidgetLayoutUtils.getWidgetSize(
            appWidgetId,
            context,
            appWidgetManager
        )
        logger.info("OnePeakMaxWidget", "widget size $width $height")
        val scope = CoroutineScope(Dispatchers.IO)
        // Every view change and the single updateAppWidget call happen inside this coroutine, so
        // the widget shows nothing new until the bitmap attempt has finished.
        scope.launch {
            val imageUrl = response.images?.firstOrNull()?.url ?: ""
            val poiName = response.name ?: ""
            val poiCountry = response.countriesText
            // Takes the first range name, or an empty string when ranges is null or empty.
            val poiRange = (if (!response.ranges.isNullOrEmpty()) response.ranges!![0] else "")!!
            val poiElevation =
                UnitFormatter.instance.formatDistanceFromPrefs(response.elevation.toDouble(), false, false, false)

            // Padding is removed from both edges: a width of 300 px with a padding of 16 px gives
            // w = 300 - 32 = 268.
            val w = width - padding * 2
            val h = height - padding * 2
            // Height is passed before width in this constructor.
            val widgetInfo = WidgetInfo(
                imageUrl,
                "1",
                poiName,
                poiCountry,
                poiRange,
                poiElevation,
                h,
                w,
                WidgetType.MAX
            )
            val bitmap = WidgetRenderer.loadWidget(widgetInfo)
            // A null or zero-sized bitmap counts as a failure, which hides the content and shows
            // the reload button instead.
            if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                logger.info("OnePeakMaxWidget", "Widget bitmap created")
                views.setImageViewBitmap(R.id.image, bitmap)
                views.setViewVisibility(R.id.widgetContainer, View.VISIBLE)
                views.setViewVisibility(R.id.reloadButton, View.GONE)
                views.setViewVisibility(R.id.progressbar, View.GONE)
            } else {
                logger.info("OnePeakMaxWidget", "Widget bitmap loading failed")
                views.setViewVisibility(R.id.reloadButton, View.VISIBLE)
                views.setViewVisibility(R.id.widgetContainer, View.GONE)
                views.setViewVisibility(R.id.progressbar, View.GONE)
            }

            val clickIntent = Intent(context, MainActivity::class.java).apply {
                putExtra("poi", Gson().toJson(response))
            }
            // Using appWidgetId as the request code keeps a separate PendingIntent for each widget
            // instance. FLAG_UPDATE_CURRENT then replaces that intent's extras with the current
            // peak.
            val pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widget_view, pendingIntent)

            WidgetLayoutUtils.bindReloadButton(
                context,
                appWidgetId,
                views,
                OnePeakMaxWidget::class.java
            )

            // Pushes the bitmap or failure state, the tap action and the reload binding together.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
