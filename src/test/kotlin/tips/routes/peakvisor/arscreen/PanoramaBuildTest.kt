package tips.routes.peakvisor.arscreen

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.ar.ArScreenState
import app.vicinity.DemoPlaces
import app.vicinity.GeoResourcesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.cpp.MapRenderController
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.managers.PanoramaManager
import tips.routes.peakvisor.shell.ComposeNodes
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.concurrent.thread

/** The 3-D panorama of a location, built through the app's PanoramaManager, MapRenderController and CppBridge. */
@RunWith(LaunchRunner::class)
class PanoramaBuildTest {
    private val app get() = PeakVisorApplication.instance

    private open class Events : PanoramaManager.PanoramaListener {
        val seen: MutableList<String> = CopyOnWriteArrayList()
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

    /**
     * A panorama started from the last one's completion (the renderer is free again by then) gets all its segments and
     * its end, even when they come after that completion has returned.
     */
    @Test
    fun aPanoramaStartedFromTheLastOnesCompletionGetsItsSegmentsAndItsEnd() {
        started()
        val manager = app.panoramaManager
        val secondStarted = CountDownLatch(1)
        val firstReturned = CountDownLatch(1)
        fun build() = MapRenderController.INSTANCE.startProgressivePanorama(GeoResourcesRepository.mapsDir,
            GeoResourcesRepository.libraryDir, 0.0, -30.0, 0.0, PanoramaManager.MAX_SEGMENTS, manager, false, 0, false)
        val events = object : Events() {
            override fun onBuildFinished() {
                super.onBuildFinished()
                if (seen.count { it == "finished" } == 1) { thread { build() }; secondStarted.await(5, SECONDS) }
            }
            override fun onSegmentData(segmentNumber: Int, panorama: ByteArray) {
                super.onSegmentData(segmentNumber, panorama)
                if ("finished" in seen) { secondStarted.countDown(); firstReturned.await(5, SECONDS) }
            }
        }
        manager.setListener(events)
        build()
        firstReturned.countDown()
        waitFor { events.seen.count { it == "finished" } == 2 }
        assertEquals(events.seen.toString(), 2 * PanoramaManager.MAX_SEGMENTS, events.seen.count { it.startsWith("segment") })
        assertEquals(2, events.seen.count { it == "finished" })
    }

    /**
     * From the start: a photo's place typed in, its panorama's build waits while the renderer is busy (its GL view in
     * legacy mode, as the native side reports it); the photo's status dialog shows the build's status, its Cancel
     * drops the build, and the screen goes back to waiting for the device's location: the build does not start once
     * the renderer is free.
     */
    @Test
    fun aPhotosPanoramaShowsItsProgressAndItsCancelStopsIt() {
        val started = ArScreenApp.start()
        val activity = started.activity
        fun state() = (started.vm.javaClass.getMethod("getState").invoke(started.vm) as MutableState<*>).value
        val renderer = MapRenderController.INSTANCE
        renderer.onVrReady(false)
        try {
            started.vm.onImageSelected(Uri.parse("content://media/external/images/media/7"))
            ComposeNodes.click(activity.getString(R.string.input_coordinates_manually))
            ComposeNodes.type(0, "45.80")
            ComposeNodes.type(1, "6.80")
            ComposeNodes.type(2, "1000")
            ComposeNodes.click(activity.getString(R.string.button_ok), last = true)
            val status = activity.getString(R.string.decompressing_vicinity)
            assertTrue(ComposeNodes.texts().toString(), status in ComposeNodes.texts())
            assertEquals(ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_IMPORT_PHOTO, state())

            ComposeNodes.click(activity.getString(R.string.cancel))
            assertFalse(ComposeNodes.texts().toString(), status in ComposeNodes.texts())
            assertEquals(ArScreenState.STATE_WAIT_FOR_LOCATION, state())
        } finally {
            renderer.onVrReady(true)
        }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(app.panoramaManager.isUpdateState)
        assertNull(started.labels)
    }
}
