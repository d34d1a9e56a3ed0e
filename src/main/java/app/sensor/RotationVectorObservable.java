package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import app.media.Logger;

public class RotationVectorObservable extends OrientationTracker {

  /**
   * Callback that listens to change events from rotation
   */
  public interface RotationListener {
    void onRotation(OrientationAngles orientationAngles);
  }


  /**
   * Reused for every event; 16 entries make getRotationMatrixFromVector fill a 4x4 matrix.
   */
  private float[] rotationMatrix = new float[16];

  /**
   * Holding old values for the sliding window smooth when enabled
   */
  private List<float[]> history = new ArrayList<float[]>();

  private SensorSubscriber sensorSubscriber = null;
  private RotationListener callback = null;

  /**
   * @param context application context
   * @param smooth should use smoothing when retrieving sensor data
   * @param callback receives the computed orientation angles
   */
  public void subscribe(
      Context context,
      final boolean smooth,
      final RotationListener callback) {
    Logger.instance.info("RotationVectorObservable", "Subscribe on RotationVector Sensor");
    // The axes are set before registering, so the first event already uses the current display
    // rotation.
    super.refreshWorldAxes(context);

    unsubscribe(context);
    this.sensorSubscriber = new SensorSubscriber();
    this.callback = callback;
    final Throwable registerState = this.sensorSubscriber.registerSensor(context, Sensor.TYPE_ROTATION_VECTOR, new SensorEventListener() {
      @Override
      public void onSensorChanged(SensorEvent sensorEvent) {

        // A copy, so smoothing never writes into the event's own values array.
        float[] data = sensorEvent.values.clone();

        if (smooth) {
          // apply the sliding window smooth
          float count = 1; //NOTE: current value should be equal to one
          boolean reset = false;
          if (history.size() > 0) {
            for (int i = 0; i < history.size(); i++) {
              for (int j = 0; j < data.length; j++) {
                //a sign change resets the history
                if (Math.signum(data[j]) != Math.signum(history.get(i)[j])) {
                  reset = true;
                }
                data[j] += history.get(i)[j];
              }
              count++;
            }
            for (int i = 0; i < data.length; i++) {
              data[i] /= count;
            }
          }
          //NOTE: keep this many values in memory to smooth
          if (history.size() > 1) {
            //remove old value from memory
            history.remove(0);
          }

          // On reset the average is dropped and the raw reading starts a new history of one entry.
          if (reset) {
            history.clear();
            // need this to not smooth for the first entry in the new history
            data = sensorEvent.values.clone();
          }
          //now we have normalized, push value into memory
          history.add(data);
        }

        SensorManager.getRotationMatrixFromVector(rotationMatrix, data);

        // This uses the callback captured at subscribe time, not the field, so clearing the field
        // does not stop delivery; only unregistering the listener does.
        callback.onRotation(computeOrientationAngles(rotationMatrix));
      }

      @Override
      public void onAccuracyChanged(Sensor sensor, int i) {
      }
    });

    if (registerState != null) {
      Logger.instance.logThrowable(registerState);
    }
  }

  /**
   * Calling this again only clears the callback. The smoothing history is kept.
   */
  public void unsubscribe(Context context) {
    if (sensorSubscriber != null) {
      this.sensorSubscriber.unregisterSensor(context);
      this.sensorSubscriber = null;
    }
    this.callback = null;
  }
}
