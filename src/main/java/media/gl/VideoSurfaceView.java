/*
 * Shows video frames on a GL view by drawing an external texture onto a mesh built by MeshBuilder
 * from the corner radii, bounds and surface size. onSurfaceCreated compiles the shaders, creates
 * the texture and its SurfaceTexture, and hands that to the listener, which setMediaPlayer uses to
 * point the player's output at it. Each decoded frame calls onFrameAvailable, which sets a flag
 * and requests a render. onDrawFrame then latches the image, reads its transform and draws indexed
 * triangles. The renderer's own monitor guards the frame flag, while a separate lock object keeps
 * mesh rebuilds and drawing from overlapping.
 */
package media.gl;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import util.Logger;

public abstract class VideoSurfaceView extends GlSurfaceView {
    private VideoRenderer renderer;

    /**
     * Renderer and frame listener in one object: it owns the GL program, the texture, the
     * SurfaceTexture and the mesh buffers, and is driven by the GL thread callbacks plus setters
     * called from outside.
     */
    private static class VideoRenderer implements GlSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
        private final GlSurfaceView glSurfaceView;
        private MeshBuilder meshBuilder;
        private float[] stMatrix = new float[16];
        private float[] mvpMatrix = new float[16];
        /**
         * Guarded by the renderer's monitor; set in onFrameAvailable and cleared in onDrawFrame
         * once the image has been latched.
         */
        private boolean frameAvailable;
        private FloatBuffer vertexBuffer;
        private ShortBuffer indexBuffer;
        private float[] vertices;
        private short[] indices;
        private int program;
        private int ratioHandle;
        private int textureId;
        private int positionHandle;
        private int textureCoordHandle;
        private int mvpMatrixHandle;
        private int stMatrixHandle;
        /**
         * Mesh bounds in clip space; the default constructor passes left -1, top 1, right 1,
         * bottom -1, covering the whole viewport with y pointing up.
         */
        private final RectF bounds;
        private RectF cornerRadii;
        private final Point surfaceSize;
        private boolean coverageAa;
        private SurfaceTexture surfaceTexture;
        private TextureListener listener;
        /**
         * Long side divided by short side of the surface, then divided by previewRatio; the vertex
         * shader multiplies the texture y coordinate by it.
         */
        private float ratio;
        private float previewRatio;
        /**
         * Guards vertices, indices and both buffers so that updateMesh, which setCornerRadii can
         * trigger from any thread, never runs while onDrawFrame reads them.
         */
        final Object lock;

        public VideoRenderer(GlSurfaceView glSurfaceView) {
            this(glSurfaceView, new MeshBuilder(), new RectF(-1.0f, 1.0f, 1.0f, -1.0f));
        }

        public VideoRenderer(GlSurfaceView glSurfaceView, MeshBuilder meshBuilder, RectF rectF) {
            this.frameAvailable = false;
            this.cornerRadii = new RectF();
            this.surfaceSize = new Point();
            this.coverageAa = false;
            this.ratioHandle = 0;
            this.ratio = 1.0f;
            this.previewRatio = 1.0f;
            this.lock = new Object();
            this.glSurfaceView = glSurfaceView;
            this.meshBuilder = meshBuilder;
            this.bounds = rectF;
            // Starting at 1x1 gives a ratio of 1 before the first onSurfaceChanged and makes
            // setCornerRadii skip mesh building until a real size arrives.
            this.surfaceSize.set(1, 1);
            Matrix.setIdentityM(this.stMatrix, 0);
        }

        /**
         * Static accessor the outer view uses to reach the current SurfaceTexture, which is null
         * until onSurfaceCreated has run.
         */
        static SurfaceTexture getSurfaceTexture(VideoRenderer renderer) {
            return renderer.surfaceTexture;
        }

        /**
         * Returns the compiled shader handle, or 0 when creation fails or the compile status reads
         * 0; a failed shader is logged and deleted first.
         */
        private static int loadShader(int shaderType, String source) {
            int glCreateShader = GLES20.glCreateShader(shaderType);
            if (glCreateShader != 0) {
                GLES20.glShaderSource(glCreateShader, source);
                GLES20.glCompileShader(glCreateShader);
                int[] compiled = new int[1];
                GLES20.glGetShaderiv(glCreateShader, 35713, compiled, 0);
                if (compiled[0] == 0) {
                    Logger.e(new Throwable("Could not compile shader " + shaderType + ":"));
                    Logger.e(new Throwable(GLES20.glGetShaderInfoLog(glCreateShader)));
                    GLES20.glDeleteShader(glCreateShader);
                    return 0;
                }
            }
            return glCreateShader;
        }

        /**
         * Returns a linked program handle, or 0 if either shader fails to compile or linking
         * fails; callers treat 0 as "no program".
         */
        private static int createProgram(String vertexSource, String fragmentSource) {
            int vertexShader = loadShader(35633, vertexSource);
            if (vertexShader == 0) {
                return 0;
            }
            int fragmentShader = loadShader(35632, fragmentSource);
            if (fragmentShader == 0) {
                return 0;
            }
            int glCreateProgram = GLES20.glCreateProgram();
            if (glCreateProgram != 0) {
                GLES20.glAttachShader(glCreateProgram, vertexShader);
                checkGlError("glAttachShader");
                GLES20.glAttachShader(glCreateProgram, fragmentShader);
                checkGlError("glAttachShader");
                GLES20.glLinkProgram(glCreateProgram);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(glCreateProgram, 35714, linkStatus, 0);
                if (linkStatus[0] != 1) {
                    Logger.e(new Throwable("Could not link program: "));
                    Logger.e(new Throwable(GLES20.glGetProgramInfoLog(glCreateProgram)));
                    GLES20.glDeleteProgram(glCreateProgram);
                    return 0;
                }
            }
            return glCreateProgram;
        }

        /**
         * Reads one pending GL error; any nonzero code is logged and then thrown as a
         * RuntimeException, so a GL error aborts the current callback on the GL thread.
         */
        private static void checkGlError(String operation) {
            int glGetError = GLES20.glGetError();
            if (glGetError != 0) {
                Throwable th = new Throwable(operation + ": glError " + glGetError);
                Logger.e(th);
                throw new RuntimeException(operation + ": glError " + glGetError);
            }
        }

        /**
         * Uses long side over short side whatever the orientation; for example, a 1080x1920
         * surface gives 1920/1080 ≈ 1.778, and with previewRatio 1.778 the result is 1.0.
         */
        private void updateRatio() {
            Point point = this.surfaceSize;
            this.ratio = (float) Math.max(point.y, point.x) / Math.min(this.surfaceSize.y, this.surfaceSize.x);
            this.ratio /= this.previewRatio;
        }

        /**
         * The direct buffers are sized by the first mesh and then reused with clear(), so this
         * relies on later meshes being no larger than the first, since put throws on overflow.
         */
        private void updateMesh() {
            synchronized (this.lock) {
                MeshBuilder.MeshData mesh = this.meshBuilder.createMesh(this.cornerRadii, this.bounds, this.surfaceSize);
                this.vertices = mesh.vertices;
                this.indices = mesh.indices;
                if (this.vertexBuffer != null) {
                    this.vertexBuffer.clear();
                } else {
                    // Four bytes per float in native byte order, in a direct buffer that GL can
                    // read from native code.
                    this.vertexBuffer = ByteBuffer.allocateDirect(this.vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                }
                if (this.indexBuffer != null) {
                    this.indexBuffer.clear();
                } else {
                    this.indexBuffer = ByteBuffer.allocateDirect(this.indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
                }
                // Rewind after filling so glVertexAttribPointer and glDrawElements read from the
                // first element.
                this.vertexBuffer.put(this.vertices).position(0);
                this.indexBuffer.put(this.indices).position(0);
            }
        }

        @Override
        public void onDrawFrame(GL10 gl10) {
            // The flag is latched under the same monitor as onFrameAvailable, so a frame arriving
            // between the check and the clear is not lost. updateTexImage runs here because it
            // needs the GL context current on this thread.
            synchronized (this) {
                if (this.frameAvailable) {
                    this.surfaceTexture.updateTexImage();
                    this.surfaceTexture.getTransformMatrix(this.stMatrix);
                    this.frameAvailable = false;
                }
            }
            synchronized (this.lock) {
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                // Color and depth buffers, plus the coverage buffer when coverage antialiasing is used
                GLES20.glClear(this.coverageAa ? 49408 : 16640);
                GLES20.glTexParameterf(3553, 10242, 33071.0f);
                GLES20.glTexParameterf(3553, 10243, 33071.0f);
                GLES20.glUseProgram(this.program);
                checkGlError("glUseProgram");
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(36197, this.textureId);
                this.vertexBuffer.position(0);
                // Interleaved layout: stride 20 bytes is 5 floats per vertex, 3 position floats
                // followed by 2 texture floats, which is why the buffer is moved to position 3
                // before the texture attribute.
                GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 20, this.vertexBuffer);
                checkGlError("glVertexAttribPointer aPosition");
                GLES20.glEnableVertexAttribArray(this.positionHandle);
                checkGlError("glEnableVertexAttribArray aPositionHandle");
                this.vertexBuffer.position(3);
                GLES20.glVertexAttribPointer(this.textureCoordHandle, 2, 5126, false, 20, this.vertexBuffer);
                checkGlError("glVertexAttribPointer aTextureHandle");
                GLES20.glEnableVertexAttribArray(this.textureCoordHandle);
                checkGlError("glEnableVertexAttribArray aTextureHandle");
                // Identity scaled by 1 stays identity, so mesh positions reach clip space
                // unchanged.
                Matrix.setIdentityM(this.mvpMatrix, 0);
                Matrix.scaleM(this.mvpMatrix, 0, 1.0f, 1.0f, 1.0f);
                GLES20.glUniformMatrix4fv(this.mvpMatrixHandle, 1, false, this.mvpMatrix, 0);
                GLES20.glUniformMatrix4fv(this.stMatrixHandle, 1, false, this.stMatrix, 0);
                GLES20.glUniform1f(this.ratioHandle, this.ratio);
                GLES20.glDrawElements(4, this.indices.length, 5123, this.indexBuffer);
                checkGlError("glDrawElements");
                // Blocks until the GPU has finished this frame before the lock is released.
                GLES20.glFinish();
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl10, int width, int height) {
            // The size is stored before updateRatio and updateMesh because both read it.
            GLES20.glViewport(0, 0, width, height);
            this.surfaceSize.set(width, height);
            updateRatio();
            updateMesh();
        }

        @Override
        public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
            // The vertex shader ignores the z of aPosition and stretches the transformed texture y
            // by u_ratio; the fragment shader samples the external video texture.
            this.program = createProgram("uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nuniform float u_ratio;\nvoid main() {\n    gl_Position = uMVPMatrix * vec4 ( aPosition.x, aPosition.y , 1.0, 1.0 );\n  vTextureCoord = vec2((uSTMatrix * aTextureCoord).x, (uSTMatrix * aTextureCoord).y*u_ratio);\n}\n", "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
            // Without a program, the handles, the texture and the SurfaceTexture are left unset
            // and no listener is told.
            if (this.program == 0) {
                return;
            }
            this.positionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
            // Unlike the other locations this one is not checked; a -1 location turns the later
            // glUniform1f into a no-op.
            this.ratioHandle = GLES20.glGetUniformLocation(this.program, "u_ratio");
            checkGlError("glGetAttribLocation aPosition");
            if (this.positionHandle == -1) {
                throw new RuntimeException("Could not get attrib location for aPosition");
            }
            this.textureCoordHandle = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
            checkGlError("glGetAttribLocation aTextureCoord");
            if (this.textureCoordHandle == -1) {
                throw new RuntimeException("Could not get attrib location for aTextureCoord");
            }
            this.mvpMatrixHandle = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
            checkGlError("glGetUniformLocation uMVPMatrix");
            if (this.mvpMatrixHandle == -1) {
                throw new RuntimeException("Could not get attrib location for uMVPMatrix");
            }
            this.stMatrixHandle = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
            checkGlError("glGetUniformLocation uSTMatrix");
            if (this.stMatrixHandle == -1) {
                throw new RuntimeException("Could not get attrib location for uSTMatrix");
            }
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            this.textureId = textures[0];
            GLES20.glBindTexture(36197, this.textureId);
            checkGlError("glBindTexture textureID");
            GLES20.glTexParameterf(36197, 10241, 9729.0f);
            GLES20.glTexParameterf(36197, 10240, 9729.0f);
            // A new SurfaceTexture is made each time the surface is created, and the previous one
            // is released so it does not keep its buffers.
            if (this.surfaceTexture != null) {
                this.surfaceTexture.release();
            }
            this.surfaceTexture = new SurfaceTexture(this.textureId);
            this.surfaceTexture.setOnFrameAvailableListener(this);
            // The listener gets every new texture so a media player can be attached to it again.
            if (this.listener != null) {
                this.listener.onTextureAvailable(this.surfaceTexture);
            }
            // Starts with no pending frame, so drawing waits for the next onFrameAvailable from
            // this texture.
            synchronized (this) {
                this.frameAvailable = false;
            }
        }

        /**
         * The mesh is rebuilt immediately once the surface size is known; before that, the radii
         * are simply kept for the rebuild in onSurfaceChanged.
         */
        public void setCornerRadii(float left, float top, float right, float bottom) {
            RectF radii = this.cornerRadii;
            radii.left = left;
            radii.top = top;
            radii.right = right;
            radii.bottom = bottom;
            // Rebuild the mesh only once the surface size is known
            if (this.surfaceSize.x > 1) {
                updateMesh();
            }
        }

        public void setListener(TextureListener listener) {
            this.listener = listener;
        }

        /**
         * Only the ratio changes; the mesh is left as is and the new value reaches the shader at
         * the next draw.
         */
        public void setPreviewRatio(float previewRatio) {
            this.previewRatio = previewRatio;
            updateRatio();
        }

        public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        }

        public void setCoverageAa(boolean coverageAa) {
            this.coverageAa = coverageAa;
        }

        /**
         * Synchronized with the latch in onDrawFrame; each frame sets the flag and asks the view
         * for one more render.
         */
        @Override
        public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
            this.frameAvailable = true;
            this.glSurfaceView.requestRender();
        }

        private interface TextureListener {
            void onTextureAvailable(SurfaceTexture surfaceTexture);
        }
    }

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    /**
     * The coverage flag is read from the chooser here, at construction, and handed to the
     * renderer, which uses it to pick the clear mask.
     */
    public VideoSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setEGLContextClientVersion(2);
        EglConfigChooser eglConfigChooser = new EglConfigChooser();
        setEGLConfigChooser(eglConfigChooser);
        this.renderer = new VideoRenderer(this);
        this.renderer.setCoverageAa(eglConfigChooser.isCoverageAa());
        setRenderer(this.renderer);
        setRenderMode(0);
        setOpaque(false);
    }

    /**
     * Wraps the texture in a Surface, hands it to the player and releases the local Surface
     * object; an IllegalStateException from the player is logged and swallowed.
     */
    private static void attachSurface(MediaPlayer mediaPlayer, SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null) {
            try {
                Surface surface = new Surface(surfaceTexture);
                mediaPlayer.setSurface(surface);
                surface.release();
            } catch (IllegalStateException e) {
                Logger.e(e);
            }
        }
    }

    public void setCornerRadii(float left, float top, float right, float bottom) {
        this.renderer.setCornerRadii(left, top, right, bottom);
    }

    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    public void setListener(VideoRenderer.TextureListener listener) {
        this.renderer.setListener(listener);
    }

    /**
     * Attaches at once if a texture already exists, then registers a listener so later textures
     * are attached too. This replaces any earlier listener, so only the most recent player is
     * re-attached.
     */
    public void setMediaPlayer(final MediaPlayer mediaPlayer) {
        if (VideoRenderer.getSurfaceTexture(this.renderer) != null) {
            Surface surface = new Surface(VideoRenderer.getSurfaceTexture(this.renderer));
            mediaPlayer.setSurface(surface);
            surface.release();
        }
        // Attach again whenever the renderer creates a new texture
        setListener(new VideoRenderer.TextureListener() {
            @Override
            public void onTextureAvailable(SurfaceTexture surfaceTexture) {
                attachSurface(mediaPlayer, surfaceTexture);
            }
        });
    }

    public void setPreviewRatio(float ratio) {
        this.renderer.setPreviewRatio(ratio);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.renderer.setSurfaceProvider(surfaceProvider);
    }

    public interface SurfaceProvider {
    }
}
