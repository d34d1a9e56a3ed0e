/*
 * Turns successive drag positions into rotation quaternions for a CameraController. Each move
 * converts the new touch point to angles with convertToGlPointRotated. From the second point on,
 * the x/y parts of the old and new angles build a quaternion passed to setTiltQuaternion. A
 * changed third angle also builds one for setHeadingQuaternion. reset forgets the last point so
 * the next drag starts fresh.
 */
package camera;

import android.graphics.PointF;

import camera2.CameraController;

import geometry.Quaternion;
import geometry.Vector3;

public final class RotationTracker {
    private final CameraController arPosition;
    private float[] lastAngles;

    public RotationTracker(CameraController arPosition) {
        this.arPosition = arPosition;
    }

    /**
     * Uses the cross product of the old and new x/y vectors plus three times their dot product,
     * then normalises. When the dot product is positive, the weight of 3 gives a smaller rotation
     * than a weight of 1 would.
     */
    private void applyRotation(float[] angles) {
        Vector3 a = new Vector3(lastAngles[0], lastAngles[1], 0);
        Vector3 b = new Vector3(angles[0], angles[1], 0);

        Vector3 c = a.cross(b);

        double w = a.dot(b) * 3f;
        Quaternion quaternion = new Quaternion(c.x, c.y, c.z, w);
        quaternion.normalize();

        arPosition.setTiltQuaternion(quaternion);
    }

    private void applyTilt(float[] angles) {
        // Changes in the third angle below 1e-5 leave the heading untouched.
        if (Math.abs(lastAngles[2] - angles[2]) < 1e-05) {
            return;
        }

        Vector3 a = new Vector3(0f, 0.3f, lastAngles[2]);
        Vector3 b = new Vector3(0f, 0.3f, angles[2]);

        Vector3 c = b.cross(a);

        double w = a.dot(b) * 6.0f;
        Quaternion quaternion = new Quaternion(c.x, c.y, c.z, w);
        quaternion.normalize();

        arPosition.setHeadingQuaternion(quaternion);
    }

    /**
     * Nothing happens unless the point moved. The first move only records angles; each later one
     * applies both rotations and invalidates the controller.
     */
    private void onPointerMoved(PointF from, PointF to) {
        if (!Quaternion.isEqual(from.x, to.x) || !Quaternion.isEqual(from.y, to.y)) {
            float[] angles = arPosition.convertToGlPointRotated(to.x, to.y);

            if (lastAngles != null) {
                applyRotation(angles);
                applyTilt(angles);
                arPosition.invalidate();
            }

            lastAngles = angles;
        }
    }

    public void onDrag(PointF previous, PointF current) {
        onPointerMoved(previous, current);
    }

    public void reset() {
        lastAngles = null;
    }
}
