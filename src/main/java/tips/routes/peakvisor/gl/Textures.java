/*
 * Keeps OpenGL texture names in one static array of eight slots: 1 holds the sun, 2 the compass, 3
 * to 6 the four panorama sides and 7 a cube map, and no method here writes slot 0. Each loader
 * deletes its slots before generating new names, so repeated calls replace earlier textures. It
 * then uploads the bitmaps to the current GL context and recycles them, since GL keeps its own
 * copy of the pixels.
 */
package tips.routes.peakvisor.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.List;

import timber.log.Timber;

import tips.routes.peakvisor.R;

public class Textures  {

    static int[] textures = new int[8];

    public static void init(Context context){
        // glDeleteTextures ignores zero and unknown names, so on the first call this delete does
        // nothing.
        GLES20.glDeleteTextures(2, textures, 1);
        GLES20.glGenTextures(2, textures, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        /* Load the sun texture */
        Bitmap sun = BitmapFactory.decodeResource(context.getResources(), R.drawable.sun);
        bind2DTexture(sun, textures[1]);
        sun.recycle();

        Bitmap compass = BitmapFactory.decodeResource(context.getResources(), R.drawable.compass);
        bind2DTexture(compass, textures[2]);
        compass.recycle();
    }

    /**
     * Initialize a 360 planar panorama textures
     *
     * @param context Application context
     * @param images Names of the panorama slice images
     */
    public static void initPanorama(Context context, List<String> images) {
        // images must hold at least four names, ordered east, north, west, south at indices 0 to
        // 3; a null list loads nothing.
        if(images == null) return;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Disables density scaling so the files keep their pixel size.
        options.inScaled = false;

        Bitmap west = BitmapFactory.decodeFile(context.getFilesDir() + "/panorama/"  + images.get(2) + ".png", options);
        Bitmap east = BitmapFactory.decodeFile(context.getFilesDir() + "/panorama/"  + images.get(0) + ".png", options);
        Bitmap south = BitmapFactory.decodeFile(context.getFilesDir() + "/panorama/"  + images.get(3) + ".png", options);
        Bitmap north = BitmapFactory.decodeFile(context.getFilesDir() + "/panorama/"  + images.get(1) + ".png", options);

        bindPanoramaTextures(west, east, south, north);
    }

    /**
     * Bind the four 360 degree panorama slices as textures
     *
     * @param west View facing west.
     * @param east View facing east.
     * @param south View facing south.
     * @param north View facing north.
     */
    public static void bindPanoramaTextures(Bitmap west, Bitmap east, Bitmap south, Bitmap north) {
        GLES20.glDeleteTextures(4, textures, 3);
        GLES20.glGenTextures(4, textures, 3);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        bind2DTexture(west, textures[3]);
        bind2DTexture(east, textures[4]);
        bind2DTexture(south, textures[5]);
        bind2DTexture(north, textures[6]);

        west.recycle();
        east.recycle();
        north.recycle();
        south.recycle();
    }

    /**
     * index is bound as the texture name. Nearest filtering for both minify and magnify needs no
     * mipmaps, so the single level 0 upload is complete.
     */
    private static void bind2DTexture(Bitmap bitmap, int index) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, index);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
    }

    /* Recover graphical resources */
    public static void delete(){
        Timber.i("Textures have been destroyed");
        // Together these two calls free slots 0 through 6.
        GLES20.glDeleteTextures(3, textures, 0);
        GLES20.glDeleteTextures(4, textures, 3);
    }

    public static void initCubePanorama(Bitmap right, Bitmap left, Bitmap back, Bitmap front, Bitmap top, Bitmap bottom) {
        // Sets the clear colour to transparent black for later glClear calls.
        GLES20.glClearColor(0,0,0,0);
        int index = 7;
        GLES20.glDeleteTextures(1, textures, index);
        GLES20.glGenTextures(1, textures, index);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_CUBE_MAP, textures[index]);

        // Faces map x to right and left, y to top and bottom, z to front and back; every face must
        // be square and the same size for the cube map to be complete.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_X, 0, GLES20.GL_RGBA, right, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_X, 0, GLES20.GL_RGBA, left, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_Y, 0, GLES20.GL_RGBA, top, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_Y, 0, GLES20.GL_RGBA, bottom, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_POSITIVE_Z, 0, GLES20.GL_RGBA, front, 0);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_CUBE_MAP_NEGATIVE_Z, 0, GLES20.GL_RGBA, back, 0);

        // Mipmaps are built, but with GL_NEAREST as the minify filter only level 0 is sampled.
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_CUBE_MAP);

        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_CUBE_MAP, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        left.recycle();
        right.recycle();
        back.recycle();
        front.recycle();
        top.recycle();
        bottom.recycle();
    }
}
