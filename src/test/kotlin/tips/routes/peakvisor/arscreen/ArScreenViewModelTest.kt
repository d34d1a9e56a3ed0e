package tips.routes.peakvisor.arscreen

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.work.impl.WorkManagerImpl
import app.ar.ARScreenViewModel
import app.ar.ArScreenController
import app.ar.CompassAccuracy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner

/** The AR screen's view model: the compass calibration from the magnetometer's accuracy. */
@RunWith(LaunchRunner::class)
class ArScreenViewModelTest {
    private val app get() = PeakVisorApplication.instance

    @After
    fun endProcess() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aLowCompassAccuracyOpensTheCalibrationDialog() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensorManager).addSensor(it) }
        val model = ARScreenViewModel(null)
        val vm: ArScreenController = model
        model.startSensors()
        repeat(22) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(0f, 20f, -40f))
                    .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW).setTimestamp(1L + it).build()
            )
        }
        assertEquals(CompassAccuracy.LOW, vm.colorState.value)
        assertEquals(true, vm.calibrationState.value)
        model.stopSensors()
        model.onViewDestroy()
    }
}
