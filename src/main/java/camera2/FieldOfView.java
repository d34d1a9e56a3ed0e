/*
 * Immutable pair of horizontal and vertical angles, built by CameraMatrices.calculateFieldOfView;
 * toString prints the horizontal angle, an x, then the vertical angle, for example 60.0x60.0.
 */
package camera2;

public final class FieldOfView {
   private final float horizontalAngle;
   private final float verticalAngle;

   public FieldOfView(float horizontalAngle, float verticalAngle) {
      this.horizontalAngle = horizontalAngle;
      this.verticalAngle = verticalAngle;
   }

   public final float getVerticalAngle() {
      return this.verticalAngle;
   }

   public final float getHorizontalAngle() {
      return this.horizontalAngle;
   }

   @Override
   public String toString() {
      return this.horizontalAngle + "x" + this.verticalAngle;
   }
}
