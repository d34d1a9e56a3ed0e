package camera;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The unit cube of the sky box in GL buffers: 36 vertices (two triangles a face), their face normals, and the
 * cube-map texture coordinates (the direction of each corner), in buffers[0], [1] and [2].
 */
public final class CubeGeometry {
    public static final int VERTEX_COUNT = 36;
    public final int[] buffers = new int[3];

    // the corners of each face, two counter-clockwise triangles seen from inside the cube
    private static final float[][] FACES = {
            {1, -1, -1, 1, -1, 1, 1, 1, 1, 1, 1, -1},     // +x
            {-1, -1, 1, -1, -1, -1, -1, 1, -1, -1, 1, 1}, // -x
            {-1, 1, -1, 1, 1, -1, 1, 1, 1, -1, 1, 1},     // +y
            {-1, -1, 1, 1, -1, 1, 1, -1, -1, -1, -1, -1}, // -y
            {1, -1, 1, -1, -1, 1, -1, 1, 1, 1, 1, 1},     // +z
            {-1, -1, -1, 1, -1, -1, 1, 1, -1, -1, 1, -1}, // -z
    };
    private static final int[] TRIANGLES = {0, 1, 2, 0, 2, 3};

    public void init() {
        float[] positions = new float[VERTEX_COUNT * 3];
        float[] normals = new float[VERTEX_COUNT * 3];
        int v = 0;
        for (float[] face : FACES) {
            // the inward normal: minus the mean of the face's corners
            float nx = -(face[0] + face[3] + face[6] + face[9]) / 4;
            float ny = -(face[1] + face[4] + face[7] + face[10]) / 4;
            float nz = -(face[2] + face[5] + face[8] + face[11]) / 4;
            for (int corner : TRIANGLES) {
                positions[v * 3] = face[corner * 3];
                positions[v * 3 + 1] = face[corner * 3 + 1];
                positions[v * 3 + 2] = face[corner * 3 + 2];
                normals[v * 3] = nx;
                normals[v * 3 + 1] = ny;
                normals[v * 3 + 2] = nz;
                v++;
            }
        }
        GLES20.glGenBuffers(3, buffers, 0);
        upload(buffers[0], positions);
        upload(buffers[1], normals);
        // a cube map is sampled by direction: a corner's texture coordinate is its position
        upload(buffers[2], positions);
    }

    private static void upload(int buffer, float[] values) {
        FloatBuffer data = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        data.put(values).position(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, values.length * 4, data, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}
