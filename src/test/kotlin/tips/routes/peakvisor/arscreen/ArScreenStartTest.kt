package tips.routes.peakvisor.arscreen

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer

/**
 * Identify peaks in the live view (job 1): the app's start opens the AR screen with its camera view; a device
 * location (Robolectric's location manager) builds the panorama around it, and the places of the app's map cells
 * near it become the AR view's labels.
 */
@RunWith(LaunchRunner::class)
class ArScreenStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun theStartShowsTheArScreenAndLabelsThePeaksAroundTheDevice() {
        val started = ArScreenApp.start()
        assertEquals(started.screen.cameraView, started.activity.findViewById(R.id.arView))
        started.locate(45.80, 6.80, 1000.0)
        assertEquals(listOf("Mont Blanc", "Refuge du Gouter"), started.labelNames())
        assertEquals(false, started.vm.panoramaLoading.value)
    }
}
