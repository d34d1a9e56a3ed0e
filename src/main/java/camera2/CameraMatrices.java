/*
 * Keeps the camera's projection and view state for an OpenGL ES overlay, projects world points to
 * pixels and turns pixels back into rays. updateProjection derives the field of view from the
 * camera parameters, alignerCorrection and scale, builds the perspective matrix, then re-runs
 * setDeviceRotation. setDeviceRotation stores the device matrix and angles and rebuilds both the
 * main and the sky model-view-projection matrices. The offset, scale, correction and
 * display-rotation setters end in one of these rebuilds; setCameraParameters and the tilt and
 * heading setters only store values that take effect at the next rebuild. The viewport size and
 * two scratch vectors are static, shared by every instance and call.
 */
package camera2;

import android.opengl.Matrix;

import app.ar.RateSettings;
import app.media.Logger;
import app.sensor.OrientationAngles;
import app.sensor.OrientationTracker;

import camera.Coordinates;

import geometry.Mat4Multiplier;
import geometry.Quaternion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class CameraMatrices {
   /**
    * Static: the last updateProjection on any instance defines the viewport for all instances. All
    * four values are 0 until that first call.
    */
   private static float viewWidth;
   private static float viewHeight;
   private static float halfWidth;
   private static float halfHeight;
   /**
    * Scratch output of projectToScreen and getPoint, allocated once and shared across all
    * instances.
    */
   private static float[] tempVector;
   private static float[] tempPoint;
   private static final String TAG;
   private float rotation;
   /**
    * Makes the broken-rotation report fire at most once per instance.
    */
   private boolean shouldLogBrokenRotation = true;
   /**
    * Field of view in degrees after scaling, passed to perspectiveM. It is 90 until the first
    * updateProjection.
    */
   private float fieldOfView = 90.0F;
   private float rollOffset = 0.0F;
   private RateSettings cameraParameters = new RateSettings();
   /**
    * Accumulated product of every tilt update since the last reset.
    */
   private Quaternion tiltQuaternion = new Quaternion();
   private Quaternion headingQuaternion = new Quaternion();
   private final float[] rollMatrix = new float[16];
   private final float[] rotationMatrix = new float[16];
   private final float[] modelMatrix = new float[16];
   private final float[] pitchMatrix = new float[16];
   private float scale = 1.0F;
   private float tiltAngle = 0.0F;
   private float headingAngle = 0.0F;
   /**
    * Index 0 is added to the tilt angle, index 1 is subtracted from the heading, index 2 is added
    * to the up-vector roll, and a non-zero index 3 replaces the base field of view.
    */
   private float[] alignerCorrection = new float[5];
   /**
    * The camera looks down -Z with +Y up before rotation. w is 0, so multiplyMV treats both
    * vectors as directions.
    */
   private final float[] forwardVector = new float[]{0.0F, 0.0F, -1.0F, 0.0F};
   private final float[] upVector = new float[]{0.0F, 1.0F, 0.0F, 0.0F};
   private float pitch;
   private float roll;
   private float displayRotation = 0.0F;
   private float pitchOffset = 0.0F;
   private List listeners = new ArrayList<>();
   /**
    * The fields are volatile, so a newly assigned array reference is visible across threads;
    * writes into an array's elements are not covered by this.
    */
   private volatile float[] viewMatrix = new float[16];
   private volatile float[] projectionMatrix = new float[16];
   private volatile float[] viewModelMatrix = new float[16];
   private volatile float[] skyViewMatrix = new float[16];
   private volatile float[] skyViewModelMatrix = new float[16];
   private volatile float[] skyModelMatrix = new float[16];
   private volatile float[] modelViewProjectionMatrix = new float[16];
   private volatile float[] skyModelViewProjectionMatrix = new float[16];
   private volatile float[] deviceRotationMatrix = new float[16];

   public CameraMatrices() {
      this.reset();
   }

   /**
    * Maps the pixel to normalized device coordinates, unprojects a near-plane point through the
    * inverse projection, keeps its x and y as a view-space direction, applies the inverse view and
    * normalizes. Example: with width 1000, x = 750 gives NDC x = 2*750/1000 - 1 = 0.5, and y = 0
    * gives NDC y = 1, the top edge.
    */
   private float[] screenToWorld(float x, float y, float width, float height, float[] viewMatrix, float[] projMatrix) {
      float[] screenPoint = new float[]{2.0F * x / width - 1.0F, 1.0F - 2.0F * y / height, 1.0F};
      // z = -1 selects the near plane in clip space.
      float[] clipSpacePoint = new float[]{screenPoint[0], screenPoint[1], -1.0F, 1.0F};
      float[] invProjMatrix = new float[16];
      Matrix.invertM(invProjMatrix, 0, projMatrix, 0);
      float[] worldRay = this.multiplyMatrixVector(invProjMatrix, clipSpacePoint);
      // w = 0 means the inverse view matrix rotates the ray without translating it.
      float[] viewSpaceRay = new float[]{worldRay[0], worldRay[1], -1.0F, 0.0F};
      float[] invViewMatrix = new float[16];
      Matrix.invertM(invViewMatrix, 0, viewMatrix, 0);
      float[] cameraSpaceRay = this.multiplyMatrixVector(invViewMatrix, viewSpaceRay);
      float[] normalizedVector = new float[]{cameraSpaceRay[0], cameraSpaceRay[1], cameraSpaceRay[2]};
      return this.normalizeVector(normalizedVector);
   }

   /**
    * Zooms by dividing the tangent of the half angle by scale. Example: baseFov 90 and scale 2
    * give tan 45° = 1, then 1/2 = 0.5, atan 26.57°, so 53.13° in total. Scale 1 returns the input,
    * and scale 0 gives atan(infinity), so 180°.
    */
   private float calculateFovDegrees(double baseFov, float scale) {
      double halfFovRadians = Math.toRadians(baseFov) / 2.0D;
      double adjustedFovRadians = Math.atan(Math.tan(halfFovRadians) / (double)scale);
      return (float)Math.toDegrees(adjustedFovRadians * 2.0D);
   }

   /**
    * Reads the array row by row: result component i is the dot product of matrix[4i..4i+3] with
    * the 4-element vector.
    */
   private float[] multiplyMatrixVector(float[] matrix, float[] vector) {
      return new float[]{matrix[0] * vector[0] + matrix[1] * vector[1] + matrix[2] * vector[2] + matrix[3] * vector[3], matrix[4] * vector[0] + matrix[5] * vector[1] + matrix[6] * vector[2] + matrix[7] * vector[3], matrix[8] * vector[0] + matrix[9] * vector[1] + matrix[10] * vector[2] + matrix[11] * vector[3], matrix[12] * vector[0] + matrix[13] * vector[1] + matrix[14] * vector[2] + matrix[15] * vector[3]};
   }

   /**
    * Returns a unit 3-vector padded with w = 1; a zero-length input gives NaN components.
    */
   private float[] normalizeVector(float[] vector) {
      float magnitude = (float)Math.sqrt((double)(vector[0] * vector[0] + vector[1] * vector[1] + vector[2] * vector[2]));
      return new float[]{vector[0] / magnitude, vector[1] / magnitude, vector[2] / magnitude, 1.0F};
   }

   /**
    * Rolls about Z by -azimuth, composes that with a rotation built from headingAngle minus
    * alignerCorrection[1], and points the camera along the rotated forward vector. It then
    * multiplies model, view and projection into modelViewProjectionMatrix. The parameter
    * rotationMatrix is the device matrix; the field of the same name receives the composed camera
    * rotation.
    */
   private void updateViewMatrices(float[] rotationMatrix, float azimuth) {
      float[] forwardVec = new float[4];
      float[] upVec = new float[]{0.0F, 1.0F, 0.0F, 0.0F};
      Matrix.setRotateEulerM(this.rollMatrix, 0, 0.0F, 0.0F, -azimuth);
      float[] tiltMatrix = new float[16];
      (new Quaternion(this.headingAngle - this.alignerCorrection[1], 0.0D, 0.0D)).toRotationMatrix(tiltMatrix);
      Mat4Multiplier.Companion.multiply(this.rotationMatrix, this.rollMatrix, tiltMatrix);
      Matrix.multiplyMV(forwardVec, 0, this.rotationMatrix, 0, this.forwardVector, 0);
      // When the summed angle is zero the extra rotation is skipped and up stays +Y. upVec is a
      // new local on each call, so an earlier tilt never carries over.
      if (this.displayRotation + this.pitchOffset + this.alignerCorrection[2] != 0.0F) {
         Matrix.setRotateEulerM(this.pitchMatrix, 0, 0.0F, 0.0F, this.displayRotation + this.pitchOffset + this.alignerCorrection[2]);
         Matrix.multiplyMV(upVec, 0, this.pitchMatrix, 0, this.upVector, 0);
      }

      // The eye is at the origin, so only the direction of forwardVec sets the look target.
      Matrix.setLookAtM(this.viewMatrix, 0, 0.0F, 0.0F, 0.0F, forwardVec[0], forwardVec[1], forwardVec[2], upVec[0], upVec[1], upVec[2]);
      float[] modelRotation = new float[16];
      (new Quaternion(0.0D, 0.0D, this.tiltAngle + this.alignerCorrection[0])).toRotationMatrix(modelRotation);
      // Model = device rotation × tilt rotation (tiltAngle + alignerCorrection[0]), so vectors get
      // the tilt first and the device rotation after it.
      Matrix.multiplyMM(this.modelMatrix, 0, rotationMatrix, 0, modelRotation, 0);
      Matrix.multiplyMM(this.viewModelMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
      // Projection is multiplied last so the result maps model space straight to clip space. It
      // uses whatever projectionMatrix the last updateProjection built.
      Matrix.multiplyMM(this.modelViewProjectionMatrix, 0, this.projectionMatrix, 0, this.viewModelMatrix, 0);
   }

   /**
    * The sky camera always looks down -Z from the origin and is only rolled about the view axis by
    * -rollDegrees, so it does not follow the heading. Its model part is built the same way as the
    * main camera's.
    */
   private void updateSkyViewMatrices(float[] rotationMatrix, float rollDegrees) {
      float[] rollRotation;
      Matrix.setLookAtM(this.skyViewMatrix, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.0F, 0.0F, 1.0F, 0.0F);
      Matrix.rotateM(this.skyViewMatrix, 0, -rollDegrees, 0.0F, 0.0F, 1.0F);
      // rollOffset, in degrees, goes into eulerToQuaternion as the y angle. The returned array is
      // ordered w, x, y, z, so the rotation angle comes from element 0 and the axis from elements
      // 1 to 3.
      if (this.rollOffset != 0.0F) {
         rollRotation = GeometryUtils.Companion.eulerToQuaternion(0.0D, Math.toRadians((double)this.rollOffset), 0.0D);
         Matrix.rotateM(this.skyViewMatrix, 0, (float)(Math.acos(-rollRotation[0]) * (double)2 * (double)180 / Math.PI), rollRotation[1], rollRotation[2], rollRotation[3]);
      }

      // The variable is reused for a 16-element tilt matrix; it no longer holds the quaternion.
      rollRotation = new float[16];
      (new Quaternion(0.0D, 0.0D, this.tiltAngle + this.alignerCorrection[0])).toRotationMatrix(rollRotation);
      Matrix.multiplyMM(this.skyModelMatrix, 0, rotationMatrix, 0, rollRotation, 0);
      Matrix.multiplyMM(this.skyViewModelMatrix, 0, this.skyViewMatrix, 0, this.skyModelMatrix, 0);
      Matrix.multiplyMM(this.skyModelViewProjectionMatrix, 0, this.projectionMatrix, 0, this.skyViewModelMatrix, 0);
   }

   /**
    * Re-runs setDeviceRotation with the stored matrix and angles, so the sky matrix picks up the
    * offset at once.
    */
   public void setRollOffset(float offset) {
      this.rollOffset = offset;
      this.setDeviceRotation(this.deviceRotationMatrix, this.rotation, this.roll, this.pitch);
   }

   /**
    * Uses a fresh matrix from OrientationTracker.currentOrientation() rather than the stored one.
    * Its angles go in as roll, azimuth, pitch.
    */
   public void setDisplayRotation(int displayRotation) {
      OrientationAngles orientation;
      this.displayRotation = (float)displayRotation;
      orientation = OrientationTracker.currentOrientation();
      this.setDeviceRotation(orientation.getRotationMatrix(), orientation.getRoll(), orientation.getAzimuth(), orientation.getPitch());
   }

   public void setPitchOffset(float offset) {
      this.pitchOffset = offset;
      this.setDeviceRotation(this.deviceRotationMatrix, this.rotation, this.roll, this.pitch);
   }

   public void setCameraParameters(RateSettings cameraParameters) {
      this.cameraParameters = cameraParameters;
   }

   /**
    * Arrays.equals compares contents, so sending an equal array skips the rebuild. The new array
    * is stored by reference, so later writes into it by the caller change what the next rebuild
    * reads.
    */
   public void setAlignerCorrection(float[] alignerCorrection) {
      if (!Arrays.equals(this.alignerCorrection, alignerCorrection)) {
         this.alignerCorrection = alignerCorrection;
         Logger.debug("set aligner correction");
         this.updateProjection(viewWidth, viewHeight);
      }

   }

   public void setScale(float scale) {
      this.scale = scale;
      Logger.debug("set scale " + scale);
      this.updateProjection(viewWidth, viewHeight);
   }

   /**
    * setScale and setAlignerCorrection call this with the static size. Before the first real call
    * that size is 0, aspect becomes 0/0 = NaN, and calculateFieldOfView falls back to 60x60.
    */
   void updateProjection(float width, float height) {
      viewHeight = height;
      viewWidth = width;
      halfWidth = width / 2.0F;
      halfHeight = height / 2.0F;
      float aspect = width / height;
      RateSettings settings = this.cameraParameters;
      // Passes the settings' promptStyle as the base FieldOfView, stepValues, dismissStyle as the
      // second FieldOfView, and showAgain; the fourth argument is always false.
      FieldOfView fovAngles = this.calculateFieldOfView(width, height, settings.promptStyle, false, settings.stepValues, settings.dismissStyle, settings.showAgain);
      // Landscape sizes keep the vertical angle; portrait and square sizes keep the horizontal
      // one. Example: 1920x1080 takes getVerticalAngle.
      if (width > height) {
         this.fieldOfView = fovAngles.getVerticalAngle();
      } else {
         this.fieldOfView = fovAngles.getHorizontalAngle();
      }

      // A non-zero alignerCorrection[3] replaces the derived angle before scale is applied.
      float fov = this.alignerCorrection[3] == 0.0F ? this.fieldOfView : this.alignerCorrection[3];
      this.fieldOfView = this.calculateFovDegrees((double)fov, this.scale);
      Logger.Companion.info(TAG, String.format("aspect ratio = %s, fov = %s, width = %s, height = %s", aspect, this.fieldOfView, width, height));
      // Near 0.1 and far 100 bound what is visible; points from calculateCoordinates lie 11 units
      // away, inside that range.
      Matrix.perspectiveM(this.projectionMatrix, 0, this.fieldOfView, aspect, 0.1F, 100.0F);
      // Rebuilds both view pipelines so they use the new projection.
      this.setDeviceRotation(this.deviceRotationMatrix, this.rotation, this.roll, this.pitch);
   }

   /**
    * Stores the matrix by reference along with the three angles, then rebuilds both pipelines. NaN
    * angles are still applied; only the first is reported per instance, through logThrowable with
    * the matrix contents.
    */
   public void setDeviceRotation(float[] rotationMatrix, float rotation, float roll, float pitch) {
      this.deviceRotationMatrix = rotationMatrix;
      this.rotation = rotation;
      this.roll = roll;
      this.pitch = pitch;
      if ((Float.isNaN(rotation) || Float.isNaN(roll) || Float.isNaN(pitch)) && this.shouldLogBrokenRotation) {
         Logger.logThrowable(new Throwable("rotation matrix is broken " + Arrays.toString(rotationMatrix)));
         this.shouldLogBrokenRotation = false;
      }

      // The second argument sets the roll about Z in both the main and the sky pipeline.
      this.updateViewMatrices(rotationMatrix, rotation);
      this.updateSkyViewMatrices(rotationMatrix, rotation);
      List currentListeners = this.listeners;
      if (currentListeners != null && currentListeners.size() > 0) {
         Iterator iterator = this.listeners.iterator();
         if (iterator.hasNext()) {
            android.support.v4.media.session.b_2.a(iterator.next());
            throw null;
         }
      }

   }

   /**
    * Multiplies the update into the stored tilt and takes Euler component 0 as the tilt angle.
    * Nothing is rebuilt here, so the change appears after the next setDeviceRotation.
    */
   public void setTiltQuaternion(Quaternion quaternion) {
      this.tiltQuaternion.multiply(quaternion);
      this.tiltAngle = this.tiltQuaternion.toEulerAngles()[0];
   }

   public void setHeadingQuaternion(Quaternion quaternion) {
      Quaternion heading = this.headingQuaternion;
      // The trial product is computed on a copy, so a rejected update leaves the stored heading
      // untouched.
      Quaternion testQuat = new Quaternion(heading.x, heading.y, heading.z, heading.w);
      testQuat.multiply(quaternion);
      // Reject updates that would tilt the heading beyond 45 degrees
      if (Math.abs(testQuat.getRollDegrees()) > 45.0F) {
         return;
      }

      this.headingQuaternion.multiply(quaternion);
      // The heading angle is Euler component 2 of the accumulated quaternion.
      this.headingAngle = this.headingQuaternion.toEulerAngles()[2];
   }

   /**
    * Starts at +Y, 11 units out, tilts about X by the elevation, then rotates about Z by -azimuth;
    * rotateM treats both as degrees. Example: azimuth 0 and elevation 0 give (0, 11, 0, 1).
    */
   public float[] calculateCoordinates(Coordinates.Vector3 currentLocationPoint, Coordinates.Vector3 point) {
      Coordinates.Angles angles = Coordinates.computeAngles(currentLocationPoint, point);
      float[] matrix = new float[16];
      Matrix.setIdentityM(matrix, 0);
      Matrix.rotateM(matrix, 0, (float)(-angles.azimuth), 0.0F, 0.0F, 1.0F);
      Matrix.rotateM(matrix, 0, (float)angles.elevation, 1.0F, 0.0F, 0.0F);
      Matrix.translateM(matrix, 0, 0.0F, 11.0F, 0.0F);
      float[] translation = new float[4];
      float[] origin = new float[]{0.0F, 0.0F, 0.0F, 1.0F};
      Matrix.multiplyMV(translation, 0, matrix, 0, origin, 0);
      return new float[]{translation[0], translation[1], translation[2], 1.0F};
   }

   /**
    * Does the perspective divide and the viewport mapping in one step: pixel x = x_clip/w ·
    * width/2 + width/2, with y negated because screen y grows downward. Example: width 1000,
    * x_clip 0.5 and w 1 give 250 + 500 = 750. z is clip z before the divide, truncated to int.
    */
   public void projectToScreen(float[] coordArray, Coordinates.Vector2 point, float[] viewProjectionMatrix, float width, float height) {
      Matrix.multiplyMV(tempVector, 0, viewProjectionMatrix, 0, coordArray, 0);
      float[] projected = tempVector;
      double clipScale = projected[3] * 2.0D;
      point.x = (int)Math.round(projected[0] * width / clipScale + width / 2.0F);
      point.y = (int)Math.round(-tempVector[1] * height / clipScale + height / 2.0F);
      point.z = (int)tempVector[2];
   }

   /**
    * Same mapping as projectToScreen, but always through the sky matrix and with a local scratch
    * vector.
    */
   public void projectSkyToScreen(float[] coordArray, Coordinates.Vector2 point, float width, float height) {
      float[] tempVector = new float[4];
      Matrix.multiplyMV(tempVector, 0, this.skyModelViewProjectionMatrix, 0, coordArray, 0);
      double clipScale = tempVector[3] * 2.0D;
      point.x = (int)Math.round(tempVector[0] * width / clipScale + width / 2.0F);
      point.y = (int)Math.round(-tempVector[1] * height / clipScale + height / 2.0F);
      point.z = (int)tempVector[2];
   }

   /**
    * Unprojects with an identity view so the ray stays in camera space, then rotates it by the
    * inverse device rotation. x and y are pixels in the viewport last given to updateProjection.
    */
   public float[] convertCoordinatesToOpenGLPointRotated(float x, float y) {
      float[] viewMatrix = new float[16];
      Matrix.setIdentityM(viewMatrix, 0);
      float[] worldRay = this.screenToWorld(x, y, viewWidth, viewHeight, viewMatrix, this.projectionMatrix);
      float[] resultVector = new float[4];
      Matrix.invertM(viewMatrix, 0, this.deviceRotationMatrix, 0);
      // worldRay has w = 1 from normalizeVector, so any translation part of the inverted matrix is
      // added to the ray.
      Matrix.multiplyMV(resultVector, 0, viewMatrix, 0, worldRay, 0);
      return resultVector;
   }

   public float getPitchOffset() {
      return this.pitchOffset;
   }

   public RateSettings getCameraParameters() {
      return this.cameraParameters;
   }

   public float getFieldOfView() {
      return this.fieldOfView;
   }

   double getTiltAngle() {
      return (double)this.tiltAngle;
   }

   public float getViewportHeight() {
      return viewHeight;
   }

   public float getViewportWidth() {
      return viewWidth;
   }

   /**
    * Projects like projectToScreen, with right and bottom in place of the viewport size. It then
    * adds centerX/centerY, subtracts top/left and rescales by width/(right - 2·top) and
    * height/(bottom - 2·left). Example: top 0, right 1000, width 500, x_clip 0, w 1 and centerX
    * 500 give 500·500/1000 = 250. z is kept untruncated.
    */
   public Coordinates.Vector2 getPoint(float top, float left, float right, float bottom, float width, float height, float centerX, float centerY, float[] coordArray, float[] viewProjectionMatrix) {
      Matrix.multiplyMV(tempPoint, 0, viewProjectionMatrix, 0, coordArray, 0);
      double clipScale = tempPoint[3] * 2.0D;
      Coordinates.Vector2 point = new Coordinates.Vector2();
      point.x = Math.round((tempPoint[0] * right / clipScale + centerX - top) * width / (right - top * 2.0F));
      point.y = Math.round((-tempPoint[1] * bottom / clipScale + centerY - left) * height / (bottom - left * 2.0F));
      point.z = tempPoint[2];
      return point;
   }

   public float getRotation() {
      return this.rotation;
   }

   public double getHeadingAngle() {
      return (double)this.headingAngle;
   }

   public float[] getViewProjectionMatrix() {
      return this.modelViewProjectionMatrix;
   }

   public float getRoll() {
      return this.roll;
   }

   /**
    * An identity tilt means no tilt update has arrived since construction or the last reset.
    */
   public boolean hasOrientation() {
      return !this.tiltQuaternion.isIdentity();
   }

   /**
    * Starts at 60x60 and returns that when fov is null, the size gives NaN, stepValues is empty or
    * null, or dismissFov is null. Otherwise each angle is atan(dismiss angle × used fraction of
    * the dimension / (2·stepValues[0])) × 360/π degrees. Example: a dismiss angle of 4 with step 2
    * gives atan(1) = 90°.
    */
   FieldOfView calculateFieldOfView(float videoWidth, float videoHeight, FieldOfView fov, boolean deboss, Float[] stepValues, FieldOfView dismissFov, boolean wet) {
      FieldOfView result = new FieldOfView(60.0F, 60.0F);
      if (fov == null || Float.isNaN(videoWidth) || Float.isNaN(videoHeight) || Float.isNaN(videoWidth / videoHeight)) {
         return result;
      }
      float depth = 0.0F;
      float hFov = fov.getHorizontalAngle();
      float vFov = fov.getVerticalAngle();
      if (wet) {
         // With wet set, vFov·hFov/videoWidth is subtracted from the height, which shrinks the
         // vertical fraction used below.
         depth = videoHeight - vFov * hFov / videoWidth;
      }
      if (stepValues != null && stepValues.length > 0 && dismissFov != null) {
         double newHFOV = Math.atan(dismissFov.getHorizontalAngle() * (videoWidth - 0.0F) / videoWidth / (stepValues[0] * 2.0F)) * 360.0D / Math.PI;
         double newVFOV = Math.atan(dismissFov.getVerticalAngle() * (videoHeight - depth) / videoHeight / (stepValues[0] * 2.0F)) * 360.0D / Math.PI;
         result = new FieldOfView((float) newHFOV, (float) newVFOV);
      }
      return result;
   }

   /**
    * Only the orientation accumulators are cleared; the matrices keep their values until the next
    * setDeviceRotation.
    */
   public void reset() {
      this.tiltQuaternion.setIdentity();
      this.headingQuaternion.setIdentity();
      this.tiltAngle = 0.0F;
      this.headingAngle = 0.0F;
   }

   static {
      TAG = "b";
      tempVector = new float[4];
      tempPoint = new float[4];
   }
}
