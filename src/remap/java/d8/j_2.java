/*
 * Location callback whose b receives each batch of location results; subclasses override it.
 */
package d8;
/** = com.google.android.gms.location.LocationCallback */
public abstract class j_2 extends com.google.android.gms.location.LocationCallback {
    public void b(com.google.android.gms.location.LocationResult result) { throw null; } // onLocationResult
}
