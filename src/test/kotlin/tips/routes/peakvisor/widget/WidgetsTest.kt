package tips.routes.peakvisor.widget

import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.Context
import android.net.ConnectivityManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.widget.PeakOfTheDayUpdater
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.launch.idleUntil
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import tips.routes.peakvisor.view.MainActivity

/** The peak-of-the-day widgets as a launcher places them: filled from the stand-in server's peaks of the day. */
@RunWith(LaunchRunner::class)
class WidgetsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()
    private val manager = AppWidgetManager.getInstance(app)

    /** A new process for the app: the day's peaks and the last fetch's times are no longer in memory. */
    @Before
    fun newProcess() {
        listOf("lastSuccessTime", "lastAttemptTime").forEach {
            PeakOfTheDayUpdater::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, 0)
        }
        PeakOfTheDayUpdater::class.java.getDeclaredField("peaks").apply { isAccessible = true }.set(null, null)
    }

    /** Places a widget as a launcher does: bound with its size, then the update broadcast. */
    private fun place(provider: Class<out AppWidgetProvider>, layout: Int): Int {
        val id = shadowOf(manager).createWidget(provider, layout)
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 300)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 300)
        })
        return id
    }

    private fun shown(id: Int, image: Int): Boolean {
        val view = shadowOf(manager).getViewFor(id)!!
        val drawable = view.requireViewById<ImageView>(image).drawable
        return view.requireViewById<View>(R.id.widgetContainer).visibility == View.VISIBLE &&
            drawable is BitmapDrawable && (drawable.bitmap?.width ?: 0) > 0
    }

    @Test
    fun eachWidgetIsFilledWithThePeaksOfTheDayATapOpensThePeakAndTheReloadButtonUpdatesIt() {
        // the day's peaks fetched once before the widgets are placed: Robolectric hands the update broadcast a fetch
        // sends to one provider to every provider, which would draw each widget in another's layout
        assertEquals(3, runBlocking { PeakOfTheDayUpdater.fetchPeakOfTheDay() }!!.size)
        val max = place(OnePeakMaxWidget::class.java, R.layout.widget_one_peak_max)
        val mini = place(OnePeakMiniWidget::class.java, R.layout.widget_one_peak_mini)
        val two = place(TwoPeaksWidget::class.java, R.layout.widget_two_peaks)
        val three = place(ThreePeaksWidget::class.java, R.layout.widget_three_peaks)
        // the update the launcher sends once the widgets have their size
        listOf(max, mini, two, three).forEach { id ->
            shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(app, manager, intArrayOf(id))
        }
        idleUntil("the one-peak widgets show the peak") { shown(max, R.id.image) && shown(mini, R.id.image) }
        idleUntil("the two-peak widget shows both") { shown(two, R.id.image) && shown(two, R.id.imageSecond) }
        idleUntil("the three-peak widget shows all three") { shown(three, R.id.imageThird) }
        assertEquals(View.GONE, shadowOf(manager).getViewFor(max)!!.requireViewById<View>(R.id.reloadButton).visibility)

        shadowOf(manager).getViewFor(max)!!.requireViewById<View>(R.id.widget_view).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val peak = Gson().fromJson(started.getStringExtra("poi"), PoiResponse::class.java)
        assertTrue(peak.name!!.isNotEmpty())

        // the reload button's broadcast, as the launcher sends it on a tap: an update of this widget by its provider
        val reload = PendingIntent.getBroadcast(app, two, Intent(app, TwoPeaksWidget::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        assertTrue(shadowOf(reload!!).savedIntent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS).contentEquals(intArrayOf(two)))
    }

    /** Two widgets of one kind: the reload button of each updates that widget, not the other. */
    @Test
    fun eachReloadButtonUpdatesItsOwnWidget() {
        runBlocking { PeakOfTheDayUpdater.fetchPeakOfTheDay() }
        val first = place(OnePeakMiniWidget::class.java, R.layout.widget_one_peak_mini)
        val second = place(OnePeakMiniWidget::class.java, R.layout.widget_one_peak_mini)
        listOf(first, second).forEach { shadowOf(manager).getAppWidgetProviderFor(it).onUpdate(app, manager, intArrayOf(it)) }
        idleUntil("both widgets show the peak") { shown(first, R.id.image) && shown(second, R.id.image) }
        shadowOf(app).clearBroadcastIntents()
        shadowOf(manager).getViewFor(first)!!.requireViewById<View>(R.id.reloadButton).performClick()
        val reload = shadowOf(app).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertTrue(reload.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS).contentEquals(intArrayOf(first)))
    }

    /**
     * Offline, a placed widget's fetch fails and schedules the widget update job; the job, run as JobScheduler runs
     * it, asks every placed widget to update.
     */
    @Test
    fun aFailedFetchSchedulesTheUpdateJobWhichUpdatesThePlacedWidgets() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        val mini = place(OnePeakMiniWidget::class.java, R.layout.widget_one_peak_mini)
        val job = ComponentName(app, UpdateWidgetsJobService::class.java)
        val jobs = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        idleUntil("the failed fetch scheduled no update job") { jobs.allPendingJobs.any { it.service == job } }

        shadowOf(manager).setActiveNetworkInfo(network)
        shadowOf(app).clearBroadcastIntents()
        Robolectric.setupService(UpdateWidgetsJobService::class.java).onStartJob(null)
        val updated = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(4, updated.size)
        val onePeakMini = updated.single { it.component == ComponentName(app, OnePeakMiniWidget::class.java) }
        assertTrue(onePeakMini.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS).contentEquals(intArrayOf(mini)))
    }
}
