package geometry;

import android.opengl.Matrix;

/**
 * 4x4 column-major matrix product for the camera matrices.
 */
public final class Mat4Multiplier {
    public static final Companion Companion = new Companion();

    private Mat4Multiplier() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * result = lhs x rhs; result may not be one of the operands.
         */
        public void multiply(float[] result, float[] lhs, float[] rhs) {
            Matrix.multiplyMM(result, 0, lhs, 0, rhs, 0);
        }
    }
}
