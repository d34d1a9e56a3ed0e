/*
 * Maps Android sensor accuracy status codes to CompassAccuracy levels, logs both forms and
 * publishes the level into the view model's colorState.
 */
package app.ar

import android.hardware.SensorManager
import app.media.Logger

/**
 * Observer for compass accuracy changes
 */
class CompassAccuracyObserver(private val viewModel: ARScreenViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Codes other than low, medium and high, such as SENSOR_STATUS_UNRELIABLE, also map to
        // LOW.
        val accuracy = when(value) {
            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> CompassAccuracy.LOW
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> CompassAccuracy.MEDIUM
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> CompassAccuracy.HIGH
            else -> CompassAccuracy.LOW
        }
        Logger.instance.info("ARScreenViewModel","Compass accuracy $accuracy $value")
        viewModel.colorState.value = accuracy
    }
}
