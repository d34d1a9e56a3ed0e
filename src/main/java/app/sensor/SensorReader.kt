package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.media.Logger
import java.lang.ref.WeakReference

/**
 * Registers a listener on the default sensor of the given type. After more than 20 readings it reports the
 * accuracy of the current event, unregisters the listener and releases the context.
 */

fun collectSensorSamples(
    context: Context,
    sensorType: Int,
    onResult: (Int) -> Unit,
    onError: (Throwable) -> Unit
) {

    // Held weakly so the registered listener does not keep the context alive; unregistering only
    // happens if it still exists.
    val weakContext = WeakReference(context)

    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor = sensorManager.getDefaultSensor(sensorType)

    var readCount = 0
    val listener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {

            // Skip the first readings and consume a value only after more than 20 reads
            if (readCount++ > 20) {
                // readCount is compared before it increments, so the first 21 events are skipped
                // and the 22nd is the first reported.
                onResult(sensorEvent.accuracy)
                Logger.INSTANCE.info("SensorManager", "Stopping Sensor Services")

                val liveContext = weakContext.get()
                if (liveContext != null) {
                    (liveContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
                }
                // Cleared so any event delivered after unregistering finds no context and does not
                // unregister again.
                weakContext.clear()
            }

        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    if (sensor != null) {
        try {
            // 30 * 1000 microseconds is a 30 ms sampling period, about 33 readings per second.
            val permitted = sensorManager.registerListener(listener, sensor, 30 * 1000 /* microseconds */)
            if (!permitted) {
                onError(Throwable("can't start sensor $sensorType"))
            }
        } catch (err: IncompatibleClassChangeError) {
            // Only this error is turned into onError; other throwables from registration reach the
            // caller.
            onError(err)
        }
    } else {
        Logger.INSTANCE.info(
            "SensorManager", String.format(
                "Notify about error :SensorUnavailable"
            )
        )

        // No listener is registered here, so onResult never runs.
        onError(Throwable("Sensor is unavailable!"))
    }


}

fun readSensorOnce(
    context: Context,
    sensorType: Int,
    onResult: (SensorEvent) -> Unit,
    onError: (Throwable) -> Unit
) {

    val weakContext = WeakReference(context)

    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor = sensorManager.getDefaultSensor(sensorType)

    val listener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {

            // Reports the very first event, with no readings skipped.
            onResult(sensorEvent)
            Logger.INSTANCE.info("SensorManager", "Stopping Sensor Services")

            val liveContext = weakContext.get()
            if (liveContext != null) {
                (liveContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
            }
            weakContext.clear()

        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    if (sensor != null) {
        try {
            val permitted = sensorManager.registerListener(listener, sensor, 30 * 1000 /* microseconds */)
            if (!permitted) {
                onError(Throwable("can't start sensor $sensorType"))
            }
        } catch (err: IncompatibleClassChangeError) {
            onError(err)
        }
    } else {
        Logger.INSTANCE.info(
            "SensorManager", String.format(
                "Notify about error :SensorUnavailable"
            )
        )

        onError(Throwable("Sensor is unavailable!"))
    }


}
