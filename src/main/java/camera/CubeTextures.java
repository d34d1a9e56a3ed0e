/*
 * Uploads six bitmaps as the faces of one OpenGL cube-map texture and keeps its name in the last
 * slot of a shared static id array. loadCubeMap must run on the thread that owns the GL context.
 * It replaces any cube map already in that slot, builds mipmaps and sets nearest filtering.
 */
package camera;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public abstract class CubeTextures {

    public static int textureIds[] = new int[12];

    static void loadCubeMap(Bitmap clouds1, Bitmap clouds2, Bitmap clouds3, Bitmap clouds4, Bitmap clouds5, Bitmap clouds6){
        int TEX_COUNT = 11;
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Offset 11 addresses textureIds[11], the last of the 12 slots. Deleting first frees a
        // texture that an earlier call made there, and GL ignores a zero name.
        GLES20.glDeleteTextures(1,textureIds, TEX_COUNT);
        GLES20.glGenTextures(1,textureIds, TEX_COUNT);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP,textureIds[TEX_COUNT]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_X, 0, GLES20.GL_RGBA, clouds1, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_X, 0, GLES20.GL_RGBA, clouds2, 0);
        // Faces do not follow parameter order: the fifth and sixth bitmaps become +Y and -Y, the
        // fourth becomes +Z and the third becomes -Z.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_Y, 0, GLES20.GL_RGBA, clouds5, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_Y, 0, GLES20.GL_RGBA, clouds6, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_Z, 0, GLES20.GL_RGBA, clouds4, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_Z, 0, GLES20.GL_RGBA, clouds3, 0);
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_CUBE_MAP);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
    }

}
