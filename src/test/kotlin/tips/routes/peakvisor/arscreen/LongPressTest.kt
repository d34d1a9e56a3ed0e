package tips.routes.peakvisor.arscreen

import android.location.Location
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ar.ArScreenState
import app.view.custom.RouteChartView
import kotlin.math.atan2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.model.jni.Silhouette
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * A long press in the AR view from the app's start (the info panels' jobs: the sun and moon times for another date, a
 * route from or to a point with its elevation chart): the view's touches reach the engine, which finds what stands in
 * the pressed direction (the view as the GL thread hands it over: its size, field of view and heading) and calls the
 * screen back (MapRenderController's overlay).
 */
@RunWith(LaunchRunner::class)
class LongPressTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private fun arScreenAt(latitude: Double, longitude: Double, altitude: Double) = ArScreenApp.start().apply {
        locate(latitude, longitude, altitude)
        waitForPlace(ArScreenState.STATE_EXPLORING_AR, latitude, longitude)
    }

    /** The view turned to (azimuth, elevation) as a frame of the GL thread (which does not run here) hands it over; a long press at its middle. */
    private fun ArScreenApp.longPressToward(azimuth: Double, elevation: Double) {
        val view = screen.cameraView!!
        view.renderer.renderer.setLegacy(false) // as the GL surface's creation sets it
        view.renderer.renderer.onSurfaceChanged(view.width, view.height)
        view.renderer.renderer.drawFrame(true, vm.arPosition.viewProjectionMatrix2, 60f, elevation, azimuth, 0.0)
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        Thread.sleep(600) // a long press (the detector times it by the clock)
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        ComposeNodes.idle()
    }

    /** The Compose node whose text ends with [text], in the activity's windows. */
    private fun ArScreenApp.node(text: String): SemanticsNode? {
        ComposeNodes.idle()
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith(text) } == true) n else n.children.firstNotNullOfOrNull { find(it) }
        fun walk(v: View): SemanticsNode? = (v as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(activity.window.decorView)
    }

    /** Clicks the [index]th clickable node beside the one whose text ends with [text] (in the surface that holds both). */
    private fun ArScreenApp.clickBeside(text: String, index: Int) {
        node(text)!!.parent!!.children.filter { SemanticsActions.OnClick in it.config }[index].config[SemanticsActions.OnClick].action!!.invoke()
        ComposeNodes.idle()
    }

    /** The route's elevation chart, in the app's windows. */
    private fun chart(): RouteChartView? {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return ProfileApp.windows().flatMap { all(it) }.filterIsInstance<RouteChartView>().singleOrNull()
    }

    @Test
    fun aLongPressWhereTheSunStandsShowsItsTimesAndAnotherDateChangesThem() {
        val started = arScreenAt(45.80, 6.80, 1000.0)
        // where the sun stands, as the engine placed it in the panorama
        val sun = (PeakVisorApplication.instance.panoramaManager.panoramaData.entries.valueAt(0) as Silhouette).sunPosition
        started.longPressToward(sun[0].toDouble(), sun[1].toDouble())
        val panel = started.vm.sunMoonPanel
        val times = panel.sunTimes.value as String
        assertTrue(times, times.contains(" \u2013 "))
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.texts().any { times in it })

        // the time control shows the stepper: time control, reset, left arrow, hour, minute, day, month, year, right arrow
        val sunTitle = started.activity.getString(R.string.sun)
        started.clickBeside(sunTitle, 0)
        started.clickBeside(sunTitle, 6) // the month
        started.clickBeside(sunTitle, if (panel.canIncrease.value == true) 8 else 2) // a month on (in December, back)
        assertNotEquals(times, panel.sunTimes.value)
        assertTrue(ComposeNodes.texts().any { (panel.sunTimes.value as String) in it })
    }

    @Test
    fun aLongPressOnAPeaksDirectionShowsItsCardWhoseRouteFromShowsTheRouteAndItsChartUntilClosed() {
        val started = arScreenAt(45.80, 6.80, 1000.0)
        val toMontBlanc = FloatArray(2)
        Location.distanceBetween(45.80, 6.80, 45.8326, 6.8652, toMontBlanc)
        started.longPressToward(toMontBlanc[1].toDouble(), Math.toDegrees(atan2(4806.0 - 1000.0, toMontBlanc[0].toDouble())))
        ProfileApp.waitFor("the brief card") { "Mont Blanc" in ComposeNodes.texts() }

        ComposeNodes.click(started.activity.getString(R.string.route_from))
        // the straight way down from the summit to the device
        val route = started.vm.infoPanel.route.value!!
        assertEquals(toMontBlanc[0], route.distance.toFloat(), 30f)
        assertEquals(listOf(0, 3806), listOf(route.ascent, route.descent))
        val distance = route.getDistanceString(started.activity)
        assertTrue(ComposeNodes.texts().toString(), distance in ComposeNodes.texts())
        assertEquals(listOf(4806f, 1000f), chart()!!.coordinates.let { listOf(it.first().second, it.last().second) })
        // the route the other way: the chart already shown follows it as the figures do
        started.vm.infoPanel.routeTo()
        ComposeNodes.idle()
        assertEquals(listOf(1000f, 4806f), chart()!!.coordinates.let { listOf(it.first().second, it.last().second) })

        started.clickBeside(distance, 0) // the route's close
        assertFalse(distance in ComposeNodes.texts())
        assertEquals(null, chart())
    }
}
