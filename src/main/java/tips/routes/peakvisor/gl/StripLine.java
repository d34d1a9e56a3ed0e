/*
 * Draws a polyline of 3D points as one yellow GL_LINE_STRIP. init builds the program and caches
 * locations, then draw uploads the combined matrix, the colour and the position buffer before
 * drawing, so init must come first on the GL thread.
 */
package tips.routes.peakvisor.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

class StripLine {
    private int verticesCount;
    private int programHandle;
    private int aPosition;
    private int uMVPMatrix;
    private int uColor;
    private float[] mvpMatrix = new float[16];
    private float[] modelMatrix = new float[16];
    private LineBuffers buffers;
    /**
     * RGBA yellow, fully opaque.
     */
    private float[] color = new float[]{ 1.0f, 1.0f, 0.0f, 1.0f };

    public void init(LineBuffers sunBuffers, final String vertexShader, final String fragmentShader) {
        // Three floats per point; a strip of 5 points draws 4 segments, and fewer than 2 points
        // draws nothing.
        verticesCount = sunBuffers.getSunPathLineCoordinates().length / 3;

        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.setIdentityM(mvpMatrix, 0);
        this.buffers = sunBuffers;
        int vertexShaderHandle = GLESUtil.loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragmentShaderHandle = GLESUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        programHandle = GLESUtil.createProgram(vertexShaderHandle, fragmentShaderHandle);
        aPosition = GLES20.glGetAttribLocation(programHandle, "a_position");
        uColor = GLES20.glGetUniformLocation(programHandle, "u_color");
        GLES20.glEnableVertexAttribArray(aPosition);

        uMVPMatrix = GLES20.glGetUniformLocation(programHandle, "u_mvp_matrix");
    }

    private void bind(LineBuffers sunBuffers) {
        GLES20.glUniform4fv(uColor, 1, color, 0);
        // Only the first buffer in the array is used, as positions.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, sunBuffers.buffers[0]);
        GLES20.glVertexAttribPointer(aPosition, 3, GLES20.GL_FLOAT, false, 0, 0);
    }

    void draw(float[] viewProjectionMatrix) {
        GLES20.glUseProgram(programHandle);
        Matrix.multiplyMM(mvpMatrix, 0, viewProjectionMatrix, 0, modelMatrix, 0);
        GLES20.glUniformMatrix4fv(uMVPMatrix, 1, false, mvpMatrix, 0);
        bind(buffers);
        // Devices may clamp the requested width to their supported range, so the line can render
        // thinner than 20 pixels.
        GLES20.glLineWidth(20.0f);
        GLES20.glDrawArrays(GLES20.GL_LINE_STRIP, 0, verticesCount);
    }
}
