package tips.routes.peakvisor.arscreen

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.ar.ARScreenViewModel
import app.ar.ArScreenController
import app.ar.ArScreenState
import app.ar.CompassAccuracy
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.launch.StandInServer

/** The AR screen's view model: peak labels from the device's location, the compass calibration from its accuracy. */
@RunWith(LaunchRunner::class)
class ArScreenViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInServer.start()
        @AfterClass @JvmStatic fun stopServer() = StandInServer.stop()
    }

    private val app get() = PeakVisorApplication.instance

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    @After
    fun endProcess() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aLocationNearTwoPlacesLabelsBothInTheArView() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        waitFor("the app start did not initialise the repository") { app.repository.isDataReady }
        val model = ARScreenViewModel(null)
        val vm: ArScreenController = model
        assertEquals(ArScreenState.STATE_WAIT_FOR_LOCATION, vm.state.value)

        model.processLocation(Location("gps").apply { latitude = 45.80; longitude = 6.80; altitude = 1000.0 })
        waitFor("no labels: " + app.panoramaManager.stateDescription) { vm.labels.value != null }

        @Suppress("UNCHECKED_CAST")
        val names = (vm.labels.value as Array<app.peaks.PeakMarker>).map { it.name }.sorted()
        assertEquals(listOf("Mont Blanc", "Refuge du Gouter"), names)
        assertEquals(ArScreenState.STATE_EXPLORING_AR, vm.state.value)
        model.onViewDestroy()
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
