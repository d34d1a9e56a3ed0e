/*
 * Draws the sky-box cube, and init must run first with a GL context current. init keeps the
 * geometry, resets modelMatrix to identity, links the program from the two shader sources and
 * looks up its attribute and uniform locations. draw then combines the caller's view-projection
 * with modelMatrix, binds the geometry's three buffers and the cube map in texture unit 0, and
 * issues all 36 vertices as triangles. The geometry's buffers must already be filled by its own
 * init.
 */
package camera;

import android.opengl.GLES20;
import android.opengl.Matrix;

/**
 * Draws the sky box: the CubeGeometry with the cube map of CubeTextures (slot 11) through the shaders given,
 * transformed by modelMatrix and the view-projection matrix passed to draw.
 */
public final class CubeRenderer {
    /**
     * Public so callers can place, turn or scale the cube between draws; init sets it to identity,
     * so the cube sits at the origin until then.
     */
    public final float[] modelMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];
    private CubeGeometry geometry;
    private int program;
    private int aPosition;
    private int aNormal;
    private int aTextureCoord;
    private int uMvpMatrix;
    private int uTexture;

    public void init(CubeGeometry geometry, String vertexShader, String fragmentShader) {
        this.geometry = geometry;
        Matrix.setIdentityM(modelMatrix, 0);
        // Both GlUtils helpers return 0 on failure, so a shader that fails to compile or link
        // leaves program at 0 and later draws render nothing.
        program = GlUtils.createProgram(GlUtils.loadShader(GLES20.GL_VERTEX_SHADER, vertexShader),
                GlUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        aPosition = GLES20.glGetAttribLocation(program, "a_position");
        aNormal = GLES20.glGetAttribLocation(program, "a_normal");
        aTextureCoord = GLES20.glGetAttribLocation(program, "a_texture_coord");
        uMvpMatrix = GLES20.glGetUniformLocation(program, "u_mvp_matrix");
        uTexture = GLES20.glGetUniformLocation(program, "s_texture");
    }

    public void draw(float[] viewProjectionMatrix) {
        GLES20.glUseProgram(program);
        // View-projection on the left, model on the right, so each vertex is moved by modelMatrix
        // before it is projected.
        Matrix.multiplyMM(mvpMatrix, 0, viewProjectionMatrix, 0, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(uMvpMatrix, 1, false, mvpMatrix, 0);
        bind(aPosition, geometry.buffers[0]);
        bind(aNormal, geometry.buffers[1]);
        bind(aTextureCoord, geometry.buffers[2]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, CubeTextures.textureIds[11]);
        GLES20.glUniform1i(uTexture, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, CubeGeometry.VERTEX_COUNT);
        // Unbinds the array buffer so later attribute pointers are not read as offsets into the
        // last buffer bound here.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    private static void bind(int attribute, int buffer) {
        // glGetAttribLocation gives -1 when the shader has no such active attribute (for example,
        // one that never reads a_normal), so that stream is skipped.
        if (attribute < 0) {
            return;
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
        GLES20.glEnableVertexAttribArray(attribute);
        // Three floats per vertex, tightly packed (stride 0), read from the start of the bound
        // buffer.
        GLES20.glVertexAttribPointer(attribute, 3, GLES20.GL_FLOAT, false, 0, 0);
    }
}
