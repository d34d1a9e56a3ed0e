/*
 * Tests the AR screen's sensor code against Robolectric's shadow SensorManager. Sensors are
 * registered by hand and events are pushed to every listener. In the first test, a
 * RotationVectorObservable gets two rotation vectors that differ only in yaw; its azimuths must
 * differ by the same angle, and unsubscribing must remove its listener. The second test feeds
 * collectSensorSamples magnetometer readings: the accuracy is reported once, and the collector
 * then lets go of the sensor. Without a registered sensor the same call reports an error instead.
 */
package tips.routes.peakvisor.arscreen

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.sensor.OrientationAngles
import app.sensor.RotationVectorObservable
import app.sensor.collectSensorSamples
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner

/** The AR screen's sensors: orientation from the rotation vector, compass accuracy for the calibration dialog. */
@RunWith(LaunchRunner::class)
class SensorsTest {
    private val app get() = PeakVisorApplication.instance
    /**
     * Getters, so each use reads the system service of the current test's Application.
     */
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * The shadow's addSensor makes the manager hand this sensor out, so subscribing code can find
     * and register for it.
     */
    private fun addSensor(type: Int): Sensor = ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    @Test
    fun turningTheDeviceTurnsTheAzimuthByAsMuch() {
        val sensor = addSensor(Sensor.TYPE_ROTATION_VECTOR)
        val azimuths = mutableListOf<Float>()
        val observable = RotationVectorObservable()
        observable.subscribe(app, false) { angles: OrientationAngles -> azimuths.add(angles.azimuth) }
        // Both events carry the same timestamp, and both still reach the subscriber, as the size
        // check below shows.
        for (yaw in listOf(0.0, 30.0)) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(ArScreenApp.uprightTurnedBy(yaw)).setTimestamp(1L).build()
            )
        }
        assertEquals(2, azimuths.size)
        // Only the size of the turn is checked, not its sign. A 30° yaw must give an azimuth
        // change between 29.5 and 30.5.
        assertEquals(30f, Math.abs(azimuths[1] - azimuths[0]), 0.5f)

        observable.unsubscribe(app)
        // Unsubscribing has to remove the registration from the manager, not only stop the
        // callbacks.
        assertFalse(shadowOf(sensorManager).hasListener(null, sensor))
    }

    @Test
    fun compassAccuracyIsReportedAfterTheFirstReadingsAndTheSensorReleased() {
        val sensor = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val results = mutableListOf<Int>()
        var error: Throwable? = null
        collectSensorSamples(app, Sensor.TYPE_MAGNETIC_FIELD, { results.add(it) }, { error = it })
        // The 21 readings are all the same, at high accuracy, and none of them is reported.
        repeat(21) {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 20f, -40f))
                    .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(1L).build()
            )
        }
        assertTrue(results.isEmpty())
        // The next reading, at low accuracy, is the one that reaches the result callback.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 20f, -40f))
                .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW).setTimestamp(2L).build()
        )
        // Exactly one result arrives, and it carries the event's accuracy status.
        assertEquals(listOf(SensorManager.SENSOR_STATUS_ACCURACY_LOW), results)
        assertNull(error)
        // Once the result is delivered the collector has unregistered, so the shadow manager holds
        // no listeners.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }

    @Test
    fun compassAccuracyFailsWithoutAMagnetometer() {
        var error: Throwable? = null
        collectSensorSamples(app, Sensor.TYPE_MAGNETIC_FIELD, { throw AssertionError("no result expected") }, { error = it })
        // No magnetometer is added in this test, so the call fails at once with this message and
        // never reaches the result callback.
        assertEquals("Sensor is unavailable!", error?.message)
    }
}
