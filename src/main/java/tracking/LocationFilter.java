/*
 * Gates raw location fixes before and after Kalman smoothing. Fixes with zero or negative
 * accuracy, or accuracy worse than 100, are dropped, and so are fixes too close to the last
 * accepted estimate. The remaining fixes go through KalmanFilter. Only a non-null filtered result
 * becomes lastLocation, so later distance checks measure against smoothed positions, not raw
 * fixes. A null return always means the fix was discarded.
 */
package tracking;

import android.location.Location;
import java.util.Objects;
import logging.Logger;

public final class LocationFilter {
   private final KalmanFilter kalmanFilter;
   private final int maxAccuracy;
   private final int minDistance;
   /**
    * Null until the first fix survives both checks.
    */
   private Location lastLocation;

   public LocationFilter() {
      this.maxAccuracy = 100;
      this.minDistance = 15;
      this.kalmanFilter = new KalmanFilter();
   }

   public final Location filter(Location location) {
      if(location.getAccuracy() > 0.0F) {
         if(location.getAccuracy() > this.maxAccuracy) {
            Logger.INSTANCE.log("Accuracy is too low.");
         } else {
            Location previous = this.lastLocation;
            if(previous != null) {
               float minAccuracy = Math.min(previous.getAccuracy(), location.getAccuracy());
               previous = this.lastLocation;
               Objects.requireNonNull(previous);
               float distance = location.distanceTo(previous);
               int minDistance = this.minDistance;
               // Drop fixes that lie too close to the last accepted one for their accuracy.
               if(distance < Math.min(minDistance + minAccuracy / 3, minDistance / 2 + minAccuracy)) {
                  Logger.INSTANCE.log("too close, distance=" + distance);
                  return null;
               }
            }

            // A null result here also leaves lastLocation unchanged.
            Location filtered = this.kalmanFilter.process(location);
            if(filtered != null) {
               this.lastLocation = filtered;
            }

            return filtered;
         }
      } else {
         Logger.INSTANCE.log("accuracy invalid.");
      }

      return null;
   }
}
