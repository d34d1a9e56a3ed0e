/*
 * Location client: h starts updates delivered to the callback on the given Looper's thread, and b
 * stops updates for that same callback; both return tasks.
 */
package d8;
/** = com.google.android.gms.location.FusedLocationProviderClient */
public interface b_2 extends com.google.android.gms.location.FusedLocationProviderClient {
    com.google.android.gms.tasks.Task h(com.google.android.gms.location.LocationRequest request, com.google.android.gms.location.LocationCallback callback, android.os.Looper looper); // requestLocationUpdates
    com.google.android.gms.tasks.Task b(com.google.android.gms.location.LocationCallback callback); // removeLocationUpdates
}
