package tips.routes.peakvisor.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import net.e175.klaus.solarpositioning.AzimuthZenithAngle;

import timber.log.Timber;

import tips.routes.peakvisor.model.ArViewModel;
import tips.routes.peakvisor.model.Model;
import tips.routes.peakvisor.model.jni.OutlinePoint;

import static android.opengl.GLES20.GL_BLEND;
import static android.opengl.GLES20.GL_DEPTH_TEST;
import static android.opengl.GLES20.GL_LESS;
import static android.opengl.GLES20.GL_ONE;
import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.glBlendFunc;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glClearColor;
import static android.opengl.GLES20.glDepthFunc;
import static android.opengl.GLES20.glEnable;
import static android.opengl.GLES20.glViewport;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

public class GLRenderer implements GLSurfaceView.Renderer {

    private float[] quaternion = {0, 0, 0, 1};
    public float angleX = 0;
    public float angleRoll = 0;
    private AzimuthZenithAngle sunPosition = new AzimuthZenithAngle(0, 0);

    private List<String> images;

    private SquareWithTexture sun;
    private SquareWithTexture compass;
    private Cube cubePanorama;
    private float cubePanoramaRotationY;
    private float cubePanoramaRotationZ;
    private SquareWithTexture panorama;
    private Point point;
    private Listener listener;

    private List<AzimuthZenithAngle> solarPathPosition;
    private List<CoordinateToGLUtils.YawPitch> points = new ArrayList<>();

    private boolean needToDrawPanorama = true;
    private boolean needToDrawOutLines = true;
    private OutlinePoint[] mountsOutline;
    private StripLine solarPathPart;
    private Lines mountsOutlineLines;
    private SunBuffers sunBuffers;
    private LineBuffers lineBuffers;
    private boolean needToUpdateSolarPath;
    private boolean needToUpdateMountsOutline;
    private float[] solarPathPoints;
    private int width;
    private int height;
    private float fovy = 90;
    private long mStartTimeNS;
    private long mFrameCount = 0;
    private float[] mountsOutlinePoints;

    private ArViewModel arViewModel;
    private Context context;

    private float[] viewMatrix = new float[16];
    private float[] projectionMatrix = new float[16];
    private long elapsedTime = 0;
    private long startTime = 0;
    private float[] vp = new float[16];


    /**
     * Changes to the camera's field of view rebuild the projection right away, so the next frame
     * uses the new angle.
     */
    ArViewModel.OnCameraViewAngleChangeListener cameraViewAngleChangeListener = new ArViewModel.OnCameraViewAngleChangeListener() {
        @Override
        public void onViewAngle(float angle) {
            setViewingAngle(angle);
            updateProjection();
        }
    };

    /**
     * Registers with the shared ArViewModel so that changes to the camera view angle reach this
     * renderer.
     */
    public GLRenderer(Context context) {
        arViewModel = Model.getInstance().arViewModel;

        solarPathPart = new StripLine();
        mountsOutlineLines = new Lines();
        this.context = context;
        needToUpdateSolarPath = false;
        needToUpdateMountsOutline = false;

        arViewModel.setCameraViewAngleChangeListener(cameraViewAngleChangeListener);
    }

    public void setAngleX(float angleX) {
        this.angleX = angleX;
    }

    public void setViewingAngle(float viewingAngle) {
        fovy = viewingAngle;
    }

    /**
     * Converts the sensor rotation vector into a w, x, y, z quaternion that onDrawFrame reads.
     */
    public void changeCameraPosition(float[] rotationMatrix) {
        SensorManager.getQuaternionFromVector(quaternion, rotationMatrix);
    }

    /**
     * Converts each solar path sample into a point on a sphere of radius 13 around the viewer:
     * rotate about Z by minus the azimuth, tilt about X by the elevation (90 minus zenith), then
     * step 13 units along Y. For azimuth 0 and zenith 90 this gives (0, 13, 0); for zenith 0 it
     * gives (0, 0, 13). An empty list yields an empty array. GL buffers are only rebuilt later in
     * onDrawFrame, on the render thread.
     */
    public void updateSunPosition(AzimuthZenithAngle sunPosition, List<AzimuthZenithAngle> solarPathPosition) {
        this.sunPosition = sunPosition;
        solarPathPoints = new float[solarPathPosition.size() * 3];
        int pointIndex = 0;
        for (int i = 0; i < solarPathPosition.size(); i++) {
            float[] solarPathPositionModel = new float[16];

            Matrix.setIdentityM(solarPathPositionModel, 0);
            Matrix.rotateM(solarPathPositionModel, 0, -(float) solarPathPosition.get(i).getAzimuth(), 0, 0, 1);
            Matrix.rotateM(solarPathPositionModel, 0, 90 - (float) solarPathPosition.get(i).getZenithAngle(), 1, 0, 0);
            Matrix.translateM(solarPathPositionModel, 0, 0, 13f, 0);
            float[] one = new float[4];
            float[] input = { 0, 0, 0, 1 };
            Matrix.multiplyMV(one, 0, solarPathPositionModel, 0, input, 0);
            solarPathPoints[pointIndex++] = one[0];
            solarPathPoints[pointIndex++] = one[1];
            solarPathPoints[pointIndex++] = one[2];
        }

        // lineBuffers is created in onSurfaceCreated, so before the first surface there are no old
        // buffers to delete.
        if (lineBuffers != null) {
            lineBuffers.deleteSunPathBuffers();
        }
        needToUpdateSolarPath = true;
        this.solarPathPosition = solarPathPosition;
    }

    /**
     * A null outline is treated as empty. Each coordinate is scaled by 0.05, so an x of 200
     * becomes 10. The upload to GL waits for the next frame through needToUpdateMountsOutline.
     */
    public void updateMountsOutline(OutlinePoint[] outline) {
        Timber.i("Updating mountains outline");
        if (outline == null) {
            outline = new OutlinePoint[0];
        }

        mountsOutlinePoints = new float[outline.length * 3];
        int pointIndex = 0;
        for (int i = 0; i < outline.length; i++) {
            mountsOutlinePoints[pointIndex++] = (float) outline[i].x * 0.05f;
            mountsOutlinePoints[pointIndex++] = (float) outline[i].y * 0.05f;
            mountsOutlinePoints[pointIndex++] = (float) outline[i].z * 0.05f;
        }

        if (lineBuffers != null) {
            lineBuffers.deleteMountsOutlineBuffers();
        }
        needToUpdateMountsOutline = true;
        this.mountsOutline = outline;
    }

    CoordinateToGLUtils.Point3D get2dPoint(float[] point, float[] viewMatrix, float[] projectionMatrix, int width, int height) {
        float[] mMVPMatrix = new float[16];
        Matrix.multiplyMM(mMVPMatrix, 0, projectionMatrix, 0, viewMatrix, 0);

        float[] result_point = new float[4];
        Matrix.multiplyMV(result_point, 0, mMVPMatrix, 0, point, 0);

        // Turns clip coordinates into pixels: divide by w, map -1..1 to 0..width, and flip y
        // because screen rows grow downward. With width 1080 and x/w = 0.5 the result is 0.5 * 540
        // + 540 = 810. width / 2 is integer division.
        int point_2D_x = (int) (Math.round(result_point[0] * width / (2.0 * result_point[3]) + width / 2));
        int point_2D_y = (int) (Math.round(-result_point[1] * height / (2.0 * result_point[3]) + height / 2));

        Timber.e("point: %f, %f, %f, %f; result point: %f, %f, %f, %f; 2d point: %d, %d",
                point[0], point[1], point[2], point[3],
                result_point[0], result_point[1], result_point[2], result_point[3],
                point_2D_x, point_2D_y);

        // The clip w is returned as the depth, so callers can tell points in front of the camera
        // (positive w) from points behind it.
        return new CoordinateToGLUtils.Point3D(point_2D_x, point_2D_y, result_point[3]);
    }

    public interface FpsListener {
        void setFps(int fps);
    }

    public interface Listener {
        void onNextFrame(float[] vpMatrix, int width, int height);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void updatePanorama(List<String> images) {
        Textures.initPanorama(context, images);
        this.images = images;
        panorama = new SquareWithTexture();
        panorama.init(sunBuffers, "" +
                "attribute vec4 a_position;" +
                "attribute vec2 a_texCoord;" +
                "varying vec2 v_texCoord;" +
                "uniform mat4 u_mvp_matrix;" +
                "void main(){" +
                "gl_Position = u_mvp_matrix * a_position;" +
                "v_texCoord = a_texCoord;" +
                "}",
                "" +
                        "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                        "precision highp float; \n" +
                        "#else \n" +
                        "precision mediump float; \n" +
                        "#endif \n" +
                        "varying vec2 v_texCoord;" +
                        "uniform sampler2D s_texture;" +
                        "void main() {" +
                        "vec2 position = gl_FragCoord.xy / vec2(2048., 2048.);\n" +
                        "float gradient = pow(min(1., abs(v_texCoord.x - 1.5)), 8.);" +
                        "  gl_FragColor = vec4(0.5, 0.5, 0.5, 0.7) " +
                        " * texture2D( s_texture, v_texCoord );" +
                        "}");
    }

    /**
     * The rotation angles are stored and applied to the cube model matrix on every frame.
     */
    public void createCubePanorama(Bitmap right, Bitmap left, Bitmap back, Bitmap front, Bitmap top, Bitmap bottom, float rotationY, float rotationZ) {
        Timber.i("create cube panorama");
        cubePanoramaRotationY = rotationY;
        cubePanoramaRotationZ = rotationZ;
        Textures.initCubePanorama(right, left, back, front, top, bottom);

        cubePanorama = new Cube();
        CubeBuffers cubeBuffers = new CubeBuffers();
        cubeBuffers.init();
        cubePanorama.init(cubeBuffers, "" +
                "attribute vec4 a_position;" +
                "attribute vec4 a_color;" +
                "attribute vec3 a_normal;" +
                "attribute vec3 a_texture_coord;" +
                "varying vec4 v_color;" +
                "varying vec3 v_normal;" +
                "varying vec3 v_texture_coord;" +
                "uniform mat4 u_mvp_matrix;" +
                "void main(){" +
                "gl_Position = u_mvp_matrix * a_position;" +
                "v_normal = a_normal;" +
                "v_texture_coord = a_texture_coord;" +
                "}",
                "" +
                        "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                        "precision highp float; \n" +
                        "#else \n" +
                        "precision mediump float; \n" +
                        "#endif \n" +
                        "varying vec4 v_color; \n" +
                        "varying vec3 v_normal; \n" +
                        "varying vec3 v_texture_coord; \n" +
                        "uniform samplerCube s_texture; \n" +
                        "void main() \n" +
                        "{ \n" +
                        "vec4 base_color = textureCube(s_texture, v_texture_coord); \n" +
                        "if(base_color.a < 0.5) \n" +
                        "discard; \n" +
                        "vec3 mix_color = base_color.rgb * v_color.rgb; \n" +
                        "gl_FragColor = vec4(base_color.rgb, base_color.a); \n" +
                        "} \n"
        );
    }

    public void updatePanoramaWithBitmaps(List<Bitmap> bitmaps) {
        // The list must hold at least four bitmaps. They are passed in the order 2, 0, 3, 1.
        Textures.bindPanoramaTextures(bitmaps.get(2), bitmaps.get(0), bitmaps.get(3), bitmaps.get(1));
        panorama = new SquareWithTexture();
        panorama.init(sunBuffers, "" +
                        "attribute vec4 a_position;" +
                        "attribute vec2 a_texCoord;" +
                        "varying vec2 v_texCoord;" +
                        "uniform mat4 u_mvp_matrix;" +
                        "void main(){" +
                        "gl_Position = u_mvp_matrix * a_position;" +
                        "v_texCoord = a_texCoord;" +
                        "}",
                "" +
                        "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                        "precision highp float; \n" +
                        "#else \n" +
                        "precision mediump float; \n" +
                        "#endif \n" +
                        "varying vec2 v_texCoord;" +
                        "uniform sampler2D s_texture;" +
                        "void main() {" +
                        "vec2 position = gl_FragCoord.xy / vec2(2048., 2048.);\n" +
                        "float gradient = pow(min(1., abs(v_texCoord.x - 1.5)), 8.);" +
                        "  gl_FragColor = vec4(0.5, 0.5, 0.5, 0.7) " +
                        " * texture2D( s_texture, v_texCoord );" +
                        "}");
    }

    public void setNeedToDrawPanorama(boolean needToDrawPanorama) {
        this.needToDrawPanorama = needToDrawPanorama;
    }

    public void setNeedToDrawOutLines(boolean needToDrawOutLines) {
        this.needToDrawOutLines = needToDrawOutLines;
    }

    /**
     * Every GL object is rebuilt here because a new surface comes with a new GL context. The
     * stored panorama, solar path and outline are replayed so they reappear after the context is
     * lost. The cube panorama's faces are recycled once uploaded, so the cube is dropped until
     * createCubePanorama is called again.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Timber.i("Gl context is ready");
        glClearColor(0f, 0f, 0f, 0f);

        glEnable(GL_DEPTH_TEST);
        glDepthFunc(GL_LESS);

        cubePanorama = null;
        lineBuffers = new LineBuffers();
        sunBuffers = new SunBuffers();
        sunBuffers.init();
        Textures.init(context);
        compass = new SquareWithTexture();
        sun = new SquareWithTexture();
        point = new Point();
        GLESUtil.checkGlError1("hg");
        sun.init(sunBuffers, "" +
                        "attribute vec4 a_position;" +
                        "attribute vec2 a_texCoord;" +
                        "varying vec2 v_texCoord;" +
                        "uniform mat4 u_mvp_matrix;" +
                        "void main(){" +
                        "gl_Position = u_mvp_matrix * a_position;" +
                        "v_texCoord = a_texCoord;" +
                        "}",
                "" +
                        "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                        "precision highp float; \n" +
                        "#else \n" +
                        "precision mediump float; \n" +
                        "#endif \n" +
                        "varying vec2 v_texCoord;" +
                        "uniform sampler2D s_texture;" +
                        "void main() {" +
                        "  gl_FragColor = texture2D( s_texture, v_texCoord );" +
                        "}");
        compass.init(sunBuffers, "" +
                        "attribute vec4 a_position;" +
                        "attribute vec2 a_texCoord;" +
                        "varying vec2 v_texCoord;" +
                        "uniform mat4 u_mvp_matrix;" +
                        "void main(){" +
                        "gl_Position = u_mvp_matrix * a_position;" +
                        "v_texCoord = a_texCoord;" +
                        "}",
                "" +
                        "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                        "precision highp float; \n" +
                        "#else \n" +
                        "precision mediump float; \n" +
                        "#endif \n" +
                        "varying vec2 v_texCoord;" +
                        "uniform sampler2D s_texture;" +
                        "void main() {" +
                        "  gl_FragColor = texture2D( s_texture, v_texCoord );" +
                        "}");
        GLESUtil.checkGlError1("hg");
        // updatePanorama needs sunBuffers, which only exists from this point on.
        if (!(images == null || images.isEmpty())) {
            Timber.i("Updating panorama");
            updatePanorama(images);
        }
        if (solarPathPosition != null) {
            Timber.i("Updating solar path");
            updateSunPosition(sunPosition, solarPathPosition);
        }
        if (mountsOutline != null) {
            updateMountsOutline(mountsOutline);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        glViewport(0, 0, width, height);
        this.width = width;
        this.height = height;

        updateProjection();
    }

    /**
     * Uses the last width and height from onSurfaceChanged. The near plane is 0.1 and the far
     * plane 1000. Everything drawn lies within this range: the cube is scaled to 50, and the sun
     * and path sit at 10 and 13.
     */
    public void updateProjection() {
        float ratio = (float) width / height;
        Matrix.perspectiveM(projectionMatrix, 0, fovy, ratio, 0.1f, 1000);
    }

    /**
     * Returns the quaternion as w, x, y, z, in the same layout that
     * SensorManager.getQuaternionFromVector writes.
     */
    float[] toQuaternion(double pitch, double roll, double yaw) // yaw (Z), pitch (Y), roll (X)
    {
        float[] q = new float[4];
        // Abbreviations for the various angular functions
        double cy = cos(yaw * 0.5);
        double sy = sin(yaw * 0.5);
        double cr = cos(roll * 0.5);
        double sr = sin(roll * 0.5);
        double cp = cos(pitch * 0.5);
        double sp = sin(pitch * 0.5);

        q[0] = (float) (cy * cr * cp + sy * sr * sp);
        q[1] = (float) (cy * sr * cp - sy * cr * sp);
        q[2] = (float) (cy * cr * sp + sy * sr * cp);
        q[3] = (float) (sy * cr * cp - cy * sr * sp);
        return q;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLESUtil.checkGlError1("hg");

        //clear Screen and Depth Buffer
        glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);


        long time = System.currentTimeMillis();
        // The first frame only records the start time, so elapsedTime stays 0 until the second
        // frame.
        if (startTime > 0) {
            elapsedTime = time - startTime;
        } else {
            startTime = time;
        }

        // The view is rebuilt from scratch every frame, so rotations never build up across frames.
        // The camera sits at the origin, looks down -Z, and has Y as up.
        Matrix.setLookAtM(viewMatrix, 0, 0F, 0F, 0F, 0F, 0F, -1F, 0F, 1F, 0F);

        // With a roll of 0 the quaternion's x, y, z are all zero, which leaves no rotation axis.
        // The guard skips that case.
        if (angleRoll != 0) {
            float[] angle = toQuaternion(0, 0, toRadians(angleRoll));
            // Rotating by 2 * acos(-w) instead of 2 * acos(w) turns by 360 minus the angle, which
            // is the inverse rotation. For a roll of 30 degrees: w = cos 15 degrees, about 0.966,
            // so the turn is 2 * 165 = 330 degrees about +Z, the same as -30 degrees.
            Matrix.rotateM(viewMatrix, 0, (float) (2 * Math.acos(-angle[0]) * 180 / Math.PI), angle[1], angle[2], angle[3]);
        }
        // Applies the inverse of the device orientation in the same way. Before the first sensor
        // update, {0, 0, 0, 1} is read as w = 0, which gives a 180 degree turn about Z.
        Matrix.rotateM(viewMatrix, 0, (float) (2 * Math.acos(-quaternion[0]) * 180 / Math.PI), quaternion[1], quaternion[2], quaternion[3]);
        // Matrix operations multiply on the right, so this rotation reaches vertices first. It
        // turns the scene about its Z axis by angleX before the device orientation is applied.
        Matrix.rotateM(viewMatrix, 0, angleX, 0, 0, -1);

        Matrix.multiplyMM(vp, 0, projectionMatrix, 0, viewMatrix, 0);

        glEnable(GL_BLEND);

        // The model matrix is reset each frame. The cube is first tilted 90 degrees about X, then
        // the stored Z and Y rotations are applied, then it is scaled to 50 units.
        if (cubePanorama != null) {
            Matrix.setIdentityM(cubePanorama.modelMatrix, 0);
            Matrix.rotateM(cubePanorama.modelMatrix, 0, 90, 1, 0, 0);
            Matrix.rotateM(cubePanorama.modelMatrix, 0, cubePanoramaRotationZ, 0, 0, 1);
            Matrix.rotateM(cubePanorama.modelMatrix, 0, cubePanoramaRotationY, 0, 1, 0);
            Matrix.scaleM(cubePanorama.modelMatrix, 0, 50, 50, 50);
            cubePanorama.draw(vp);
        }
        // Draws four textured quads, each 25 units wide and tall, 12 units from the viewer. Two
        // are turned 90 degrees either way about Z. The other two sit at -12 and +12 along Y. Each
        // draw starts again from the identity matrix.
        if (panorama != null && needToDrawPanorama) {
            Matrix.setIdentityM(panorama.modelMatrix, 0);

            int vertical = 25;
            Matrix.rotateM(panorama.modelMatrix, 0, -90, 0, 0, 1);
            Matrix.scaleM(panorama.modelMatrix, 0, vertical, 1, vertical);
            Matrix.translateM(panorama.modelMatrix, 0, 0, -12, 0);
            Matrix.rotateM(panorama.modelMatrix, 0, 270, 0, 1, 0);

            panorama.draw(vp, Textures.textures[3]);
            Matrix.setIdentityM(panorama.modelMatrix, 0);

            Matrix.rotateM(panorama.modelMatrix, 0, 90, 0, 0, 1);
            Matrix.scaleM(panorama.modelMatrix, 0, vertical, 1, vertical);
            Matrix.translateM(panorama.modelMatrix, 0, 0, -12, 0);
            Matrix.rotateM(panorama.modelMatrix, 0, 270, 0, 1, 0);

            panorama.draw(vp, Textures.textures[4]);
            Matrix.setIdentityM(panorama.modelMatrix, 0);

            Matrix.scaleM(panorama.modelMatrix, 0, vertical, 1, vertical);
            Matrix.translateM(panorama.modelMatrix, 0, 0, -12, 0);
            Matrix.rotateM(panorama.modelMatrix, 0, 270, 0, 1, 0);

            panorama.draw(vp, Textures.textures[5]);
            Matrix.setIdentityM(panorama.modelMatrix, 0);

            Matrix.scaleM(panorama.modelMatrix, 0, vertical, 1, vertical);
            Matrix.translateM(panorama.modelMatrix, 0, 0, 12, 0);
            Matrix.rotateM(panorama.modelMatrix, 0, 180, 1, 0, 1);

            panorama.draw(vp, Textures.textures[6]);
        }
        GLESUtil.checkGlError1("hg");
        // GL state persists across frames, so this blend function also applies to the panorama
        // quads on every frame after the first.
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);

        //draw sun and solar path
        if (solarPathPosition != null && solarPathPosition.size() > 0) {
            Matrix.setIdentityM(sun.modelMatrix, 0);
            Matrix.rotateM(sun.modelMatrix, 0, -(float) sunPosition.getAzimuth(), 0, 0, 1);
            Matrix.rotateM(sun.modelMatrix, 0, 90 - (float) sunPosition.getZenithAngle(), 1, 0, 0);

            // The sun sits 10 units out, inside the path sphere of radius 13, and is scaled to 2
            // units.
            Matrix.translateM(sun.modelMatrix, 0, 0, 10f, 0);

            Matrix.scaleM(sun.modelMatrix, 0, 2, 2, 2);
            sun.draw(vp, Textures.textures[1]);
            GLESUtil.checkGlError1("hg");

            //draw sun path
            if (needToUpdateSolarPath) {
                // Uploads and shader setup happen here because this code runs with the GL context
                // current. The flag is cleared afterwards, so each update is uploaded once.
                lineBuffers.initSunPathBuffer(solarPathPoints);
                solarPathPart.init(lineBuffers,
                        "" +
                                "attribute vec4 a_position;" +
                                "varying vec4 v_color;" +
                                "uniform mat4 u_mvp_matrix;" +
                                "uniform vec4 u_color;" +
                                "void main(){" +
                                "gl_Position = u_mvp_matrix * a_position;" +
                                "gl_PointSize = 10.0;" +
                                "v_color = u_color;" +
                                "}",

                        "" +
                                "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                                "precision highp float; \n" +
                                "#else \n" +
                                "precision mediump float; \n" +
                                "#endif \n" +
                                "varying vec4 v_color;" +
                                "void main() {" +
                                "gl_FragColor = v_color;" +
                                "}");
                needToUpdateSolarPath = false;
            }
            solarPathPart.draw(vp);
        }

        if (needToUpdateMountsOutline) {
            lineBuffers.initMountsOutlineBuffer(mountsOutlinePoints);
            mountsOutlineLines.init(lineBuffers,
                    "" +
                            "attribute vec4 a_position;" +
                            "varying vec4 v_color;" +
                            "uniform mat4 u_mvp_matrix;" +
                            "uniform vec4 u_color;" +
                            "void main(){" +
                            "gl_Position = u_mvp_matrix * a_position;" +
                            "gl_PointSize = 10.0;" +
                            "v_color = u_color;" +
                            "}",

                    "" +
                            "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                            "precision highp float; \n" +
                            "#else \n" +
                            "precision mediump float; \n" +
                            "#endif \n" +
                            "varying vec4 v_color;" +
                            "void main() {" +
                            "gl_FragColor = v_color;" +
                            "}");
            needToUpdateMountsOutline = false;
        }
        // The outline is drawn only after an outline has been given at least once, even if it was
        // empty.
        if (mountsOutline != null && needToDrawOutLines) {
            mountsOutlineLines.draw(vp);
        }
        GLESUtil.checkGlError1("hg");


        // The listener receives the same view-projection matrix used for this frame, so overlays
        // can project points consistently with the scene.
        if (listener != null) listener.onNextFrame(vp, width, height);


        // The compass lies one unit below the viewer, turned 90 degrees about X so that it faces
        // along Z.
        Matrix.setIdentityM(compass.modelMatrix, 0);
        Matrix.translateM(compass.modelMatrix, 0, 0, 0, -1);
        Matrix.rotateM(compass.modelMatrix, 0, 90, 1, 0, 0);

        GLESUtil.checkGlError1("hg");
        compass.draw(vp, Textures.textures[2]);

        GLESUtil.checkGlError1("hg");

        long now = System.nanoTime();
        if (mStartTimeNS == 0) {
            mStartTimeNS = now;
        }
        mFrameCount++;
        // The frame rate is logged every 50 frames. For example, 50 frames in 1000 ms is 20 ms per
        // frame, which gives 50 fps. The count and the start time are then reset for the next
        // window.
        if ((mFrameCount % 50) == 0) {

            double ms = (now - mStartTimeNS) / 1000000.0;
            double fps = 1000.0 / (ms / mFrameCount);

            Timber.d("fps: %d", (int) fps);
            mFrameCount = 0;
            mStartTimeNS = now;
        }

        GLESUtil.checkGlError1("hg");
    }
}
