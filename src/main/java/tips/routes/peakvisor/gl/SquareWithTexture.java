/*
 * Draws a textured triangle mesh held in GPU buffers. init compiles the shader pair, caches
 * attribute and uniform locations and keeps the buffers; draw then combines the caller's
 * view-projection matrix with the model matrix and issues the draw call. init must run on the
 * thread owning the GL context before any draw.
 */
package tips.routes.peakvisor.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

class SquareWithTexture {
    private int verticesCount;
    private int programHandle;
    private int aPosition;
    private int aTextureCoord;
    private int uMVPMatrix;
    private int uTexture;
    private float[] mvpMatrix = new float[16];

    // Two buffers: one - coordinates, second - texture coordinates
    private SunBuffers buffers;

    /**
     * Left as identity by init, so the mesh is drawn in world coordinates unless a caller changes
     * this package-visible matrix.
     */
    float[] modelMatrix = new float[16];

    public void init(SunBuffers buffers, final String vertexShader, final String fragmentShader) {
        // Vertices are x, y, z triples, so 18 floats give 6 vertices, two triangles.
        verticesCount = buffers.vertices.length / 3;

        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.setIdentityM(mvpMatrix, 0);

        this.buffers = buffers;

        int vertexShaderHandle = GLESUtil.loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragmentShaderHandle = GLESUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        programHandle = GLESUtil.createProgram(vertexShaderHandle, fragmentShaderHandle);
        aPosition = GLES20.glGetAttribLocation(programHandle, "a_position");
        aTextureCoord = GLES20.glGetAttribLocation(programHandle, "a_texCoord");
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glEnableVertexAttribArray(aTextureCoord);
        uMVPMatrix = GLES20.glGetUniformLocation(programHandle, "u_mvp_matrix");
        uTexture = GLES20.glGetUniformLocation(programHandle, "s_texture");
    }

    private void bind(SunBuffers sunBuffers, int texture) {
        // glVertexAttribPointer with offset 0 reads from whichever buffer is bound at that moment,
        // so each bind must come first. Buffer 0 holds positions and buffer 1 texture coordinates,
        // each read as three packed floats per vertex.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, sunBuffers.buffers.get(0));
        GLES20.glVertexAttribPointer(aPosition, 3, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, sunBuffers.buffers.get(1));
        GLES20.glVertexAttribPointer(aTextureCoord, 3, GLES20.GL_FLOAT, false, 0, 0);

        // Select correct texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + texture);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(uTexture, texture);
    }

    public void draw(float[] viewProjectionMatrix, int texture) {
        GLES20.glUseProgram(programHandle);
        Matrix.multiplyMM(mvpMatrix, 0, viewProjectionMatrix, 0, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(uMVPMatrix, 1, false, mvpMatrix, 0);
        bind(buffers, texture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, verticesCount);
    }
}
