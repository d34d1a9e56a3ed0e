/*
 * Built from the minimum and maximum latitude and longitude of a box.
 */
package tracking;

public final class Bounds {
   public Bounds(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
   }
}
