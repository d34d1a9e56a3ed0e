/*
 * Smooths a stream of Android location fixes with a simple Kalman filter that keeps one variance
 * shared by latitude and longitude. process converts each fix's elapsed-realtime stamp into
 * milliseconds since the filter was built, feeds it to update, and measures the blended estimate
 * against the raw fix. An estimate more than 60 metres from its fix yields null, and more than
 * three such rejections in a row reset the state. A negative variance marks an empty filter, so
 * the next fix seeds the estimate directly.
 */
package tracking;

import android.location.Location;
import android.os.SystemClock;
import logging.Logger;

public final class KalmanFilter {
   private final float minAccuracy;
   private double latitude;
   private long lastTimestamp;
   private double longitude;
   private float lastSpeed;
   private float variance;
   /**
    * Milliseconds of elapsed realtime at construction; every timestamp passed to update is
    * relative to it.
    */
   private final long startTime = SystemClock.elapsedRealtimeNanos() / 1000000L;
   private int outlierCount;

   private final void update(double latitude, double longitude, float accuracy, long timestamp, float speed) {
      float minAccuracy = this.minAccuracy;
      // The floor keeps accuracy squared at 1 or more, so the gain's denominator cannot be zero
      // even when the variance has shrunk to zero.
      if(accuracy < minAccuracy) {
         accuracy = minAccuracy;
      }

      // Negative variance means first fix or just reset, so the fix is taken as the estimate.
      if(this.variance < 0.0F) {
         this.lastTimestamp = timestamp;
         this.latitude = latitude;
         this.longitude = longitude;
         this.variance = accuracy * accuracy;
      } else {
         // Grow the variance with elapsed time, then blend in the new fix by the Kalman gain.
         long elapsed = timestamp - this.lastTimestamp;
         if(elapsed > 0L) {
            // Process noise is elapsed ms times speed squared over 1000; 2000 ms at 3 m/s adds
            // 2000 * 9 / 1000 = 18.
            this.variance += (float)elapsed * speed * speed / 1000.0F;
            // Advanced only for positive gaps, so equal or older timestamps neither add variance
            // nor move the clock back.
            this.lastTimestamp += elapsed;
         }

         float variance = this.variance;
         // With variance 18 and accuracy 3, gain = 18 / (18 + 9) ≈ 0.67, so the estimate moves two
         // thirds of the way to the fix and the variance drops to 6.
         float gain = variance / (variance + accuracy * accuracy);
         this.latitude += (double)gain * (latitude - this.latitude);
         this.longitude += (double)gain * (longitude - this.longitude);
         this.variance = (1 - gain) * variance;
      }

   }

   private final void reset() {
      this.lastTimestamp = 0L;
      this.outlierCount = 0;
      this.latitude = 0.0D;
      this.longitude = 0.0D;
      // Back to the negative marker, so the next update seeds from its fix.
      this.variance = -1.0F;
   }

   public final Location process(Location location) {
      long timestamp = location.getElapsedRealtimeNanos() / 1000000L - this.startTime;
      float speed = this.lastSpeed;
      // A zero speed, before any fix is accepted or when standing still, is replaced by 3 so the
      // variance keeps growing with time.
      if(speed == 0.0F) {
         speed = 3.0F;
      }

      this.update(location.getLatitude(), location.getLongitude(), location.getAccuracy(), timestamp, speed);
      Location estimate = new Location("");
      estimate.setLatitude(this.latitude);
      estimate.setLongitude(this.longitude);
      // Only position is filtered; altitude and time are copied from the raw fix.
      estimate.setAltitude(location.getAltitude());
      estimate.setTime(location.getTime());
      // update has already blended this fix into the state before the 60 metre check rejects it.
      if(estimate.distanceTo(location) > 60.0F) {
         Logger.INSTANCE.log("Kalman Filter detects mal GPS, we should probably remove this from track");
         ++this.outlierCount;
         // The fourth rejection in a row clears the state, so the following fix reseeds the
         // filter.
         if(this.outlierCount > 3) {
            this.reset();
         }

         return null;
      } else {
         this.outlierCount = 0;
         Logger.INSTANCE.log("Location quality is good enough.");
         // Taken only from accepted fixes, this becomes the process speed for the next call.
         this.lastSpeed = location.getSpeed();
         return estimate;
      }
   }

   public KalmanFilter() {
      // One metre is the lowest accuracy update will use.
      this.minAccuracy = 1.0F;
      this.variance = -1.0F;
   }
}
