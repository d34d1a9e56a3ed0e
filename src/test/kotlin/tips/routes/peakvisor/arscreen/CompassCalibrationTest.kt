package tips.routes.peakvisor.arscreen

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * Compass calibration from the app's start: the AR screen hears the magnetometer (Robolectric's sensor shadow) report
 * low accuracy and opens the calibration dialog; its Calibrate button opens the popup with the figure-eight hint and
 * the accuracy, whose Cancel closes it. (The compass icon blinks while the accuracy is low: Compose's infinite loops
 * are ended, as its test rule does.)
 */
@RunWith(LaunchRunner::class)
class CompassCalibrationTest {
    @Test
    fun lowCompassAccuracyOpensTheCalibrationDialogAndItsPopup() = ComposeNodes.withoutInfiniteLoops {
        val sensors = PeakVisorApplication.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensors).addSensor(it) }
        val activity = ArScreenApp.start().activity
        // the screen judges the accuracy once it has its first readings
        repeat(22) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(floatArrayOf(0f, 20f, -40f)).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW).setTimestamp(1L).build())
        }
        ProfileApp.idle()
        assertTrue(ComposeNodes.texts().toString(), activity.getString(R.string.calibrate_compass_alert_message) in ComposeNodes.texts())

        ComposeNodes.click(activity.getString(R.string.calibrate))
        val popupTexts = ComposeNodes.texts()
        assertFalse(activity.getString(R.string.calibrate_compass_alert_message) in popupTexts)
        assertTrue(popupTexts.toString(), activity.getString(R.string.calibrate_compass_message) in popupTexts)
        assertTrue(popupTexts.toString(), activity.getString(R.string.compass_accuracy_low) in popupTexts)

        ComposeNodes.click(activity.getString(R.string.cancel))
        assertFalse(activity.getString(R.string.calibrate_compass_message) in ComposeNodes.texts())
    }
}
