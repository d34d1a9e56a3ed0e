package camera;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Holds GL texture ids. Only slot 11 is used, for the cube map.
 */
public abstract class CubeTextures {

    public static int textureIds[] = new int[12];

    static void loadCubeMap(Bitmap clouds1, Bitmap clouds2, Bitmap clouds3, Bitmap clouds4, Bitmap clouds5, Bitmap clouds6){
        int TEX_COUNT = 11;
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Frees the previous cube texture before generating a new one, so reloads do not leak.
        // Offset 11 touches only the last slot.
        GLES20.glDeleteTextures(1,textureIds, TEX_COUNT);
        GLES20.glGenTextures(1,textureIds, TEX_COUNT);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(34067,textureIds[TEX_COUNT]);
        // Each bitmap goes to a fixed face target. Swapping arguments in the caller mirrors or
        // misplaces faces.
        GLUtils.texImage2D(34069, 0, 6408, clouds1, 0);
        GLUtils.texImage2D(34070, 0, 6408, clouds2, 0);
        GLUtils.texImage2D(34071, 0, 6408, clouds5, 0);
        GLUtils.texImage2D(34072, 0, 6408, clouds6, 0);
        GLUtils.texImage2D(34073, 0, 6408, clouds4, 0);
        GLUtils.texImage2D(34074, 0, 6408, clouds3, 0);
        // Mipmaps are generated after all six faces are set, because they need every face to be
        // present.
        GLES20.glGenerateMipmap(34067);
        GLES20.glTexParameteri(34067, 10241, 9728);
        GLES20.glTexParameteri(34067, 10240, 9728);
    }

}
