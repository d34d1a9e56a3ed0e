/*
 * Wraps Android location updates in an RxJava Observable. Each subscription registers a listener
 * with LocationManager for GPS updates and, when enabled, throttled network updates. The listener
 * forwards only fixes that pass an accuracy filter and an altitude filter. The context is held
 * weakly until subscription, when a strong local copy is kept for the unsubscribe action. Missing
 * permission is reported through onError instead of registering, and unsubscribing removes the
 * listener and clears the weak reference.
 */
package tips.routes.peakvisor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * Configures Location Services and handles prepared data.
 * This Class is made to  provide short access to system features for requesting location data.
 * Location updates are delivered through an RxJava Observable.
 */
public class LocationObservable {

    /**
     * Accuracy limit in metres, compared against Location.getAccuracy; a fix with accuracy 200 or
     * worse is dropped.
     */
    public static final int ACCURACY = 200;

    /**
     * Evaluates to 20 metres; this and the 10 second limit below apply only to the network
     * provider, since GPS is requested with zero limits.
     */
    private static final float LOCATION_MIN_DISTANCE_BETWEEN_UPDATES = 200 / (float) 10;
    private static final long LOCATION_MIN_TIME_BETWEEN_UPDATES = (long) 10 * 1000; // 10 sec
    private static LocationListener locationListener;

    /**
     * Creates an observable location object to pass there Location data received from Location Services.
     *
     * @param context            Use the application context or your Activity as context.
     * @param useNetworkProvider Whether locations without altitude are accepted; their altitude is set to 0.
     * @return Observable with Location data.
     */
    public static Observable<Location> createLocationObservable(Context context, boolean useNetworkProvider) {
        // Held weakly so the returned Observable does not keep an Activity alive; once the context
        // is collected, new subscriptions do nothing.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        return Observable.unsafeCreate(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {
                Timber.i("Starting Location Services. Network provider use: %s", String.valueOf(useNetworkProvider));
                final Context subscriptionContext = contextWeakReference.get();
                // With no context, nothing is registered and the subscriber receives neither items
                // nor a terminal event.
                if (subscriptionContext == null)
                    return;

                final Criteria criteria = new Criteria();
                criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
                criteria.setAltitudeRequired(true);

                final LocationListener locationListener =
                        new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // Strict comparison: accuracy 150 passes, while 200 is rejected.
                                if (location.getAccuracy() < ACCURACY) { // filter to accept only locations with needed accuracy
                                    // In network mode the altitude is zeroed for every accepted
                                    // fix, so the test below never rejects it. In GPS-only mode a
                                    // fix whose altitude is exactly 0 is treated as lacking
                                    // altitude and is skipped.
                                    if (useNetworkProvider) {
                                        location.setAltitude(0);
                                    }
                                    if (useNetworkProvider || location.getAltitude() != 0) {
                                        subscriber.onNext(location);
                                        // Coordinates are truncated to whole degrees for the log
                                        // only; the emitted Location keeps full precision.
                                        Timber.i("New GPS Location - latitude=%d, longitude=%d, Altitude=%d", (int) location.getLatitude(), (int) location.getLongitude(), (int) location.getAltitude());
                                    }
                                }
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                            }
                        };

                // The error is raised only when both fine and coarse permissions are denied;
                // holding either one lets registration proceed.
                if (ActivityCompat.checkSelfPermission(contextWeakReference.get(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(contextWeakReference.get(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    subscriber.onError(new Throwable("Permissions for access to Location are not granted"));
                } else {
                    // Both providers feed the same listener, so their fixes arrive interleaved on
                    // one stream.
                    final LocationManager locationManager = (LocationManager) contextWeakReference.get().getSystemService(Context.LOCATION_SERVICE);
                    // Register the listener with the Location Manager to receive location updates
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))// check availability of the network provider
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_MIN_TIME_BETWEEN_UPDATES, LOCATION_MIN_DISTANCE_BETWEEN_UPDATES, locationListener);
                }
                // This action is added whether or not registration happened, so it runs on every
                // unsubscribe.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        Timber.d("Stopping Location Services.");
                        // Rechecks permission against the context captured at subscription; if
                        // both permissions were revoked, removeUpdates is skipped and an error is
                        // sent to the subscriber instead.
                        if (ActivityCompat.checkSelfPermission(subscriptionContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(subscriptionContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            subscriber.onError(new Throwable("Permissions for access to Location are not granted"));
                        } else {
                            final LocationManager locationManager
                                    = (LocationManager) subscriptionContext.getSystemService(Context.LOCATION_SERVICE);
                            locationManager.removeUpdates(locationListener);
                        }
                        // After clearing, any later subscription to this same Observable returns
                        // early at the null check.
                        contextWeakReference.clear();
                    }
                }));
            }
        });
    }
}
