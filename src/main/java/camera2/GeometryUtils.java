/*
 * Stateless helpers reached through the static Companion. They cover the angle of a point around a
 * view's centre, inclusive rectangle overlap, rotating a point in place, and Euler-to-quaternion
 * conversion, which CameraMatrices uses for the sky roll offset.
 */
package camera2;

import android.graphics.PointF;
import android.graphics.Rect;

import runtime.DefaultConstructorMarker;
import bc.Intrinsics;

public abstract class GeometryUtils {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Adds 90 so straight up is 0 and the angle grows clockwise in screen coordinates (y down),
       * then wraps the -90..270 result into [0, 360). Example: centre (50,50) and point (50,0)
       * give atan2(-50,0) = -90, plus 90 = 0; point (0,0) gives -135 + 90 = -45, so 315.
       */
      public final float calculateAngle(float px, float py, float width, float height) {
         float angle = (float)Math.toDegrees(Math.atan2((double)(py - height / (float)2), (double)(px - width / (float)2))) + (float)90;
         return angle < 0.0F ? angle + 360.0F : angle;
      }

      public final boolean intersects(Rect first, Rect second) {
         Intrinsics.checkNotNullParameter(first, "first");
         Intrinsics.checkNotNullParameter(second, "second");
         // All comparisons are inclusive, so rectangles that only share an edge count as
         // intersecting.
         return second.top <= first.bottom && second.bottom >= first.top && second.right >= first.left && second.left <= first.right;
      }

      /**
       * angle is used as radians without conversion. The same PointF is modified in place and
       * returned.
       */
      public final PointF rotatePoint(PointF center, PointF point, float angle) {
         Intrinsics.checkNotNullParameter(center, "center");
         Intrinsics.checkNotNullParameter(point, "point");
         double deltaX = point.x - center.x;
         double deltaY = point.y - center.y;
         double angleRad = angle;
         double rotatedX = Math.cos(angleRad) * deltaX - Math.sin(angleRad) * deltaY;
         double rotatedY = deltaX * Math.sin(angleRad) + deltaY * Math.cos(angleRad);
         point.x = (float)(rotatedX + center.x);
         point.y = (float)(rotatedY + center.y);
         return point;
      }

      /**
       * z pairs with cr/sr, y with cp/sp and x with cy/sy in the half-angle products. The array is
       * ordered w, x, y, z, and all-zero angles give (1, 0, 0, 0).
       */
      public final float[] eulerToQuaternion(double x, double y, double z) {
         double halfZ = z * 0.5D;
         double cr = Math.cos(halfZ);
         double sr = Math.sin(halfZ);
         double halfY = y * 0.5D;
         double cp = Math.cos(halfY);
         double sp = Math.sin(halfY);
         double halfX = 0.5D * x;
         double cy = Math.cos(halfX);
         double sy = Math.sin(halfX);
         double crCp = cr * cp;
         double srSp = sr * sp;
         double crSp = cr * sp;
         double srCp = sr * cp;
         double quatW = crCp * cy + srSp * sy;
         double quatX = crSp * cy - srCp * sy;
         double quatY = crCp * sy + srSp * cy;
         double quatZ = srCp * cy - crSp * sy;
         return new float[]{(float)quatW, (float)quatX, (float)quatY, (float)quatZ};
      }
   }
}
