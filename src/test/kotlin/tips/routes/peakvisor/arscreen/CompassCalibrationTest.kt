package tips.routes.peakvisor.arscreen

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ar.ARScreenViewModel
import app.ar.AlertDialogsKt
import app.ar.CompassAccuracy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * Compass calibration: the AR screen's view model hears the magnetometer report low accuracy and opens the calibration
 * dialog; its Calibrate button opens the popup with the figure-eight hint and the accuracy (AlertDialogsKt, driven as
 * TopLayers drives it: the dialog's button opens the popup), whose Cancel closes it.
 */
@RunWith(LaunchRunner::class)
class CompassCalibrationTest {
    private fun accuracy(sensorManager: SensorManager, sensor: Sensor, accuracy: Int, samples: Int) = repeat(samples) {
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 20f, -40f))
                .setAccuracy(accuracy).setTimestamp(1L).build()
        )
    }

    @Test
    fun lowCompassAccuracyOpensTheCalibrationDialogAndItsPopup() {
        val activity = ComposeNodes.start(ComponentActivity::class.java)
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensorManager).addSensor(it) }
        val vm = ARScreenViewModel(null)
        // the states as the screen reads them (Kotlin sees their declared type under the remap's name, which tests lack)
        @Suppress("UNCHECKED_CAST") val compassAccuracy = vm.javaClass.getMethod("getColorState").invoke(vm) as MutableState<CompassAccuracy>
        @Suppress("UNCHECKED_CAST") val calibrationDialog = vm.javaClass.getMethod("getCalibrationState").invoke(vm) as MutableState<Boolean>
        vm.startSensors()
        accuracy(sensorManager, magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_LOW, 22)
        assertEquals(CompassAccuracy.LOW, compassAccuracy.value)
        assertTrue(calibrationDialog.value)

        activity.setContent {
            val popup = remember { mutableStateOf(false) }
            AlertDialogsKt.showCalibrationAlertDialog(calibrationDialog, compassAccuracy, 0f, { popup.value = true }, currentComposer, 0)
            AlertDialogsKt.showCalibrationPopup(popup, compassAccuracy, 0f, currentComposer, 0)
        }
        assertTrue(activity.getString(R.string.calibrate_compass_alert_message) in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(R.string.calibrate))
        val popupTexts = ComposeNodes.texts()
        assertFalse(activity.getString(R.string.calibrate_compass_alert_message) in popupTexts)
        assertFalse(calibrationDialog.value)
        assertTrue(popupTexts.toString(), activity.getString(R.string.calibrate_compass_message) in popupTexts)
        assertTrue(popupTexts.toString(), activity.getString(R.string.compass_accuracy_low) in popupTexts)

        ComposeNodes.click(activity.getString(R.string.cancel))
        assertFalse(activity.getString(R.string.calibrate_compass_message) in ComposeNodes.texts())
    }
}
