/*
 * Keeps the renderer's settings and overlay data, and on the GL thread draws a textured sky cube
 * and passes compass and overlay drawing to native code through CppBridge. Most setters only
 * record values that drawFrame, onSurfaceChanged and onContextReady read later. A cube requested
 * before the context exists is remembered and requested again when the inner CompassRenderer
 * handles onContextReady. The next drawFrame then decodes six face bitmaps, uploads them with
 * CubeTextures and builds a CubeRenderer. RendererState holds the current OverlayState and two
 * surface flags, which CompassRenderer.updateMode turns into the mode passed to native rendering.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;

import app.core.OverlayState;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.cpp.CppBridge;
import tips.routes.peakvisor.model.jni.Silhouette;

import app.media.BitmapUtils;
import app.media.Logger;
import app.peaks.CompassBitmaps;
import app.peaks.ThemeKt;
import app.vicinity.DeviceMemory;
import app.vicinity.GeoResourcesRepository;

public final class GLEnvironmentRenderer {
    /**
     * Shared with the caller. It holds the panorama and the surface enabled/ready flags that
     * decide the compass mode.
     */
    private final RendererState state;
    private SurfaceListener callback;
    /**
     * When true, drawFrame skips native compass rendering, and onContextReady skips icon upload
     * and native initialisation after a lost context.
     */
    private boolean legacy;
    private final String tag = "GLEnvironmentRenderer";
    private long startTime = System.currentTimeMillis();
    private final boolean renderable = true;
    /**
     * Cleared at the start of drawFrame and set again at its end; requestCapture also sets it.
     */
    private boolean drawing = true;
    private boolean outlineReady;
    private boolean trailReady;
    private boolean sunReady;
    private boolean trailsDirty;

    /**
     * Set by setCubeTexture only once GL is ready. The next drawFrame consumes it and rebuilds the
     * cube.
     */
    private boolean cubeDirty;
    /**
     * Set in onContextReady. Until then loadCubeBitmaps does nothing and setCubeTexture only
     * remembers its arguments.
     */
    private boolean glReady;

    /**
     * Directory holding the cube face files, or null to use the bundled drawables.
     */
    private String texturePath;

    private Silhouette silhouette;
    private float tiltOffset;
    private float dampingX;
    private float dampingY;
    private float dampingZ;
    /**
     * Keys recorded by updateOutline and addPanoramaImage; only clearCaches removes them.
     */
    private final SparseBooleanArray outlineIds = new SparseBooleanArray();
    private boolean surfaceUpdates = true;
    /**
     * Remembers that setCubeTexture was called, so the cube is requested again when the context
     * becomes ready.
     */
    private boolean cubeReady;
    private final SparseArray panoramaImages = new SparseArray();
    private final SparseBooleanArray imageLoaded = new SparseBooleanArray();
    private CubeRenderer cubeRenderer;
    /**
     * Gates drawing of the cube. It is separate from CompassRenderer's own flag, which is sent to
     * native code.
     */
    private boolean compassEnabled = true;
    /**
     * Model transform supplied through setCubeTexture; the cube is not drawn while it is null.
     */
    private float[] cubeMatrix;
    private final float[] viewMatrix = new float[16];
    private final SparseArray imageCache = new SparseArray();
    private final CompassRenderer compassRenderer = new CompassRenderer();
    private boolean visible = true;
    private int viewWidth;
    private int viewHeight;
    /**
     * While true, onSurfaceChanged does not forward the size to native code itself, although the
     * non-legacy path still does.
     */
    private boolean surfaceReady;

    public GLEnvironmentRenderer(RendererState state, SurfaceListener callback, boolean legacy) {
        this.state = state;
        this.callback = callback;
        this.legacy = legacy;
    }

    /**
     * Decodes the six faces and uploads them as the cube map, and does nothing before the context
     * is ready. inSampleSize 2 halves each dimension, so a 2048x2048 face becomes 1024x1024.
     * inScaled false stops density scaling of drawables.
     */
    private void loadCubeBitmaps(String libraryDirectory) {
        if (!glReady) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options.inScaled = false;
        Bitmap clouds1;
        Bitmap clouds2;
        Bitmap clouds3;
        Bitmap clouds4;
        Bitmap clouds5;
        Bitmap clouds6;

        if (libraryDirectory == null) {
            clouds1 = BitmapFactory.decodeResource(PeakVisorApplication.Companion.getInstance().getResources(), R.drawable.right, options);
            clouds2 = BitmapFactory.decodeResource(PeakVisorApplication.Companion.getInstance().getResources(), R.drawable.left, options);
            clouds3 = BitmapFactory.decodeResource(PeakVisorApplication.Companion.getInstance().getResources(), R.drawable.back, options);
            clouds4 = BitmapFactory.decodeResource(PeakVisorApplication.Companion.getInstance().getResources(), R.drawable.front, options);
            clouds5 = BitmapFactory.decodeResource(PeakVisorApplication.Companion.getInstance().getResources(), R.drawable.top, options);
            clouds6 = BitmapFactory.decodeResource(PeakVisorApplication.Companion.getInstance().getResources(), R.drawable.bottom, options);

        } else {
            // The directory is joined directly to the file names, so it must end with a path
            // separator.
            clouds1 = BitmapFactory.decodeFile(libraryDirectory + "right.jpg", options);
            clouds2 = BitmapFactory.decodeFile(libraryDirectory + "left.jpg", options);
            clouds3 = BitmapFactory.decodeFile(libraryDirectory + "back.jpg", options);
            clouds4 = BitmapFactory.decodeFile(libraryDirectory + "front.jpg", options);
            clouds5 = BitmapFactory.decodeFile(libraryDirectory + "top.jpg", options);
            clouds6 = BitmapFactory.decodeFile(libraryDirectory + "bottom.jpg", options);
        }

        // Faces are passed in the order right, left, back, front, top, bottom; CubeTextures maps
        // back to -Z and front to +Z.
        CubeTextures.loadCubeMap(clouds1, clouds2, clouds3, clouds4, clouds5, clouds6);

        // GL keeps its own copy after texImage2D, so the bitmaps can be freed right away.
        clouds2.recycle();
        clouds1.recycle();
        clouds3.recycle();
        clouds4.recycle();
        clouds5.recycle();
        clouds6.recycle();
    }

    /**
     * Copies the bitmap's pixels into a heap array of exactly getByteCount bytes and hands it to
     * native code with the width and height. The bitmap is recycled, so callers must not use it
     * afterwards.
     */
    private void uploadTexture(int textureId, Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        CppBridge.loadBitmap(textureId, buffer.array(), bitmap.getWidth(), bitmap.getHeight());
        bitmap.recycle();
    }

    private void uploadIcon(int textureId, int resourceId) {
        // Icons are loaded at 64x64 before upload.
        Bitmap bitmap = BitmapUtils.loadResourceBitmap(resourceId, 64, 64);
        uploadTexture(textureId, bitmap);
    }

    /**
     * Runs only when the low-RAM prompt flag is set. Icons take texture ids 1 to 11 and the
     * direction labels follow from 12, so five labels would take 12 to 16.
     */
    private void uploadIcons() {
        if (DeviceMemory.isLowRamPrompted()) {
            uploadIcon(1, R.drawable.sun);
            uploadIcon(2, R.drawable.ic_category_castle);
            uploadIcon(3, R.drawable.ic_hut);
            uploadIcon(4, R.drawable.ic_viewpoint);
            uploadIcon(5, R.drawable.ic_parking);
            uploadIcon(6, R.drawable.ic_piste);
            uploadIcon(7, R.drawable.ic_funicular_big);
            uploadIcon(8, R.drawable.ic_poi_place);
            uploadIcon(9, R.drawable.ic_poi_glacier);
            uploadIcon(10, R.drawable.ic_lake);
            uploadIcon(11, R.drawable.ic_mountain_pass);

            // direction labels take consecutive texture ids starting at 12
            int texture = 12;

            for (Bitmap bitmap : CompassBitmaps.createDirectionLabels(PeakVisorApplication.Companion.getInstance())) {
                uploadTexture(texture, bitmap);
                texture++;
            }

            DeviceMemory.dismissLowRam();
        }
    }

    /**
     * The flag is stored at once, but native code is told only after the context is ready. Before
     * that, the non-legacy setting is applied during CompassRenderer.onContextReady.
     */
    public void setLegacy(boolean enable) {
        this.legacy = enable;

        if (this.glReady) {
            Logger.instance.info(this.tag, "Change legacy = " + enable);
            CppBridge.legacyMode(enable);
        }
    }

    public void setEnabledFlag(boolean flag) {
        this.compassEnabled = flag;
    }

    /**
     * Writes RendererState's ready flag, then recomputes the compass mode.
     */
    public void setAmbientEnabled(boolean flag) {
        this.state.setSurfaceReady(flag);
        compassRenderer.updateMode();
    }

    /**
     * Writes RendererState's enabled flag. With ready true, enabled selects mode 1 and disabled
     * selects mode 2.
     */
    public void setFogEnabled(boolean flag) {
        this.state.setEnabled(flag);
        compassRenderer.updateMode();
    }

    /**
     * The flag is passed to native code on every renderCompass call, and it also gates the size
     * update in onSurfaceChanged.
     */
    public void setSurfaceUpdates(boolean surfaceUpdates) {
        this.surfaceUpdates = surfaceUpdates;
        compassRenderer.updateMode();
    }

    public void setTextureSize(int textureSize) {
        this.state.setScale((double)textureSize);
    }

    /**
     * Per-axis factors exposed through the getters; all three are zero when damping is off.
     */
    public void setDamping(boolean flag) {
        if (flag) {
            this.dampingX = 0.94F;
            this.dampingY = 0.98F;
            this.dampingZ = 0.99F;
        } else {
            this.dampingX = 0.0F;
            this.dampingY = 0.0F;
            this.dampingZ = 0.0F;
        }
    }

    /**
     * Sets the flag that is sent to native code as 1 or 0 on each compass render.
     */
    public void setCompassVisible(boolean enabled) {
        compassRenderer.updateMode();
        compassRenderer.setCompassEnabled(enabled);
    }

    /**
     * outlineReady is false while keys are copied. Keys from earlier panoramas stay in outlineIds
     * until clearCaches runs.
     */
    public void updateOutline(OverlayState panorama){
        this.outlineReady = false;
        Logger.instance.info(this.tag, "Updating mountains outline");
        this.state.setPanorama(panorama);

        int N = panorama.entries.size();
        for (int i = 0; i < N; i++) {
            outlineIds.put(panorama.entries.keyAt(i), true);
        }

        this.outlineReady = true;
    }

    public void updatePanorama(OverlayState panorama) {
        Logger.instance.info(this.tag, "Updating panorama");
        this.state.setPanorama(panorama);
        synchronized(panorama.lock) {
            int N = panorama.flags.size();
            for (int i = 0; i < N; i++) {
                int key = panorama.flags.keyAt(i);
                boolean wasLoaded = imageLoaded.get(key);
            }
        }

    }

    /**
     * Stores the buffer under key, replacing any earlier one, and marks that key as loaded and
     * outlined. clearCaches does not remove entries from panoramaImages.
     */
    public void addPanoramaImage(OverlayState panorama, int key, byte[] buffer) {
        Logger.instance.info(this.tag, "Updating panorama");
        this.state.setPanorama(panorama);

        panoramaImages.put(key, buffer);

        imageLoaded.put(key, true);
        outlineIds.put(key, true);

        trailsDirty = true;
        outlineReady = true;


    }

    /**
     * data must be non-null and have at least three sunPosition values; these are logged before
     * the ready flags are set.
     */
    public void updateSunTrail(Silhouette data) {
        this.trailReady = false;
        Logger.instance.info(this.tag, "Updating mountains outline");
        this.silhouette = data;
        Logger logger = Logger.instance;
        String str = this.tag;
        StringBuilder sb = new StringBuilder("sun position = ").append(this.silhouette.sunPosition[0]).append("; ");
        float[] fArr = this.silhouette.sunPosition;
        sb.append(fArr[1]).append("; ").append(fArr[2]);
        logger.info(str, sb.toString());

        this.sunReady = true;
        this.trailReady = true;

    }

    public void updateTrails(OverlayState data) {
        Logger.instance.info(this.tag, "update trails");

        this.state.setPanorama(data);
        trailsDirty =true;
    }

    /**
     * Drops cached images and the loaded and outlined keys. resetState clears the panorama in
     * RendererState separately.
     */
    public void clearCaches() {
        SparseArray sparseArray = this.imageCache;
        if (sparseArray != null) {
            sparseArray.clear();
        }

        this.outlineIds.clear();
        this.imageLoaded.clear();
    }

    public void resetState() {
        RendererState rendererState = this.state;
        if (rendererState != null) {
            rendererState.clearPanorama();
        }
    }

    /**
     * Captures the current frame from gl surface and renders it into a new bitmap.
     * Call it on gl surface thread.
     */
    public void captureFrame(Callback callback) {
        long startTime = System.currentTimeMillis();

        int[] colorArray = new int[(this.viewHeight) * (this.viewWidth)];
        IntBuffer colorBuffer = IntBuffer.allocate(this.viewHeight * this.viewWidth);
        // Reads the whole viewport as RGBA bytes, using the size from the last onSurfaceChanged.
        GLES20.glReadPixels(0, 0, this.viewWidth, this.viewHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, colorBuffer);
        int[] pixelsBuffer = colorBuffer.array();

        // GL returns rows bottom-up, so each row i is written to row height-1-i. With a height of
        // 480, row 0 lands in row 479.
        for (int i = 0; i < this.viewHeight; i++) {
            for (int j = 0; j < this.viewWidth; j++) {
                int pixel = pixelsBuffer[i * this.viewWidth + j];
                colorArray[(this.viewHeight - i - 1) * this.viewWidth + j] = pixel;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(IntBuffer.wrap(colorArray));

        ae.a_2.a.a("convertToBitmap used %s", System.currentTimeMillis() - startTime);

        // The callback runs on the calling GL thread and receives a newly created bitmap.
        callback.onBitmap(bitmap);
    }

    /**
     * Stores the path and matrix even before the context exists. The cube is rebuilt only if
     * glReady is true when this is called.
     */
    public void setCubeTexture(String libraryDirectory, float[] matrix) {
        this.texturePath = libraryDirectory;
        Logger.instance.info(this.tag, "create cube panorama");
        this.cubeMatrix = matrix;
        if (this.glReady) {
            this.cubeDirty = true;
        }
        this.cubeReady = true;
    }

    public float getTiltOffset() {
        return tiltOffset;
    }

    public float getDampingZ() {
        return dampingZ;
    }

    public float getDampingY() {
        return dampingY;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public float getDampingX() {
        return dampingX;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * True only when a panorama is set and its flags map is non-null.
     */
    public boolean hasPanoramaData() {
        if (this.state.getPanorama() != null) {
            OverlayState panorama = this.state.getPanorama();
            if (panorama.flags != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the next drawFrame draw even if the one before has not finished (a capture of the frame follows).
     */
    public void requestCapture() {
        // drawFrame holds the same monitor for its whole body, so this waits for a running frame
        // to finish.
        synchronized (this) {
            drawing = true;
        }
    }

    /**
     * Draws one frame under this object's monitor and returns at once while drawing is false.
     * First it rebuilds the cube if requested. It then draws the cube if a renderer and matrix
     * exist and the outer compass flag is on. Last, it renders the compass natively unless in
     * legacy mode.
     */
    public void drawFrame(boolean whatIsTrue, float[] projectionMatrix, float roll, double pitch, double azimuth, double tilt) {
        synchronized (this) {
            if (!this.renderable || !this.drawing) {
                return;
            }
            // If anything below throws, drawing stays false and later frames return early until
            // requestCapture sets it again.
            this.drawing = false;
            GLES20.glEnable(GLES20.GL_BLEND);
            GlUtils.checkError("GLES20.glEnable");

            // Each rebuild creates a new CubeGeometry and CubeRenderer. The shaders sample the
            // cube map, and the fragment shader discards texels whose alpha is below 0.5.
            if (this.cubeDirty) {
                loadCubeBitmaps(this.texturePath);
                CubeGeometry cubeGeometry = new CubeGeometry();
                cubeGeometry.init();
                CubeRenderer cubeRenderer = new CubeRenderer();
                this.cubeRenderer = cubeRenderer;
                cubeRenderer.init(cubeGeometry, "attribute vec4 a_position;attribute vec3 a_normal;attribute vec3 a_texture_coord;varying vec4 v_color;varying vec3 v_normal;varying vec3 v_texture_coord;uniform mat4 u_mvp_matrix;void main(){gl_Position = u_mvp_matrix * a_position;v_normal = a_normal;v_texture_coord = a_texture_coord;}", "#ifdef GL_FRAGMENT_PRECISION_HIGH \nprecision highp float; \n#else \nprecision mediump float; \n#endif \nvarying vec3 v_normal; \nvarying vec3 v_texture_coord; \nuniform samplerCube s_texture; \nvoid main() \n{ \nvec4 base_color = textureCube(s_texture, v_texture_coord); \nif(base_color.a < 0.5) \ndiscard; \nvec3 mix_color = base_color.rgb; \ngl_FragColor = vec4(base_color.rgb, base_color.a); \n} \n");
                this.cubeDirty = false;
            }

            //Draw panorama
            if (cubeRenderer != null && cubeMatrix != null && compassEnabled) {
                // rotateM and scaleM post-multiply, so vertices are first scaled by 50, then
                // turned 90.5 degrees about Y, then 90 degrees about X, and finally transformed by
                // cubeMatrix. The identity view matrix leaves cubeMatrix unchanged.
                Matrix.setIdentityM(this.viewMatrix, 0);
                Matrix.multiplyMM(this.cubeRenderer.modelMatrix, 0, this.viewMatrix, 0, this.cubeMatrix, 0);
                Matrix.rotateM(this.cubeRenderer.modelMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
                Matrix.rotateM(this.cubeRenderer.modelMatrix, 0, 90.5f, 0.0f, 1.0f, 0.0f);
                Matrix.scaleM(this.cubeRenderer.modelMatrix, 0, 50.0f, 50.0f, 50.0f);
                this.cubeRenderer.draw(projectionMatrix);
            }

            if (!legacy) {
                compassRenderer.renderCompass(whatIsTrue, projectionMatrix, roll, pitch, azimuth, tilt);
            }

            drawing = true;
        }
    }

    /**
     * Applies the viewport and records the size for captureFrame and setVisible.
     */
    public void onSurfaceChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        this.viewWidth = width;
        this.viewHeight = height;
        SurfaceListener surfaceListener = this.callback;
        if (surfaceListener != null) {
            surfaceListener.onSurfaceChanged(width, height);
        }

        ae.a_2.a.a("onSurfaceChanged %s %s", width, height);

        // Native code gets the size here only when surface updates are on and the surface is not
        // marked ready. In non-legacy mode CompassRenderer forwards it again without conditions.
        if (this.surfaceUpdates && !this.surfaceReady) {
            CppBridge.updateSurface(width, height);
        }

        if (!legacy) {
            compassRenderer.onSurfaceChanged(width, height);
        }

    }

    /**
     * glReady must be set before CompassRenderer.onContextReady, because its setCubeTexture call
     * then marks the cube dirty. In legacy mode a lost context skips icon upload and native
     * initialisation; in every other case both run.
     */
    public void onContextReady(boolean contextLost) {
        this.glReady = true;
        Logger.instance.info(this.tag, "GLEnvironmentRenderer: OpenGL context is ready");

        if (legacy) {
            if (!contextLost) {
                uploadIcons();
                compassRenderer.onContextReady();
            }
        } else {
            uploadIcons();
            compassRenderer.onContextReady();
        }
    }

    /**
     * Values are stored for the next compass render. The aligner is used by one render and then
     * cleared.
     */
    public void updateAligner(float[] aligner, long timestamp, float offsetF, float offsetE, MappedByteBuffer mapBuffer) {
        compassRenderer.setAligner(aligner);
        compassRenderer.setTimestamp(timestamp);
        compassRenderer.setOffsetF(offsetF);
        compassRenderer.setOffsetE(offsetE);
        compassRenderer.setMapBuffer(mapBuffer);
    }

    /**
     * Becoming visible re-applies the last known size through onSurfaceChanged.
     */
    public void setVisible(boolean isVisible) {
        this.visible = isVisible;
        if (isVisible) {
            onSurfaceChanged(this.viewWidth, this.viewHeight);
        }
    }

    /**
     * Separate from RendererState's ready flag; this one only gates native size updates in
     * onSurfaceChanged.
     */
    public void setSurfaceReady(boolean isReady) {
        this.surfaceReady = isReady;
    }

    /**
     * Holds the inputs for native compass rendering and the mode derived from RendererState's
     * flags.
     */
    private final class CompassRenderer {
        private MappedByteBuffer mapBuffer;
        private float offsetF;
        private float offsetE;
        private long timestamp;
        private float[] aligner;
        private boolean compassEnabled;
        /**
         * Stays 1 until updateMode runs. RendererState starts both flags as true, which also gives
         * 1.
         */
        private int mode = 1;

        /**
         * Ready and enabled gives 1, ready but not enabled gives 2, and not ready gives 3 whatever
         * enabled is.
         */
        public void updateMode() {
            if (GLEnvironmentRenderer.this.state.isSurfaceEnabled()
                    && GLEnvironmentRenderer.this.state.isSurfaceReady()) {
                mode = 1;
            } else if (!GLEnvironmentRenderer.this.state.isSurfaceEnabled()
                    && GLEnvironmentRenderer.this.state.isSurfaceReady()) {
                mode = 2;
            } else {
                mode = 3;
            }
        }

        public void renderCompass(
                boolean visible,
                float[] viewProjectionMatrix,
                float roll,
                double pitch,
                double azimuth,
                double tilt
        ) {
            GlUtils.checkError("before renderCompass");
            // Pitch and azimuth are negated for native code, and the compass flag is sent as 1 or
            // 0.
            CppBridge.renderCompass(roll, -pitch, -azimuth, tilt, compassEnabled ? 1 : 0, mode, surfaceUpdates, aligner, offsetF, offsetE, mapBuffer);

            // After a render with a fresh aligner, analytics counts the render as autostart when
            // element 4 of the native correction equals 1. Because the aligner is cleared below,
            // this happens once per updateAligner.
            if (aligner != null) {
                boolean autostart = CppBridge.getAlignerCorrection()[4] == 1f;
                PeakVisorApplication.Companion.getInstance().getAnalyticsManager().trackPhotoAlignment(autostart, timestamp);
            }
            aligner = null;
            GlUtils.checkError("after renderCompass");
        }

        /**
         * Recomputes the mode, requests again any cube remembered from before the context existed,
         * and logs the library directory's files. It then initialises native OpenGL with the
         * dark-mode flag and that directory.
         */
        public void onContextReady() {
            updateMode();
            Logger.instance.info(tag, "GLEnvironmentRenderer: OpenGL context is ready");

            if (cubeReady) {
                setCubeTexture(texturePath, cubeMatrix);
            }

            File[] files = new File(GeoResourcesRepository.libraryDir).listFiles();
            if (files != null) {
                for (File file : files) {
                    ae.a_2.a.a("libraryDirectory: " + file.getName());
                }
            }

            CppBridge.initOpenGL(ThemeKt.isDarkMode(PeakVisorApplication.Companion.getInstance()), GeoResourcesRepository.libraryDir);

            // Native legacy mode is switched off explicitly when this renderer is not legacy;
            // setLegacy handles later changes.
            if (!legacy) {
                boolean flag = CppBridge.legacyMode(false);
                Logger.instance.info(tag, "legacy is off " + flag);
            }
        }

        public void setAligner(float[] aligner) {
            this.aligner = aligner;
        }

        public void setMapBuffer(MappedByteBuffer mapBuffer) {
            this.mapBuffer = mapBuffer;
        }

        public void setOffsetE(float offsetE) {
            this.offsetE = offsetE;
        }

        public void setOffsetF(float offsetF) {
            this.offsetF = offsetF;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setCompassEnabled(boolean enabled) {
            compassEnabled = enabled;
        }

        /**
         * Forwards the size to native code without checking surfaceUpdates or surfaceReady.
         */
        public void onSurfaceChanged(int width, int height) {
            ae.a_2.a.a("onSurfaceChanged %s %s", width, height);
            CppBridge.updateSurface(width, height);
        }

    }

    public interface SurfaceListener {
        void onSurfaceChanged(int width, int height);
    }

    /**
     * Mutable render state shared between the caller and this renderer; both surface flags start
     * as true.
     */
    public static final class RendererState {
        private OverlayState panorama;
        private boolean surfaceEnabled = true;
        private boolean surfaceReady = true;
        /**
         * Set from setTextureSize.
         */
        private double scale;

        public final OverlayState getPanorama() {
            return this.panorama;
        }

        public final void clearPanorama() {
            this.panorama = null;
        }

        public final void setEnabled(boolean enabled) {
            this.surfaceEnabled = enabled;
        }

        public final void setScale(double value) {
            this.scale = value;
        }

        public final void setPanorama(OverlayState overlayState) {
            this.panorama = overlayState;
        }

        public final boolean isSurfaceReady() {
            return surfaceReady;
        }

        public final void setSurfaceReady(boolean surfaceReady) {
            this.surfaceReady = surfaceReady;
        }

        public final boolean isSurfaceEnabled() {
            return surfaceEnabled;
        }
    }

    /**
     * Receives the bitmap built by captureFrame.
     */
    public interface Callback {
        void onBitmap(Bitmap bitmap);
    }
}
