package tips.routes.peakvisor.arscreen

import android.net.Uri
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * A gallery photo without a geotag, from the app's start: the photo the picker hands the AR screen opens its
 * no-geotag dialog, "enter coordinates" swaps it for the coordinates dialog, and the typed place's panorama is
 * built: its peaks become the view's labels.
 */
@RunWith(LaunchRunner::class)
class PhotoImportTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun photoWithoutGeotagGetsTypedCoordinatesAndItsPeaks() {
        val started = ArScreenApp.start()
        val activity = started.activity
        // the gallery's answer, as the photo layer's picker hands it to the screen (TopLayers' onSelfieResult)
        started.vm.onImageSelected(Uri.parse("content://media/external/images/media/7"))
        assertTrue(activity.getString(R.string.geo_tag_not_found) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.input_coordinates_manually))
        assertFalse(activity.getString(R.string.geo_tag_not_found) in ComposeNodes.texts())

        ComposeNodes.type(0, "45.80")
        ComposeNodes.type(1, "6.80")
        ComposeNodes.type(2, "1000")
        ComposeNodes.click(activity.getString(R.string.button_ok), last = true)
        assertEquals(listOf("Hornlihutte", "Matterhorn", "Mont Blanc", "Monte Rosa", "Refuge du Gouter"), started.labelNames())
    }
}
