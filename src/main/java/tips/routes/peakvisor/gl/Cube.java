/*
 * Draws a triangle mesh with a cube-map texture using its own shader program. init must run first,
 * on a thread with a current GL context, because it compiles the shaders, looks up the attribute
 * and uniform locations, and enables the attribute arrays. Each draw call then takes a
 * view-projection matrix from the caller, combines it with the cube's own model matrix, binds the
 * stored buffers and issues the triangles.
 */
package tips.routes.peakvisor.gl;

import android.opengl.GLES20;
import android.opengl.Matrix;

class Cube {

	private int verticesCount;
	private CubeBuffers buffers;

	private int programHandle;

	private int aPosition;
	private int aColor;
	private int aTextureCoord;

	private int uMVPMatrix;
	private int uTexture;

	/**
	 * Package-visible so callers can move or scale the cube. draw applies it before the caller's
	 * view-projection matrix.
	 */
	float[] modelMatrix = new float[16];
	private float[] mvpMatrix = new float[16];

	public void init(CubeBuffers buffers, String vertexShader, String fragmentShader) {

		// Positions are xyz triples. For example, 108 floats give 36 vertices, which is twelve
		// triangles.
		this.verticesCount = buffers.vertices.length / 3;
		Matrix.setIdentityM(modelMatrix, 0);
		Matrix.setIdentityM(mvpMatrix, 0);

		this.buffers = buffers;

		int vertexShaderHandle = GLESUtil.loadShader(GLES20.GL_VERTEX_SHADER, vertexShader);
		int fragmentShaderHandle = GLESUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);

		programHandle = GLESUtil.createProgram(vertexShaderHandle, fragmentShaderHandle);

		aPosition = GLES20.glGetAttribLocation(programHandle, "a_position");
		aColor = GLES20.glGetAttribLocation(programHandle, "a_color");
		aTextureCoord = GLES20.glGetAttribLocation(programHandle, "a_texture_coord");

		GLES20.glEnableVertexAttribArray(aPosition);
		GLES20.glEnableVertexAttribArray(aColor);
		GLES20.glEnableVertexAttribArray(aTextureCoord);

		uMVPMatrix = GLES20.glGetUniformLocation(programHandle, "u_mvp_matrix");
		uTexture = GLES20.glGetUniformLocation(programHandle, "s_texture");

	}

	private void bind() {
		// vertices
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers.buffers.get(0));
		GLES20.glVertexAttribPointer(aPosition, 3, GLES20.GL_FLOAT, false, 0, 0);
		// colors
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers.buffers.get(1));
		GLES20.glVertexAttribPointer(aColor, 4, GLES20.GL_FLOAT, false, 0, 0);
		// texture_coord
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers.buffers.get(3));
		// Three texture coordinates per vertex, because a cube-map lookup takes a direction
		// vector.
		GLES20.glVertexAttribPointer(aTextureCoord, 3, GLES20.GL_FLOAT, false, 0, 0);

		GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, Textures.textures[7]);
		// Sets the sampler to texture unit 0, so the bound cube map is only used if unit 0 is the
		// active unit.
		GLES20.glUniform1i(uTexture, 0);
		
	}

	void draw(float[] vpMatrix) {
		GLES20.glUseProgram(programHandle);

		// Computes view-projection times model, so vertices are placed by the model matrix first.
		Matrix.multiplyMM(mvpMatrix, 0, vpMatrix, 0, modelMatrix, 0);
		GLES20.glUniformMatrix4fv(uMVPMatrix, 1, false, mvpMatrix, 0);

		bind();
		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, verticesCount);

	}

}
