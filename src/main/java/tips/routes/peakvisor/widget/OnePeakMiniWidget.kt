/*
 * Draws the small home-screen widget showing one peak of the day. Updates and resizes fetch the
 * peak list on the shared PeakOfTheDayUpdater scope and hand its first entry to renderWidget.
 * renderWidget pushes a loading state right away and binds the reload button and tap action. It
 * then starts a lazily created IO coroutine that renders the bitmap and pushes the same
 * RemoteViews object again. Because both pushes share that object, the final update keeps the
 * handlers set before the coroutine started.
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
import kotlinx.coroutines.CoroutineStart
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

class OnePeakMiniWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Logger.info("OnePeakMiniWidget", "onUpdate")
        val scope = PeakOfTheDayUpdater.scope
        scope.launch(Dispatchers.Main) {
            val response = PeakOfTheDayUpdater.fetchPeakOfTheDay()
            // The peak is fetched once and drawn into every widget id; when the fetch returns
            // null, no widget is redrawn.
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
        Logger.info("OnePeakMiniWidget", "onEnabled")
    }

    override fun onDisabled(context: Context) {
        Logger.info("OnePeakMiniWidget", "onDisabled")
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        val scope = PeakOfTheDayUpdater.scope
        // Redraws only the widget whose options changed, so the bitmap matches its new size.
        scope.launch(Dispatchers.Main) {
            val response = PeakOfTheDayUpdater.fetchPeakOfTheDay()
            response?.get(0)?.let { poi ->
                renderWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    poi
                )
            }
        }
        // Called straight after the launch, without waiting for the redraw.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    private fun renderWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        response: PoiResponse
    ) {
        val logger = Logger
        logger.info("OnePeakMiniWidget", "update widget ${response.name}")
        val padding = DensityUtils.dpToPx(8, context)
        val views = RemoteViews(context.packageName, R.layout.widget_one_peak_mini)
        val (width, height) = WidgetLayoutUtils.getWidgetSize(
            appWidgetId,
            context,
            appWidgetManager
        )
        logger.info("OnePeakMiniWidget", "widget one mini size $width;$height")
        // The progress bar is shown and pushed at once, so the widget shows loading while the
        // bitmap renders.
        views.setViewVisibility(R.id.progressbar, View.VISIBLE)
        appWidgetManager.updateAppWidget(appWidgetId, views)

        val scope = CoroutineScope(Dispatchers.IO)
        // Created LAZY so the coroutine cannot touch views or push an update before the reload
        // button and tap action below are set. job.start() at the end launches it.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val imageUrl = response.images?.firstOrNull()?.url ?: ""
            val poiName = response.name ?: ""
            // Uses countries here, not countriesText as the large widget does.
            val poiCountry = response.countries
            // Takes the first range name, or an empty string when ranges is null or empty.
            val poiRange = (if (!response.ranges.isNullOrEmpty()) response.ranges!![0] else "")!!
            val poiElevation =
                UnitFormatter.instance.formatDistanceFromPrefs(response.elevation.toDouble(), false, false, false)

            // Padding is removed from both edges: a width of 200 with a padding of 16 px gives w =
            // 200 - 32 = 168.
            val w: Int = width.toInt() - padding * 2
            val h: Int = height.toInt() - padding * 2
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
                WidgetType.MINI
            )
            val bitmap = WidgetRenderer.loadWidget(widgetInfo)
            // A null or zero-sized bitmap counts as a failure: the content is hidden and the
            // reload button is shown.
            if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                logger.info("OnePeakMiniWidget", "Widget bitmap created")
                views.setImageViewBitmap(R.id.image, bitmap)
                views.setViewVisibility(R.id.widgetContainer, View.VISIBLE)
                views.setViewVisibility(R.id.reloadButton, View.GONE)
                views.setViewVisibility(R.id.progressbar, View.GONE)
            } else {
                logger.info("OnePeakMiniWidget", "Widget bitmap loading failed")
                views.setViewVisibility(R.id.reloadButton, View.VISIBLE)
                views.setViewVisibility(R.id.widgetContainer, View.GONE)
                views.setViewVisibility(R.id.progressbar, View.GONE)
            }
            // This second push carries the bitmap result plus the tap action and reload binding
            // that were set earlier on the same views object.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
        WidgetLayoutUtils.bindReloadButton(
            context,
            appWidgetId,
            views,
            OnePeakMiniWidget::class.java
        )
        val clickIntent = Intent(context, MainActivity::class.java)
        clickIntent.putExtra("poi", Gson().toJson(response))
        // If MainActivity is already in the task, the activities above it are cleared when the tap
        // opens it.
        clickIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Using appWidgetId as the request code keeps one PendingIntent per widget instance, and
        // FLAG_UPDATE_CURRENT refreshes its peak extra.
        views.setOnClickPendingIntent(
            R.id.widget_view, PendingIntent.getActivity(
                context,
                appWidgetId,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ),
        )
        appWidgetManager.updateAppWidget(appWidgetId, views)
        // Starts rendering only after the loading state and handlers have been pushed.
        job.start()
    }
}
