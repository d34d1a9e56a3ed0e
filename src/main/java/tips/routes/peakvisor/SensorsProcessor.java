package tips.routes.peakvisor;

import android.hardware.SensorEvent;

import tips.routes.peakvisor.gl.GLView;

/**
 * Integrates gyroscope angular speed into an orientation quaternion and pushes it to the GLView
 * after every event.
 */
public class SensorsProcessor {

    /**
     * Below this magnitude the axis is left unnormalized, which avoids dividing by a near-zero
     * speed.
     */
    private static final float EPSILON = (float) 1e-9;
    private static final float NS2S = (float) 1e-9; // 1 nanosecond = 1e-9 seconds
    /**
     * Stored as x, y, z, w and starts at the identity rotation.
     */
    private float[] currentQuat = {0, 0, 0, 1};
    /**
     * Holds the previous event time. A value of 0 means no previous sample, so the first event
     * applies the identity delta.
     */
    private long timestamp;

    public void processGyroscopeEvent(GLView glview, SensorEvent event) {
        float[] deltaRotationVector = {0f, 0f, 0f, 1f};
        if (timestamp != 0) {
            // For example, events 20,000,000 ns apart give dT = 0.02 s.
            final float dT = (event.timestamp - timestamp) * NS2S;
            // Axis of the rotation sample, not normalized yet.
            float axisX = event.values[0];
            float axisY = event.values[1];
            float axisZ = event.values[2];

            // Calculate the angular speed of the sample
            float omegaMagnitude = (float) Math.sqrt((double) (axisX * axisX + axisY * axisY + axisZ * axisZ));

            // Normalize the rotation vector if it's big enough to get the axis
            if (omegaMagnitude > EPSILON) {
                axisX /= omegaMagnitude;
                axisY /= omegaMagnitude;
                axisZ /= omegaMagnitude;
            }

            // Integrate around this axis with the angular speed by the timestep
            // in order to get a delta rotation from this sample over the timestep
            // as a quaternion.
            float thetaOverTwo = omegaMagnitude * dT / 2.0f;
            // For example, 1 rad/s over 0.02 s gives a half-angle of 0.01 rad.
            float sinThetaOverTwo = (float) Math.sin((double) thetaOverTwo);
            float cosThetaOverTwo = (float) Math.cos((double) thetaOverTwo);
            deltaRotationVector[0] = sinThetaOverTwo * axisX;
            deltaRotationVector[1] = sinThetaOverTwo * axisY;
            deltaRotationVector[2] = sinThetaOverTwo * axisZ;
            deltaRotationVector[3] = -cosThetaOverTwo;
        }
        timestamp = event.timestamp;

        // Output aliases the first input. This works only because multiplyByQuaternion copies q
        // before writing r.
        multiplyByQuaternion(currentQuat, deltaRotationVector, currentQuat);
        glview.updateCamera(currentQuat);
    }

    /**
     * Computes r = p * q (Hamilton product). q is copied first so r may alias q, but p is read
     * directly and must not alias r.
     */
    private void multiplyByQuaternion(float[] q, float[] p, float[] r) {
        float[] qn = {q[0], q[1], q[2], q[3]};
        r[3] = p[3] * qn[3] - p[0] * qn[0] - p[1] * qn[1] - p[2] * qn[2];
        r[0] = p[3] * qn[0] + p[0] * qn[3] + p[1] * qn[2] - p[2] * qn[1];
        r[1] = p[3] * qn[1] + p[1] * qn[3] + p[2] * qn[0] - p[0] * qn[2];
        r[2] = p[3] * qn[2] + p[2] * qn[3] + p[0] * qn[1] - p[1] * qn[0];
    }
}
