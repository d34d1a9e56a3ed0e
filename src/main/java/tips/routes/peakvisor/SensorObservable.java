package tips.routes.peakvisor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * Configures Sensor services and handles prepared data.
 * This Class is made to  provide short access to system features for requesting sensor data.
 * Sensor events are delivered through an RxJava Observable.
 */
public class SensorObservable {

    /**
     * Creates an observable object to pass there SensorEvents received from the Sensor services.
     *
     * @param context    Context used to access the sensor service.
     * @param sensorType Sensor type as in Sensor.TYPE_... ex. ACCELEROMETER
     * @return Observable which passes SensorEvent
     */
    public static Observable<SensorEvent> create(Context context, final int sensorType) {
        // The context is held weakly. If it is gone at subscription time, no events and no
        // terminal signal are sent.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        return Observable.unsafeCreate(new Observable.OnSubscribe<SensorEvent>() {
            @Override
            public void call(final Subscriber<? super SensorEvent> subscriber) {
                Timber.i("Subscribe to sensor: %d", sensorType);
                final Context ctx = contextWeakReference.get();
                if (ctx == null)
                    return;
                final SensorManager sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
                // getDefaultSensor returns null when the device has no sensor of this type, and
                // that case ends in onError below.
                Sensor gyro = sensorManager.getDefaultSensor(sensorType);
                // Unregistered when the subscriber unsubscribes.
                final SensorEventListener listener = new SensorEventListener() {

                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        // Events are passed on as received, with no filtering or copying.
                        subscriber.onNext(event);
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }
                };
                if (gyro != null) {
                    // SENSOR_DELAY_UI sets the delivery rate requested from the framework.
                    sensorManager.registerListener(listener, gyro, SensorManager.SENSOR_DELAY_UI);
                } else {
                    subscriber.onError(new Throwable("Sensor is unavailable!"));
                }
                // The teardown is added on both paths, so it also runs after the
                // unavailable-sensor error.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        Timber.d("Stopping Sensor Services");
                        sensorManager.unregisterListener(listener);
                    }
                }));
            }
        });
    }
}
