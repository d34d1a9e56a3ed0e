/*
 * Holds a rotation as four public doubles that callers read and write directly. Rotations compose
 * in place through multiply. Calling normalize keeps the length at 1, which toEulerAngles and
 * toRotationMatrix assume in their formulas. The tolerance comparisons (isEqual, isIdentity,
 * normalize) share one epsilon of 1e-6.
 */
package geometry;

/**
 * A rotation as a unit quaternion (x, y, z, w). Euler angles are in radians: the three-angle
 * constructor takes (yaw, pitch, roll) and toEulerAngles returns {roll, pitch, yaw}.
 */
public final class Quaternion {
    private static final double EPSILON = 1e-6;

    public double x;
    public double y;
    public double z;
    public double w;

    public Quaternion() {
        setIdentity();
    }

    public Quaternion(double x, double y, double z, double w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Uses half-angle products in yaw-pitch-roll order. For example, yaw = π/2 with pitch and roll
     * 0 gives cy = sy = 0.7071, so w = z = 0.7071 and x = y = 0: a quarter turn about z.
     */
    public Quaternion(double yaw, double pitch, double roll) {
        double cy = Math.cos(yaw * 0.5);
        double sy = Math.sin(yaw * 0.5);
        double cp = Math.cos(pitch * 0.5);
        double sp = Math.sin(pitch * 0.5);
        double cr = Math.cos(roll * 0.5);
        double sr = Math.sin(roll * 0.5);
        this.w = cr * cp * cy + sr * sp * sy;
        this.x = sr * cp * cy - cr * sp * sy;
        this.y = cr * sp * cy + sr * cp * sy;
        this.z = cr * cp * sy - sr * sp * cy;
    }

    /**
     * Compares floats against the same 1e-6 as the quaternion checks, so values closer than that
     * count as equal.
     */
    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

    public void setIdentity() {
        x = 0.0;
        y = 0.0;
        z = 0.0;
        w = 1.0;
    }

    public boolean isIdentity() {
        return Math.abs(x) < EPSILON && Math.abs(y) < EPSILON && Math.abs(z) < EPSILON && Math.abs(w - 1.0) < EPSILON;
    }

    public void normalize() {
        double length = Math.sqrt(x * x + y * y + z * z + w * w);
        // A near-zero quaternion has no direction to keep, so it becomes the identity instead of
        // dividing by almost nothing.
        if (length < EPSILON) {
            setIdentity();
            return;
        }
        x /= length;
        y /= length;
        z /= length;
        w /= length;
    }

    /**
     * This = this * other (other's rotation applied first).
     */
    public void multiply(Quaternion other) {
        // The new components go into temporaries first, because every formula reads all four old
        // components of this quaternion.
        double nw = w * other.w - x * other.x - y * other.y - z * other.z;
        double nx = w * other.x + x * other.w + y * other.z - z * other.y;
        double ny = w * other.y - x * other.z + y * other.w + z * other.x;
        double nz = w * other.z + x * other.y - y * other.x + z * other.w;
        w = nw;
        x = nx;
        y = ny;
        z = nz;
    }

    public float[] toEulerAngles() {
        double roll = Math.atan2(2.0 * (w * x + y * z), 1.0 - 2.0 * (x * x + y * y));
        double sinPitch = 2.0 * (w * y - z * x);
        // Rounding can push sinPitch just past ±1, where asin gives NaN. The code clamps to ±π/2
        // there, which is the straight-up or straight-down case.
        double pitch = Math.abs(sinPitch) >= 1.0 ? Math.copySign(Math.PI / 2.0, sinPitch) : Math.asin(sinPitch);
        double yaw = Math.atan2(2.0 * (w * z + x * y), 1.0 - 2.0 * (y * y + z * z));
        return new float[]{(float) roll, (float) pitch, (float) yaw};
    }

    public float getRollDegrees() {
        return (float) Math.toDegrees(toEulerAngles()[0]);
    }

    /**
     * Writes the rotation as a 4x4 column-major matrix (OpenGL order) into matrix[0..15].
     */
    public void toRotationMatrix(float[] matrix) {
        double xx = x * x, yy = y * y, zz = z * z;
        double xy = x * y, xz = x * z, yz = y * z;
        double wx = w * x, wy = w * y, wz = w * z;
        // The first four entries are column 0, so matrix[1] is row 1 of column 0. The identity
        // quaternion (0,0,0,1) gives 1 on the diagonal and 0 elsewhere.
        matrix[0] = (float) (1.0 - 2.0 * (yy + zz));
        matrix[1] = (float) (2.0 * (xy + wz));
        matrix[2] = (float) (2.0 * (xz - wy));
        matrix[3] = 0.0f;
        matrix[4] = (float) (2.0 * (xy - wz));
        matrix[5] = (float) (1.0 - 2.0 * (xx + zz));
        matrix[6] = (float) (2.0 * (yz + wx));
        matrix[7] = 0.0f;
        matrix[8] = (float) (2.0 * (xz + wy));
        matrix[9] = (float) (2.0 * (yz - wx));
        matrix[10] = (float) (1.0 - 2.0 * (xx + yy));
        matrix[11] = 0.0f;
        // Translation stays zero and matrix[15] is 1, so the matrix only rotates.
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }
}
