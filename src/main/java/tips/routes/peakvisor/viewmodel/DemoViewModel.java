/*
 * Streams rotation-vector sensor readings to a Listener, passing each event's values as a camera
 * position update. onStart subscribes and onStop unsubscribes and clears the subscription, so the
 * two calls pair with the owner's lifecycle; sensor errors are logged.
 */
package tips.routes.peakvisor.viewmodel;

import android.content.Context;
import android.hardware.Sensor;

import rx.Subscription;

import timber.log.Timber;

import tips.routes.peakvisor.SensorObservable;

public class DemoViewModel {

    private Listener listener;

    private Subscription rotationVectorSubscription;

    public DemoViewModel(Listener listener) {
        this.listener = listener;
    }

    public void onStart(Context context) {
        rotationVectorSubscription = SensorObservable.create(context, Sensor.TYPE_ROTATION_VECTOR)
                .subscribe(sensorEvent -> listener.updateGLCameraPosition(sensorEvent.values),
                        throwable -> Timber.e(throwable, "Rotation sensor is unavailable"));
    }

    public void onStop() {
        // The null check lets onStop run before onStart or twice without effect.
        if (rotationVectorSubscription != null) {
            rotationVectorSubscription.unsubscribe();
            rotationVectorSubscription = null;
        }
    }


    public interface Listener {
        void updateGLCameraPosition(float[] vector);
    }
}
