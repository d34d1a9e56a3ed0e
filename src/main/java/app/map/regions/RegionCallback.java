/*
 * Callback that receives a single region string through onRegion.
 */
package app.map.regions;

public interface RegionCallback {
    void onRegion(String region);
}
