/*
 * Shows three peaks in a home-screen widget, taking them from the list that
 * PeakOfTheDayUpdater.fetchPeakOfTheDay returns. onUpdate and onAppWidgetOptionsChanged fetch that
 * list on the updater's scope and pass its first three entries to renderWidget, once for each
 * widget id. renderWidget reads the widget's current size, renders one large and two small bitmaps
 * on an IO coroutine, and shows either the images or a reload button. It then binds a click on
 * each image to MainActivity with that peak as JSON and pushes the RemoteViews through
 * AppWidgetManager. A list with fewer than three entries throws on indexing.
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
import app.media.DensityUtils
import app.media.Logger
import app.media.UnitFormatter
import app.widget.PeakOfTheDayUpdater
import app.widget.WidgetInfo
import app.widget.WidgetLayoutUtils
import app.widget.WidgetRenderer
import app.widget.WidgetType
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity

class ThreePeaksWidget : AppWidgetProvider() {

    private fun renderWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        firstPeak: PoiResponse,
        secondPeak: PoiResponse,
        thirdPeak: PoiResponse
    ) {
            DensityUtils.dpToPx(8, context)
        Logger.info("ThreePeaksWidget", "update widget ${firstPeak.name}")
        val widgetRemoteViews = RemoteViews(context.packageName, R.layout.widget_three_peaks)
        val (minDimen, maxDimen) = WidgetLayoutUtils.getWidgetSize(appWidgetId, context, appWidgetManager)
        // The first peak is drawn at computeMaxSize, and the second and third at
        // computeThreePeaksSize. Both sizes come from the same min/max dimensions, so a resize
        // changes all three.
        val maxSize = WidgetLayoutUtils.computeMaxSize(minDimen, maxDimen)
        val threePeaksSize = WidgetLayoutUtils.computeThreePeaksSize(minDimen, maxDimen)
        // The bitmaps are built and updateAppWidget is called inside a new IO scope that is not
        // tied to the caller, so renderWidget returns before the widget changes.
        CoroutineScope(Dispatchers.IO).launch {
            // Each WidgetInfo gets the peak's first image URL or an empty string, its position as
            // a string, its name, countries text, and first range or an empty string. It also gets
            // the elevation formatted by the distance preferences, plus the target height, width
            // and widget type.
            val firstWidgetBitmap = WidgetRenderer.loadWidget(
                WidgetInfo(
                    firstPeak.images?.firstOrNull()?.url ?: "",
                    1.toString(),
                    firstPeak.name ?: "",
                    firstPeak.countriesText,
                    (if (!firstPeak.ranges.isNullOrEmpty()) firstPeak.ranges!![0] else "")!!,
                    UnitFormatter.instance.formatDistanceFromPrefs(firstPeak.elevation.toDouble(), false, false, false),
                    maxSize.height,
                    maxSize.width,
                    WidgetType.THREE_PEAKS_LARGE
                )
            )
            val secondWidgetBitmap = WidgetRenderer.loadWidget(
                WidgetInfo(
                    secondPeak.images?.firstOrNull()?.url ?: "",
                    2.toString(),
                    secondPeak.name ?: "",
                    secondPeak.countriesText,
                    (if (!secondPeak.ranges.isNullOrEmpty()) secondPeak.ranges!![0] else "")!!,
                    UnitFormatter.instance.formatDistanceFromPrefs(secondPeak.elevation.toDouble(), false, false, false),
                    threePeaksSize.height,
                    threePeaksSize.width,
                    WidgetType.THREE_PEAKS_SMALL
                )
            )
            val thirdWidgetBitmap = WidgetRenderer.loadWidget(
                WidgetInfo(
                    thirdPeak.images?.firstOrNull()?.url ?: "",
                    3.toString(),
                    thirdPeak.name ?: "",
                    thirdPeak.countriesText,
                    (if (!thirdPeak.ranges.isNullOrEmpty()) thirdPeak.ranges!![0] else "")!!,
                    UnitFormatter.instance.formatDistanceFromPrefs(thirdPeak.elevation.toDouble(), false, false, false),
                    threePeaksSize.height,
                    threePeaksSize.width,
                    WidgetType.THREE_PEAKS_SMALL
                )
            )
            // All three bitmaps must be non-null and have a positive width and height. If any one
            // fails, the whole image container is hidden and the reload button is shown, so the
            // widget never shows a partial set.
            if (firstWidgetBitmap != null && firstWidgetBitmap.width > 0 && firstWidgetBitmap.height > 0 && (secondWidgetBitmap != null && secondWidgetBitmap.width > 0 && secondWidgetBitmap.height > 0) && (thirdWidgetBitmap != null && thirdWidgetBitmap.width > 0 && thirdWidgetBitmap.height > 0)) {
                    Logger.info("ThreePeaksWidget", "Widget bitmap created")
                widgetRemoteViews.setImageViewBitmap(R.id.image, firstWidgetBitmap)
                widgetRemoteViews.setImageViewBitmap(R.id.imageSecond, secondWidgetBitmap)
                widgetRemoteViews.setImageViewBitmap(R.id.imageThird, thirdWidgetBitmap)
                widgetRemoteViews.setViewVisibility(R.id.widgetContainer, View.VISIBLE)
                widgetRemoteViews.setViewVisibility(R.id.reloadButton, View.GONE)
                widgetRemoteViews.setViewVisibility(R.id.progressbar, View.GONE)
            } else {
                    Logger.info("ThreePeaksWidget", "Widget bitmap loading failed")
                widgetRemoteViews.setViewVisibility(R.id.reloadButton, View.VISIBLE)
                widgetRemoteViews.setViewVisibility(R.id.widgetContainer, View.GONE)
                widgetRemoteViews.setViewVisibility(R.id.progressbar, View.GONE)
            }
            // Bind click on the first view with the first peak
            Intent(context, MainActivity::class.java)
                .apply {
                // The whole peak object is serialized with Gson under the "poi" extra, so
                // MainActivity gets the same PoiResponse that was rendered.
                putExtra("poi", Gson().toJson(firstPeak))
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
                    // Intents that differ only in their extras match the same PendingIntent, so
                    // FLAG_UPDATE_CURRENT would overwrite the extras of one with another. Each
                    // click target therefore uses its own request code: the widget id here, plus
                    // 100 and plus 200 below. For widget id 7 the codes are 7, 107 and 207.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        appWidgetId,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                widgetRemoteViews.setOnClickPendingIntent(R.id.widget_view1, pendingIntent)
            }
            // Bind click on the second view with the second peak
            Intent(context, MainActivity::class.java)
                .apply {
                putExtra("poi", Gson().toJson(secondPeak))
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        appWidgetId + 100,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                widgetRemoteViews.setOnClickPendingIntent(R.id.widget_view2, pendingIntent)
            }
            // Bind click on the third view with the third peak
            Intent(context, MainActivity::class.java).also {
                    // The third binding sets the extra and flags inside also rather than apply,
                    // but it builds the same kind of intent as the first two.
                    it.putExtra("poi", Gson().toJson(thirdPeak))
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        appWidgetId + 200,
                        it,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                widgetRemoteViews.setOnClickPendingIntent(R.id.widget_view3, pendingIntent)
            }
            // The reload button is bound on the same RemoteViews before it is pushed, so both the
            // success and failure layouts carry the reload action.
            WidgetLayoutUtils.bindReloadButton(context, appWidgetId, widgetRemoteViews, ThreePeaksWidget::class.java)
            // This replaces the widget's whole view with the images, visibility and click bindings
            // set above.
            appWidgetManager.updateAppWidget(appWidgetId, widgetRemoteViews)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Only the widget whose options changed is re-rendered, so it picks up its new size. If
        // the fetch returns null, nothing is drawn and the widget keeps its last views.
        PeakOfTheDayUpdater.scope.launch(Dispatchers.Main) {
            val widgetInfoList = PeakOfTheDayUpdater.fetchPeakOfTheDay()
            widgetInfoList?.let {
                renderWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    it[0],
                    it[1],
                    it[2]
                )
            }
        }
        // The super call runs right away. It does not wait for the launched fetch and render,
        // which finish later on their own.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // One fetch is shared by every id in appWidgetIds, so all the widgets show the same three
        // peaks, each laid out at its own size. If the fetch returns null, no widget is updated.
        PeakOfTheDayUpdater.scope.launch(Dispatchers.Main) {
            val widgetInfoList = PeakOfTheDayUpdater.fetchPeakOfTheDay()
            widgetInfoList?.let {
                appWidgetIds.forEach { appWidgetId ->
                    renderWidget(
                        context,
                        appWidgetManager,
                        appWidgetId,
                        it[0],
                        it[1],
                        it[2]
                    )
                }
            }
        }
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
