/*
 * Registers one SensorEventListener on the device's default sensor of a given type, and
 * unregisters it later. The listener is kept in a field between calls. Failures are returned as a
 * Throwable instead of being thrown.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import app.media.Logger;

public class SensorSubscriber {

  private static final String TAG = "d";
  private SensorEventListener listener;

  public Throwable registerSensor(Context context, int sensorId, SensorEventListener listener) {
    Reference<Context> contextRef = new WeakReference<>(context);
    Logger.instance.info(TAG, String.format("Subscribe to sensor: %d", sensorId));
    // A null context registers nothing and returns null.
    if (contextRef.get() != null) {
      SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      Sensor sensor = sm.getDefaultSensor(sensorId);
      this.listener = listener;
      if (sensor != null) {
        try {
          // The int argument is the sampling period in microseconds, so 30000 asks for an event
          // about every 30 ms.
          if (sm.registerListener(this.listener, sensor, 30000)) {
              return null;
          } else {
            return new Throwable("can't start sensor " + sensorId);
          }
        } catch (IncompatibleClassChangeError error) {
          // This error is returned to the caller rather than propagated.
          return error;
        }
      }
      // Reached when the device has no default sensor of this type.
      return new Throwable("Sensor is unavailable!");
    }
    return null;
  }

  public void unregisterSensor(Context context) {
    Logger.instance.info(TAG, "Stopping Sensor Services");
    SensorManager manager = (SensorManager) Objects.requireNonNull(context.getSystemService(Context.SENSOR_SERVICE));
    manager.unregisterListener(listener);
    listener = null;
  }
}
