package tips.routes.peakvisor.arscreen

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.ar.ArScreenState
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
 * A gallery photo from the app's start, as the picker hands it to the AR screen: a geotagged one gets the panorama of
 * its EXIF place at once; one without a geotag opens the no-geotag dialog, "enter coordinates" swaps it for the
 * coordinates dialog, and the typed place's panorama is built: its peaks become the view's labels.
 */
@RunWith(LaunchRunner::class)
class PhotoImportTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    @Test
    fun aGeotaggedPhotoGetsThePeaksOfItsPlace() {
        val media = MediaStoreStandIn.install()
        val photo = media.addPhoto(40, 30)
        ExifInterface(media.row(photo).file).apply { setLatLong(45.80, 6.80); saveAttributes() }
        val started = ArScreenApp.start()
        started.vm.onImageSelected(photo)
        assertFalse(started.activity.getString(R.string.geo_tag_not_found) in ComposeNodes.texts())
        started.waitForPlace(ArScreenState.STATE_EXPLORING_AR, 45.80, 6.80)
        assertTrue(started.labelNames().containsAll(listOf("Mont Blanc", "Refuge du Gouter")))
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
