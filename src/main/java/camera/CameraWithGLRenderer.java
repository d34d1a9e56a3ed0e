/*
 * Draws the live camera preview as a full-screen external texture and layers a GL environment
 * scene and a panorama marker view on top, all within one OpenGL surface. Camera frames reach the
 * GL thread through a SurfaceTexture: onFrameAvailable raises a flag, and drawCameraTexture
 * latches the newest image and its transform matrix. Setup is a handshake between the GL surface
 * (onSurfaceCreated, then initProgram) and the camera (onPreviewSize): whichever arrives second
 * queues postGlInit, which creates the texture and starts the preview. onDrawFrame renders each
 * frame and, while recording, feeds frames to a FrameRecorder at a fixed 30 fps timeline. Most
 * shared flags are read and written under the monitor of this object.
 */
package camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES32;
import android.util.Size;
import android.view.SurfaceHolder;

import gl.GlSurface;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;


import app.core.CameraController;
import app.core.OverlayState;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.media.DateUtils;
import app.media.Logger;

import app.peaks.PeakMarker;

import app.vicinity.GeoResourcesRepository;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.cpp.CppBridge;
import tips.routes.peakvisor.model.jni.Silhouette;
import tips.routes.peakvisor.view.ViewUtils;

/**
 * Acts as GL renderer, camera callback and frame listener at once. Most public setters simply
 * forward to the GLEnvironmentRenderer; the rest set flags that the GL thread reads.
 */
public final class CameraWithGLRenderer implements GlSurface.GlRenderer, SurfaceTexture.OnFrameAvailableListener, CameraController.CameraCallback, GLEnvironmentRenderer.SurfaceListener {
    private final String tag;

    private static final int FLOAT_SIZE_BYTES = 4;
    private static final int VERTICES_DATA_POS_OFFSET_SIZE = 2;
    private static final int VERTICES_NUMBER = 4;
    /**
     * Four corners in the order a GL_TRIANGLE_STRIP needs: bottom-right, bottom-left and top-right
     * make the first triangle, and top-right with top-left completes the second, so the quad
     * covers the whole clip space.
     */
    private static final float[] VERTICES_DATA = {
            // X, Y,
            1.0f, -1.0f,       // bottom right
            -1.0f, -1.0f,       // bottom left
            1.0f, 1.0f,       // top right
            -1.0f, 1.0f        // top left
    };

    private int ratioHandle;
    private int program;
    private int[] vboIds;
    private int textureHandle;
    private int positionHandle;
    private int transformHandle;
    private int[] textureIds;
    private boolean frameAvailable;
    /**
     * Texture transform from the SurfaceTexture, refreshed each time a new frame is latched; it
     * stays all zeros until the first frame arrives.
     */
    private float[] mTransformM = null;
    /**
     * Horizontal scale passed to the vertex shader as u_ratio; see updateRatio for how it is
     * derived.
     */
    private float shaderRatio = 1.f;
    /**
     * Set when the preview size arrives before the surface program exists, so that initProgram
     * runs postGlInit later instead.
     */
    private boolean pendingSetup;
    /**
     * Cube texture data kept for onSurfaceCreated to replay, together with pendingTag.
     */
    private float[] pendingFloats;
    private String pendingTag;
    private long fpsStartTime;
    private long frameCount;
    /**
     * Last value from setPendingEnabled, replayed into the renderer on every surface creation.
     */
    private boolean pendingEnabled;
    private PeakMarker[] overlays;
    private boolean useOverlays = true;
    private boolean textureReady;
    /**
     * Time of the last recorded frame. It starts at 0, so the first draw after recording starts
     * always passes the frame-interval check.
     */
    private long lastFrameNs;
    /**
     * Presentation timestamp for the next recorded frame. It advances by a fixed frameIntervalNs
     * per recorded frame, not by wall-clock time.
     */
    private long recordTimeNs;
    private long recordStartNs;
    private boolean stopRecordingPending;
    private boolean resetPending;
    private boolean surfaceReady;
    private float cameraRatio;
    private boolean resumed;
    private GLEnvironmentRenderer renderer = new GLEnvironmentRenderer(new GLEnvironmentRenderer.RendererState(), this, true);

    private PanoramaView frameListener;
    private SurfaceTexture cameraTexture;

    /**
     * (1_000_000 / 30) * 1_000 uses integer division first: 33,333 * 1,000 = 33,333,000 ns, about
     * one frame at 30 fps.
     */
    private final int frameIntervalNs = (1_000_000 / 30) * 1_000;
    private final ProgressTracker progressTracker = new ProgressTracker();
    private MotionListener recordingCallback;
    private boolean recording;

    private final GlSurface.FrameRecorder frameRecorder = new GlSurface.FrameRecorder();
    private final GeoResourcesRepository settings;
    private camera2.CameraController aligner;
    private boolean autoFocusEnabled = true;
    private boolean sensorEnabled = true;
    /**
     * Defaults below the 0x00030002 threshold checked in onResume, onStarted and onSurfaceCreated,
     * so the HD-maps path stays off until setGlVersion raises it.
     */
    private int glVersion = 0x30000;

    private final CameraController cameraHost;
    /**
     * Weak, so the renderer never keeps the view alive; callers that get() it skip their work once
     * it has been cleared.
     */
    private WeakReference<GlSurface> viewRef = new WeakReference<>(null);

    private Size previewSize;
    private boolean environmentHidden;
    private boolean settingsLocked;

    /**
     * Maps each corner from -1..1 to 0..1 for texture lookup, e.g. (-1,-1) becomes (0,0) and (1,1)
     * becomes (1,1), then applies the SurfaceTexture matrix. Only x is scaled by u_ratio. z = 1
     * with w = 1 places the quad at the far depth, which still passes GL_LEQUAL against a depth
     * buffer cleared to 1.0.
     */
    private final String vertexShaderSource =
            "#version 310 es\n" +
                    "uniform mat4 uTransformM;\n" + //Orientation matrix for texture samling
                    "in vec2 vPosition;\n" +
                    "uniform float u_ratio;\n" +
                    "out vec2 texCoord;\n" +
                    "void main() {\n" +
                    "vec2 aspectRatioPos = vec2(vPosition.x * u_ratio, vPosition.y);" +
                    "gl_Position = vec4(aspectRatioPos, 1.0, 1.0);\n" +
                    "vec2 vTexPos = (vPosition + vec2(1.0)) / 2.0;" +
                    "texCoord = (uTransformM * vec4(vTexPos, 0.0, 1.0)).xy;\n" +
                    "}";

    // Fragment shader sampling the external camera texture.
    private final String fragmentShaderSource =
            "#version 310 es\n" +
                    "#extension GL_OES_EGL_image_external : require\n" +
                    "#extension GL_OES_EGL_image_external_essl3 : require\n" +
                    "precision mediump float;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "in vec2 texCoord;\n" +
                    "out vec4 outColor;\n" +
                    "void main() {\n" +
                    "outColor = texture(sTexture, texCoord);\n" +
                    "}";

    private FloatBuffer vertexBuffer;

    /**
     * Single-slot arrays receive the GL names. Registering as the camera callback is what later
     * delivers onPreviewSize, onStarted and onFocusChanged.
     */
    public CameraWithGLRenderer(GeoResourcesRepository settings, CameraController cameraManager) {
        this.settings = settings;
        this.cameraHost = cameraManager;
        this.tag = "CameraWithGLRenderer";

        this.textureIds = new int[1];
        this.vboIds = new int[1];
        this.mTransformM = new float[16];
        if (cameraManager != null) {
            cameraManager.setCallback(this);
        }
    }

    /**
     * Must run on the GL thread with a current context; onSurfaceCreated calls it last, after all
     * other GL state is set.
     */
    private void initProgram() {
        Logger.INSTANCE.info(tag, "init camera view");
        int vertexShader = GlUtils.loadShader(GLES32.GL_VERTEX_SHADER, vertexShaderSource);
        GlUtils.checkError("camera error in loadShader (vertex)");
        int fragmentShader = GlUtils.loadShader(GLES32.GL_FRAGMENT_SHADER, fragmentShaderSource);
        GlUtils.checkError("camera error in loadShader (fragment");
        program = GlUtils.createProgram(vertexShader, fragmentShader);
        GlUtils.checkError("camera error in createProgram");
        GLES32.glUseProgram(program);
        GlUtils.checkError("GLES32.glUseProgram(hProgram)");
        ratioHandle = GLES20.glGetUniformLocation(program, "u_ratio");
        textureHandle = GLES32.glGetUniformLocation(program, "sTexture");
        GLES32.glUniform1i(textureHandle, 0);
        GlUtils.checkError("camera error in glUniform1i");
        transformHandle = GLES32.glGetUniformLocation(program, "uTransformM");

        positionHandle = GLES32.glGetAttribLocation(program, "vPosition");
        GLES32.glEnableVertexAttribArray(positionHandle);
        // Vertex VBO setup
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES_NUMBER * VERTICES_DATA_POS_OFFSET_SIZE * FLOAT_SIZE_BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        vertexBuffer.put(VERTICES_DATA);
        vertexBuffer.position(0);
        // The buffer holds 4 vertices * 2 floats * 4 bytes = 32 bytes, which is also the capacity
        // * FLOAT_SIZE_BYTES passed to glBufferData.
        GLES32.glGenBuffers(1, vboIds, 0);
        GLES32.glBindBuffer(GLES32.GL_ARRAY_BUFFER, vboIds[0]);
        GLES32.glBufferData(GLES32.GL_ARRAY_BUFFER, vertexBuffer.capacity() * FLOAT_SIZE_BYTES, vertexBuffer, GLES32.GL_STATIC_DRAW);
        // The attribute pointer captures the VBO bound at this moment, so unbinding below is
        // harmless. drawCameraTexture binds neither the buffer nor the attribute again and relies
        // on this state.
        GLES32.glVertexAttribPointer(positionHandle, VERTICES_DATA_POS_OFFSET_SIZE, GLES32.GL_FLOAT, false, 0, 0);
        GlUtils.checkError("camera error in glVertexAttribPointer");

        GLES32.glBindBuffer(GLES32.GL_ARRAY_BUFFER, 0);
        // The other half of the handshake with onPreviewSize, under the same lock: if the camera
        // already reported its size, start the texture and preview now.
        synchronized (this) {
            surfaceReady = true;
            if (pendingSetup) {
                postGlInit();
                this.pendingSetup = false;
            }
        }
    }

    /**
     * Runs on the GL thread from postGlInit. A nonzero name means a texture from this context
     * still exists, so it is deleted before a new one is generated.
     */
    private void initTexture() {
        Logger.INSTANCE.info(tag, "init texture for camera");
        // Generate Textures
        if (textureIds[0] != 0) GLES32.glDeleteTextures(1, textureIds, 0);
        GLES32.glGenTextures(1, textureIds, 0);
        GLES32.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        GLES32.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES32.GL_TEXTURE_WRAP_S, GLES32.GL_CLAMP_TO_EDGE);
        GLES32.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES32.GL_TEXTURE_WRAP_T, GLES32.GL_CLAMP_TO_EDGE);
        // Nearest filtering with clamp-to-edge, as set here and below, is the sampling used for
        // the external OES camera texture.
        GLES32.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES32.GL_TEXTURE_MIN_FILTER, GLES32.GL_NEAREST);
        GLES32.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES32.GL_TEXTURE_MAG_FILTER, GLES32.GL_NEAREST);

        // The SurfaceTexture is bound to the new texture name. Its frame callbacks only set a
        // flag; the actual image update happens in drawCameraTexture.
        this.cameraTexture = new SurfaceTexture(textureIds[0]);
        this.cameraTexture.setOnFrameAvailableListener(this);

    }


    /**
     * Called from onDrawFrame and runOnRenderer on the GL thread. Draw order is clear, camera
     * quad, then environment, then panorama markers.
     */
    private void renderFrame() {
        if (!surfaceReady || !resumed) return;
        // Set by requestReset. Passing null config and context makes onSurfaceCreated skip the
        // recorder init and the texture-name reset, so the existing camera texture survives while
        // the program and VBO are rebuilt.
        if (resetPending) {
            GLES32.glDeleteProgram(program);
            GLES32.glDeleteBuffers(1, vboIds, 0);
            onSurfaceCreated(null, null);
            resetPending = false;
        }
        GLES32.glClearColor(
                renderer.getDampingX(),
                renderer.getDampingY(),
                renderer.getDampingZ(),
                renderer.getTiltOffset()
        );
        GLES32.glClear(GLES32.GL_COLOR_BUFFER_BIT | GLES32.GL_DEPTH_BUFFER_BIT);
        drawCameraTexture();
        // The environment and markers need both the aligner and the frame listener; without them,
        // a Throwable is passed to ae.a_2.a.e instead.
        if (aligner != null && frameListener != null) {
            // The aligner is first updated with the rotation and correction from CppBridge, so the
            // view-projection matrix used below matches the current pose.
            if (!environmentHidden) {
                float[] rotationMatrix = CppBridge.getRotationMatrix();
                aligner.setAlignerCorrection(CppBridge.getAlignerCorrection());
                aligner.setRotation(rotationMatrix);
                GLEnvironmentRenderer glRenderer = renderer;
                if (glRenderer != null) {
                    glRenderer.drawFrame(true, aligner.getViewProjectionMatrix2(), aligner.getFieldOfView(), aligner.getTiltAngle(), aligner.getHeadingAngle(), aligner.getPitchOffset());
                }
            }
            if (useOverlays) {
                PanoramaView panoramaView = frameListener;
                if (panoramaView != null) {
                    PeakMarker[] peakMarkerArr = overlays;
                    float[] viewProjectionMatrix2 = aligner.getViewProjectionMatrix2();
                    float height = viewRef.get().getHeight();
                    panoramaView.draw(peakMarkerArr, viewProjectionMatrix2, height, viewRef.get().getWidth(), aligner.getRoll(), environmentHidden, aligner.isMirrored());
                }
            } else {
                // With overlays off, the panorama view is still drawn, but with an empty marker
                // array.
                PanoramaView panoramaView2 = frameListener;
                if (panoramaView2 != null) {
                    PeakMarker[] peakMarkerArr2 = new PeakMarker[0];
                    float[] viewProjectionMatrix22 = aligner.getViewProjectionMatrix2();
                    float height2 = viewRef.get().getHeight();
                    panoramaView2.draw(peakMarkerArr2, viewProjectionMatrix22, height2, viewRef.get().getWidth(), aligner.getRoll(), environmentHidden, aligner.isMirrored());
                }
            }
        } else {
            ae.a_2.a.e(new Throwable("ArPosition is null"));
        }
    }

    /**
     * Every 50 frames, fps = 1000 / (elapsed ms / frames). For example, 50 frames in 1666 ms gives
     * 33.3 ms per frame, which is about 30 fps; the counter and start time then restart.
     */
    private void updateFps() {
        long now = System.nanoTime();
        frameCount++;

        if (frameCount % 50 == 0) {
            double dt = (now - fpsStartTime) / (1_000 * 1_000.0);
            ae.a_2.a.a("fps: " + (int) (1000f / (dt / frameCount)));
            frameCount = 0;
            fpsStartTime = now;

        }
    }

    /**
     * Called from onDrawFrame while the lock is held, either when progress reaches 1 or when a
     * stop was requested.
     */
    private void stopRecording() {
        frameRecorder.stop();
        recording = false;
        progressTracker.reset();
        ae.a_2.a.j("recording stopped " + DateUtils.INSTANCE.elapsedMillis(recordStartNs));
    }

    /**
     * shaderRatio = viewport ratio / camera ratio; a 1920x1080 viewport (1.777) with a 4:3 camera
     * (1.333) gives 1.333. cameraRatio stays 0 until onPreviewSize sets it, so an earlier call
     * divides by zero and yields Infinity under float rules.
     */
    private void updateRatio(float ratio, boolean isPortrait) {
        shaderRatio = ratio / cameraRatio;
        Logger.INSTANCE.info(tag, "ratio for shader = " + shaderRatio);
    }

    private void clearRecordingState() {

    }

    /**
     * Everything here runs under the lock, so onFrameAvailable and the recording setters cannot
     * interleave with a frame.
     */
    @Override
    public void onDrawFrame(GlSurface.EglHelper mEglHelper) {
        synchronized (this) {


            renderFrame();

            long t = System.nanoTime();
            if (recording) {
                // A frame is recorded only if at least 0.7 * 33,333,000 = 23,333,100 ns have
                // passed since the last recorded one, which keeps displays faster than 30 fps from
                // overfilling the fixed timeline.
                if (t - lastFrameNs >= frameIntervalNs * 0.7) {
                    frameRecorder.record(recordTimeNs, mEglHelper);
                    recordTimeNs += frameIntervalNs;
                    float rec = progressTracker.update(recordTimeNs);
                    if (recordingCallback != null) recordingCallback.onScale(rec);
                    // Progress at or above 1 ends recording with onTap. Otherwise a pending stop
                    // ends it with onDragEnd; that stop is only noticed on a frame that gets
                    // recorded.
                    if (rec >= 1f) {
                        stopRecording();
                        if (recordingCallback != null) recordingCallback.onTap();
                    } else if (stopRecordingPending) {
                        stopRecordingPending = false;
                        if (recordingCallback != null) recordingCallback.onDragEnd();
                        stopRecording();
                    }
                    lastFrameNs = t;
                } else {
                    Logger.INSTANCE.info(tag, "skip record frame");
                }
            }
            updateFps();
        }
    }

    /**
     * Calls on the GL thread nest inside onDrawFrame's lock, which Java monitors allow because
     * they are reentrant.
     */
    private void drawCameraTexture() {
        if (!textureReady || !resumed || !surfaceReady) return;
        synchronized (this) {
            // updateTexImage latches only the newest camera image. Without a new frame, the
            // previous image is drawn again with the previous matrix.
            if (frameAvailable) {
                if (cameraTexture != null) cameraTexture.updateTexImage();
                if (cameraTexture != null) cameraTexture.getTransformMatrix(mTransformM);
                frameAvailable = false;
            }

            GLES32.glUseProgram(program);
            GlUtils.checkError("camera error in glUseProgram");
            GLES32.glUniformMatrix4fv(transformHandle, 1, false, mTransformM, 0);
            GLES32.glUniform1f(ratioHandle, shaderRatio);
            GLES32.glDrawArrays(GLES32.GL_TRIANGLE_STRIP, 0, VERTICES_NUMBER);
            GlUtils.checkError("camera error in glDrawArrays");
            GLES32.glUseProgram(0);

        }
    }

    /**
     * May arrive on a thread other than the GL thread, so it only sets the flag under the lock.
     */
    @Override
    public synchronized void onFrameAvailable(SurfaceTexture st) {
        this.frameAvailable = true;
    }

    @Override
    public void onPhotoData(byte[] bytes, int width, int height) {

    }

    /**
     * Does nothing if the view is gone; otherwise queues the work on the GL thread, because
     * initTexture issues GL calls.
     */
    private void postGlInit() {
        GlSurface glView = viewRef.get();

        if (glView != null) {
            glView.queueEvent(() -> {
                Logger.INSTANCE.info(tag, "init camera renderer");
                initTexture();
                int[] maxSize = new int[1];
                GLES32.glGetIntegerv(GLES32.GL_MAX_TEXTURE_SIZE, maxSize, 0);
                int[] maxBufferSize = new int[1];
                GLES32.glGetIntegerv(GLES32.GL_MAX_RENDERBUFFER_SIZE, maxBufferSize, 0);
                ae.a_2.a.a("max texture size %s; max render buffer size %s", maxSize[0], maxBufferSize[0]);

                Context context = null;
                GlSurface glView1 = viewRef.get();
                if (glView1 != null) {
                    context = glView1.getContext();
                }
                // The preview starts only once the SurfaceTexture exists and a Context can be
                // taken from the view.
                if (context != null) {
                    CameraController cameraController = cameraHost;
                    if (cameraController != null) {
                        cameraController.startPreview(cameraTexture, context);
                    }
                }
            });
        }
    }

    /**
     * resumed gates renderFrame, drawCameraTexture and requestRender.
     */
    public final void onPause() {
        Logger.INSTANCE.info(tag, "onPause");
        resumed = false;
    }

    public final void onResume() {
        Logger.INSTANCE.info(tag, "onResume");
        resumed = true;
        // Turns legacy mode off only when the GL version is high enough and both satellite and HD
        // maps are enabled; in every other case legacy mode is left as it was.
        if (glVersion >= 0x00030002) {
            GeoResourcesRepository repository = settings;
            if ((repository != null ? repository.isSatEnabled() : false) && settings.isHdMapsEnabled()) {
                GLEnvironmentRenderer glEnvironmentRenderer = renderer;
                if (glEnvironmentRenderer != null) {
                    glEnvironmentRenderer.setLegacy(false);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Only flags the request; the GL rebuild happens in the next renderFrame.
     */
    public final void requestReset() {
        resetPending = true;
    }

    public final void requestRender() {
        GlSurface glSurfaceView;
        if (resumed && (glSurfaceView = viewRef.get()) != null) {
            glSurfaceView.requestRender();
        }
    }

    /**
     * Marks the camera texture as drawable. When the HD-maps conditions fail it only logs; it does
     * not change the renderer's legacy mode.
     */
    @Override
    public void onStarted() {
        this.textureReady = true;
        if (glVersion >= 0x00030002) {
            GeoResourcesRepository repository = settings;
            if ((repository != null ? repository.isSatEnabled() : false) && settings.isHdMapsEnabled()) {
                return;
            }
        }
        Logger.INSTANCE.info(tag, "Turn on legacy mode: OpenGL version = " + glVersion);
    }

    @Override
    public void onFinished() {

    }

    /**
     * Recomputes the shader ratio from the aligner's viewport, e.g. 1080x2340 gives max/min =
     * 2.167, before taking part in the setup handshake.
     */
    @Override
    public void onPreviewSize(float ratio, Size size) {
        previewSize = size;
        cameraRatio = ratio;
        if (aligner != null) {
            float max = Math.max(aligner.getViewportWidth(), aligner.getViewportHeight());
            float min = Math.min(aligner.getViewportWidth(), aligner.getViewportHeight());
            float viewportHeight = aligner.getViewportHeight();
            updateRatio(max / min, viewportHeight > aligner.getViewportWidth());
        }

        Logger.INSTANCE.info(tag, "onCameraOpened");
        // Pairs with the block at the end of initProgram: if the surface is ready, setup starts
        // now; otherwise it is deferred.
        synchronized (this) {
            if (surfaceReady) {
                postGlInit();
            } else {
                pendingSetup = true;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * Tears down the camera texture. The GL objects are released on the GL thread, and only while
     * the surface is ready and the view is present.
     */
    @Override
    public void onFocusChanged(boolean isFocused) {
        Logger.INSTANCE.info(tag, "onCameraClosed " + isFocused);
        pendingSetup = false;
        GlSurface glView;
        if (surfaceReady && (glView = viewRef.get()) != null) {
            glView.queueEvent(() -> {
                SurfaceTexture surfaceTexture = cameraTexture;
                if (surfaceTexture != null) surfaceTexture.setOnFrameAvailableListener(null);
                if (cameraTexture != null) cameraTexture.release();
                GLES32.glDeleteTextures(1, textureIds, 0);
                // Zeroing the name stops initTexture and onSurfaceCreated from deleting it a
                // second time.
                textureIds[0] = 0;
                if (isFocused) clearRecordingState();
                // Keeps drawCameraTexture from running until onStarted sets the flag again.
                textureReady = false;
                frameAvailable = false;
            });

        }
    }

    /**
     * Keeps the GL viewport, environment renderer and recorder at the same pixel size.
     */
    @Override
    public void onSurfaceChanged2(int width, int height) {
        Logger.INSTANCE.info(tag, "Surface changed (" + width + "x" + height + ")");
        GLES32.glViewport(0, 0, width, height);
        GLEnvironmentRenderer glEnvironmentRenderer = renderer;
        if (glEnvironmentRenderer != null) {
            glEnvironmentRenderer
                    .onSurfaceChanged(width, height);
        }
        frameRecorder.resize(width, height);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        // The ratio is orientation-independent: 1080x1920 and 1920x1080 both give 1.777.
        updateRatio((float) Math.max(height, width) / Math.min(height, width), height > width);
        PanoramaView panoramaView = frameListener;
        if (panoramaView != null) {
            panoramaView.resize(width, height);
        }
    }

    /**
     * Also reached from renderFrame with null arguments during a reset. Settings that were kept
     * before a context existed (enabled flag, cube texture) are replayed here.
     */
    @Override
    public void onSurfaceCreated(EGLConfig config, EGLContext context) {
        Logger.INSTANCE.info(tag, "Surface created");
        // The depth setup works with the vertex shader's z = 1: the camera quad sits at the
        // cleared far depth, and environment geometry drawn later with smaller depth passes LEQUAL
        // in front of it.
        GLES32.glEnable(GLES32.GL_DEPTH_TEST);
        GLES32.glDepthMask(true);
        GLES32.glDepthFunc(GLES32.GL_LEQUAL);
        GLES32.glDepthRangef(0.0f, 1.0f);
        GLES32.glClearDepthf(1.0f);
        GLES32.glClearColor(
                renderer.getDampingX(),
                renderer.getDampingY(),
                renderer.getDampingZ(),
                renderer.getTiltOffset()
        );
        GLES32.glEnable(GLES32.GL_BLEND);

        boolean hdMapsEnabled = glVersion >= 0x00030002 && settings != null && settings.isSatEnabled() && settings.isHdMapsEnabled();
        GLEnvironmentRenderer glEnvironmentRenderer = renderer;
        if (glEnvironmentRenderer != null) {
            glEnvironmentRenderer.setLegacy(!hdMapsEnabled);
        }
        GLEnvironmentRenderer glEnvironmentRenderer2 = renderer;
        if (glEnvironmentRenderer2 != null) {
            glEnvironmentRenderer2.setSurfaceReady(pendingEnabled);
        }
        if (pendingFloats != null) {
            GLEnvironmentRenderer glEnvironmentRenderer3 = renderer;
            if (glEnvironmentRenderer3 != null) {
                glEnvironmentRenderer3.setCubeTexture(pendingTag, pendingFloats);
            }
        }
        GLEnvironmentRenderer glEnvironmentRenderer4 = renderer;
        if (glEnvironmentRenderer4 != null) {
            // Passes 8 when the notification setting is on and 4 otherwise, including when
            // settings is null.
            glEnvironmentRenderer4.setTextureSize((settings == null || !this.settings.isNotificationEnabled()) ? 4 : 8);
        }
        GLEnvironmentRenderer glEnvironmentRenderer5 = renderer;
        if (glEnvironmentRenderer5 != null) {
            glEnvironmentRenderer5.onContextReady(hdMapsEnabled);
        }
        if (context != null) frameRecorder.init(context, config);
        // A created surface has no camera texture yet: the last one was deleted with the camera's
        // close or went with an earlier context, whose names are not this one's to delete.
        if (context != null) textureIds[0] = 0;
        // Builds the program and VBO, then marks the surface ready.
        initProgram();
    }

    /**
     * Order matters: onFocusChanged only queues the texture release while surfaceReady is still
     * true, so the flag is cleared last. A running recording only gets a stop request, which
     * onDrawFrame handles.
     */
    public final void onSurfaceDestroyed() {
        Logger.INSTANCE.info(tag, "Surface destroyed");
        if (recording) requestStopRecording();
        onFocusChanged(false);
        surfaceReady = false;
    }


    /**
     * recordTimeNs starts at the current nanoTime and the progress tracker starts from that value.
     * Both it and the recording flag are set under the lock, so onDrawFrame never sees recording
     * without a started tracker.
     */
    public final void startRecording(File file, MotionListener recordingCallback) {
        recordStartNs = System.nanoTime();
        this.recordingCallback = recordingCallback;


        recordTimeNs = System.nanoTime();
        frameRecorder.start(file, renderer.getViewWidth(), renderer.getViewHeight());
        synchronized (this) {
            progressTracker.start(recordTimeNs);
            recording = true;
        }
        recordingCallback.onDragStart();
    }

    /**
     * Ignored when not recording; otherwise onDrawFrame ends the recording on its next recorded
     * frame.
     */
    public final void requestStopRecording() {
        if (recording) stopRecordingPending = true;
    }

    public final void requestCapture() {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.requestCapture();
        }
    }

    /**
     * Queued on the GL thread: two full renderFrame passes run before captureFrame hands the
     * result to the callback. Nothing happens if the view is gone.
     */
    public final void runOnRenderer(GLEnvironmentRenderer.Callback callback) {
        GlSurface glView = viewRef.get();
        if (glView != null) {
            glView.queueEvent(() -> {
                    renderFrame();
                    renderFrame();
                    GLEnvironmentRenderer glEnvironmentRenderer = this.renderer;
                    if (glEnvironmentRenderer != null) {
                        glEnvironmentRenderer.captureFrame(callback);
                    }
                });
        }
    }

    /**
     * Runs on the main thread because it changes the SurfaceHolder's size; the lambda returns Unit
     * for its Kotlin function type.
     */
    public final void setSurfaceSize(final int width, final int height) {
        ViewUtils.runOnMainThread((ac.a_2) (kotlin.jvm.functions.Function0<Object>) () -> {
            GlSurface glSurfaceView = getViewRef().get();
            if (glSurfaceView != null) {
                SurfaceHolder holder = glSurfaceView.getHolder();
                if (holder != null) {
                    holder.setFixedSize(width, height);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Unlike setSurfaceSize, this runs on the caller's thread; setSizeFromLayout returns the
     * surface to the size of its layout.
     */
    public final void refreshSurfaceSize() {
        GlSurface glSurfaceView = viewRef.get();
        if (glSurfaceView != null) {
            SurfaceHolder holder = glSurfaceView.getHolder();
            if (holder != null) {
                holder.setSizeFromLayout();
            }
        }
    }

    public final GLEnvironmentRenderer getRenderer() {
        return renderer;
    }

    public final WeakReference<GlSurface> getViewRef() {
        return viewRef;
    }

    /**
     * Reports whether the environment renderer holds panorama data.
     */
    public final boolean isPreviewActive() {
        GLEnvironmentRenderer erender = renderer;
        if (erender == null) {
            return false;
        }
        return erender.hasPanoramaData();
    }

    /**
     * environmentHidden stops renderFrame from drawing the environment and is passed to the
     * panorama view. When enabled is true, damping is switched off for either platformMode.
     */
    public final void setEnvironmentVisibility(boolean platformMode, boolean enabled) {
        Logger.INSTANCE.info(tag, "hide environment " + platformMode + " and show back " + enabled);
        environmentHidden = platformMode;
        if (enabled) {
            if (platformMode) {
                setOption5(false);
            } else {
                setOption5(false);
            }
        }
    }

    /**
     * Forwards the cube texture when the renderer exists; otherwise the data is stored for
     * onSurfaceCreated to apply.
     */
    public final void setMatrixTag(String tag, float[] matrix, boolean locked) {
        settingsLocked = locked;
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            if (erender != null) {
                erender.setCubeTexture(tag, matrix);
            }
        } else {
            pendingTag = tag;
            pendingFloats = matrix;
        }
    }

    public final void setPanoramaData(OverlayState ps) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.updateOutline(ps);
        }
    }

    /**
     * The value is kept for replay after a context loss. Disabling also clears settingsLocked.
     */
    public final void setPendingEnabled(boolean enabled) {
        pendingEnabled = enabled;
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.setSurfaceReady(enabled);
        }
        if (!enabled) {
            settingsLocked = false;
        }
    }

    public final void updatePanoramaImage(OverlayState ps, int tileSize, byte[] data) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.addPanoramaImage(ps, tileSize, data);
        }
    }

    public final void resetRenderer() {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.clearCaches();
        }
    }

    public final void setTrackingEnabled(boolean enabled) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.setEnabledFlag(enabled);
        }
    }

    public final void setOption3(boolean enabled) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.setFogEnabled(enabled);
        }
    }

    public final void setPanoramaSource(OverlayState ps) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.updatePanorama(ps);
        }
    }

    public final void setLightingEnabled(boolean enabled) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.setAmbientEnabled(enabled);
        }
    }

    public final void setPanoramaOverlay(OverlayState ps) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.updateTrails(ps);
        }
    }

    /**
     * Unlike the other forwarders, this one has no null check on renderer.
     */
    public final void updateAligner(float[] alignerInput, long time, float first, float second, MappedByteBuffer buffer) {
        renderer.updateAligner(alignerInput, time, first, second, buffer);
    }

    public final void setAligner(camera2.CameraController arPosition) {
        this.aligner = arPosition;
    }

    public final void setViewRef(WeakReference<GlSurface> weakReference) {
        this.viewRef = weakReference;
    }

    public final void setFrameListener(PanoramaView frameListener) {
        this.frameListener = frameListener;
    }

    public final void setGlVersion(int version) {
        this.glVersion = version;
    }

    public final void setOverlays(PeakMarker[] overlays) {
        this.overlays = overlays;
    }

    public final void setSilhouette(Silhouette silhouette) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.updateSunTrail(silhouette);
        }
    }

    public final void setOption4(boolean enabled) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.setSurfaceUpdates(enabled);
        }
    }

    public final void setOption5(boolean enabled) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.setDamping(enabled);
        }
    }

    public final void setOption6(boolean enabled) {
        GLEnvironmentRenderer erender = renderer;
        if (erender != null) {
            erender.setCompassVisible(enabled);
        }
    }

    public final void setUseOverlays(boolean enabled) {
        this.useOverlays = enabled;
    }

    /**
     * Kotlin default-argument form: bit 0 of mask takes the repository from the application and
     * bit 1 takes the camera manager. For example, mask 3 replaces both arguments and mask 0 uses
     * both as given.
     */
    public CameraWithGLRenderer(GeoResourcesRepository geoResourcesRepository, CameraController cameraController, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? PeakVisorApplication.Companion.getInstance().getRepository() : geoResourcesRepository, (mask & 2) != 0 ? PeakVisorApplication.Companion.getInstance().getCameraManager() : cameraController);
    }

}
