/*
 * Wraps a fused location client to request high-accuracy updates on a dedicated background thread
 * and exposes the results as observable state. startUpdates builds the request, starts a
 * HandlerThread, registers the callback on its looper, then marks tracking true. Each delivered
 * result replaces the last-location state, which getLastLocationFlow exposes read-only.
 * stopUpdates unregisters the callback, quits the thread, and resets tracking to false and the
 * location to null.
 */
package app.location2;

import ae.a_2;

import android.os.HandlerThread;

import bc.p_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;

import d8.b_2;
import d8.j_2;

import java.util.concurrent.TimeUnit;

import pc.g_2;
import pc.k0_2;
import pc.m0_2;
import pc.v_2;

public final class LocationTracker {
    private final b_2 fusedLocationClient;
    /**
     * Runs on the update thread's looper and writes result.j() into lastLocationState through the
     * static accessor.
     */
    private final j_2 locationCallback;
    private final v_2 trackingState;
    private final k0_2 isTracking;
    private final v_2 lastLocationState;
    private final k0_2 lastLocationFlow;
    private HandlerThread updateThread;

    public LocationTracker(com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient) {
        p_2.i(fusedLocationProviderClient, "fusedLocationProviderClient");
        this.fusedLocationClient = (b_2) fusedLocationProviderClient;
        this.locationCallback = new j_2() {
            @Override
            public void b(LocationResult result) {
                p_2.i(result, "result");
                a_2.a.a("New location");
                LocationTracker.getLastLocationState(LocationTracker.this).setValue(result.j());
            }
        };
        // Tracking starts false and the location null until the first result; isTracking and
        // lastLocationFlow are read-only views of these mutable states.
        this.trackingState = m0_2.a(false);
        this.isTracking = g_2.b(this.trackingState);
        this.lastLocationState = m0_2.a(null);
        this.lastLocationFlow = g_2.b(this.lastLocationState);
    }

    /**
     * Static accessor that lets the anonymous callback reach the private mutable location state.
     */
    public static final v_2 getLastLocationState(LocationTracker locationTracker) {
        return locationTracker.lastLocationState;
    }

    public final kotlinx.coroutines.flow.StateFlow<android.location.Location> getLastLocationFlow() {
        return this.lastLocationFlow;
    }

    public final void startUpdates() {
        // Interval is TimeUnit.MINUTES.toMillis(1), that is 60,000 ms, at high-accuracy priority,
        // with h(100.0f) applied before a() builds the request.
        LocationRequest request = new LocationRequest.a_2(Priority.PRIORITY_HIGH_ACCURACY, TimeUnit.MINUTES.toMillis(1L)).h(100.0f).a();
        p_2.h(request, "build(...)");
        this.updateThread = new HandlerThread("locationUpdate");
        // The thread must be running before getLooper is called, since its looper exists only once
        // the thread has started.
        this.updateThread.start();
        this.fusedLocationClient.h(request, this.locationCallback, updateThread.getLooper());
        // Set only after registration, so observers see tracking once the request has been handed
        // to the client.
        this.trackingState.setValue(true);
    }

    public final void stopUpdates() {
        this.fusedLocationClient.b(this.locationCallback);
        // startUpdates starts a new thread each time, so this one ends here.
        if (this.updateThread != null) {
            this.updateThread.quitSafely();
        }
        this.trackingState.setValue(false);
        // Clearing the location means observers see null after a stop rather than the last fix.
        this.lastLocationState.setValue(null);
    }
}
