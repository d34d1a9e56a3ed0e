package tips.routes.peakvisor.arscreen

import android.os.Looper
import app.vicinity.DemoPlaces
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.managers.PanoramaManager
import java.util.Collections

/** The 3-D panorama of a location, built through the app's PanoramaManager, MapRenderController and CppBridge. */
@RunWith(LaunchRunner::class)
class PanoramaBuildTest {
    private val app get() = PeakVisorApplication.instance

    private class Events : PanoramaManager.PanoramaListener {
        val seen: MutableList<String> = Collections.synchronizedList(mutableListOf())
        override fun onProgressReset() { seen.add("reset") }
        override fun onSegmentData(segmentNumber: Int, panorama: ByteArray) { seen.add("segment $segmentNumber ${panorama.size}") }
        override fun onError(throwable: Throwable) { seen.add("error ${throwable.message}") }
        override fun onBuildDone() { seen.add("done") }
        override fun onStatusChanged(status: String?) { if (status != null) seen.add("status $status") }
        override fun onCaseReady(simulationCase: DemoPlaces.Place) { seen.add("case") }
        override fun onBuildFinished() { seen.add("finished") }
        override fun onBuildCancelled() { seen.add("cancelled") }
    }

    private fun waitFor(done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun started() {
        var waits = 0
        while (!app.repository.isDataReady && waits++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun panoramaOfALocationIsComposedSegmentBySegmentWithProgress() {
        started()
        val events = Events()
        val manager = app.panoramaManager
        manager.setListener(events)
        // open sea, where the maps hold no cells: nothing to decode, the panorama is composed at once
        manager.startBuild(0.0, -30.0, 0.0, 0, 0, 0, true, false)
        waitFor { events.seen.contains("finished") }

        val segments = events.seen.filter { it.startsWith("segment") }
        assertEquals((0 until PanoramaManager.MAX_SEGMENTS).map { "segment $it ${128 * 64 * 4}" }, segments)
        assertTrue(events.seen.toString(), events.seen.any { it.startsWith("status") && it.endsWith("8/8") })
        assertTrue(events.seen.indexOf("reset") < events.seen.indexOf("segment 0 ${128 * 64 * 4}"))
        assertEquals((0 until PanoramaManager.MAX_SEGMENTS).toList(), (0 until manager.panoramaData.flags.size()).map { manager.panoramaData.flags.keyAt(it) })
        assertEquals(-30f, manager.panoramaData.panY)
    }

    @Test
    fun cancellingABuildTellsTheListener() {
        started()
        val events = Events()
        val manager = app.panoramaManager
        manager.setListener(events)
        manager.startBuild(0.0, -30.0, 0.0, 0, 0, 0, true, false)
        manager.cancelBuild()
        assertTrue(events.seen.toString(), events.seen.contains("cancelled"))
    }
}
