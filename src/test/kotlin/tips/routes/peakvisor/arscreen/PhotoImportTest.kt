package tips.routes.peakvisor.arscreen

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ar.ARScreenViewModel
import app.ar.ArScreenState
import app.ar.DialogsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * A gallery photo without a geotag: the AR screen's view model opens the no-geotag dialog, "input coordinates
 * manually" swaps it for the coordinates dialog (DialogsKt, driven as ARScreenComposables drives them), and the typed
 * place starts the panorama for the photo's peaks.
 */
@RunWith(LaunchRunner::class)
class PhotoImportTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> ARScreenViewModel.state(getter: String) = javaClass.getMethod(getter).invoke(this) as MutableState<T>

    @Test
    fun photoWithoutGeotagGetsTypedCoordinatesAndItsPanorama() {
        val activity = ComposeNodes.start(ComponentActivity::class.java)
        val vm = ARScreenViewModel(null)
        val noGeoTag = vm.state<Boolean>("getNoGeoTagDialogVisible")
        val coordinates = vm.state<Boolean>("getInputCoordinatesDialogVisible")
        val photo = Uri.parse("content://media/external/images/media/7")
        vm.setImportedPhoto(photo)
        var typed: Triple<Double, Double, Double>? = null
        var stateAtOk: ArScreenState? = null
        activity.setContent {
            if (noGeoTag.value) {
                DialogsKt.NoGeoTagDialog(0f, { noGeoTag.value = false }, {}, { noGeoTag.value = false; coordinates.value = true }, currentComposer, 0)
            }
            if (coordinates.value) {
                DialogsKt.InputCoordinatesDialog(0, 0.0, 0.0, 0.0, true, { coordinates.value = false },
                    { lat: Double, lon: Double, alt: Double ->
                        vm.processImportedPhoto(photo, lat, lon, alt)
                        typed = Triple(lat, lon, alt)
                        stateAtOk = vm.state<ArScreenState>("getState").value
                    }, currentComposer, 0, 1)
            }
        }
        assertTrue(activity.getString(R.string.geo_tag_not_found) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.input_coordinates_manually))
        assertFalse(activity.getString(R.string.geo_tag_not_found) in ComposeNodes.texts())

        listOf("45.9766", "7.6586", "3000").forEachIndexed { field, value -> ComposeNodes.type(field, value) }
        ComposeNodes.click(activity.getString(R.string.button_ok))
        assertEquals(Triple(45.9766, 7.6586, 3000.0), typed)
        // the panorama of the typed place is being built for the photo (its end moves the state on)
        assertEquals(ArScreenState.STATE_WAIT_FOR_PANORAMA_FOR_IMPORT_PHOTO, stateAtOk)
        assertEquals(photo.toString(), vm.state<String?>("getImageStatus").value)
    }
}
