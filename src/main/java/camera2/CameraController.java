/*
 * Wraps a single CameraMatrices and forwards sensor readings, quaternions, display rotation,
 * offsets, scale and viewport size into it. Most calls that change orientation also raise the
 * needsRedraw flag. setRotation first applies the remapped device rotation and then notifies the
 * rotation listeners on the caller's thread, so listeners see the updated matrices. The projection
 * helpers turn a marker's world coordinates into pixels through the matrices' main or sky matrix,
 * using the viewport size last passed to updateProjection.
 */
package camera2;

import app.ar.RateSettings;
import app.peaks.PeakMarker;
import app.sensor.OrientationAngles;
import app.sensor.OrientationTracker;

import camera.Coordinates;

import geometry.Quaternion;

import java.util.ArrayList;
import java.util.Iterator;

import app.media.Logger;

import bc.Intrinsics;

public final class CameraController {
   private float zoom;
   private int displayRotation;
   private float[] alignerCorrection;
   private boolean mirrored;
   /**
    * Set by the orientation setters, display rotation, pitch offset, reset and invalidate;
    * setRollOffset does not touch it.
    */
   private boolean needsRedraw;
   /**
    * Called in registration order. Duplicates are kept, so a listener added twice is called twice,
    * and removeRotationListener removes only its first occurrence.
    */
   private final ArrayList<RotationListener> rotationListeners;
   /**
    * Holds all projection and view state; every geometric call here delegates to it.
    */
   private final CameraMatrices matrices;
   private final Object lock;

   /**
    * If the array's contents differ from the current correction, the matrices rebuild the
    * projection with the last viewport size. An equal array changes nothing.
    */
   public final void setAlignerCorrection(float[] value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.matrices.setAlignerCorrection(value);
   }

   public final void setMirrored(boolean mirrored) {
      this.mirrored = mirrored;
   }

   /**
    * Scale narrows the field of view through tan(half angle)/scale, and the projection is rebuilt
    * immediately.
    */
   public final void setScale(float scale) {
      this.matrices.setScale(scale);
   }

   public final void setCameraParameters(RateSettings cameraParameters) {
      Intrinsics.checkNotNullParameter(cameraParameters, "cameraParameters");
      this.matrices.setCameraParameters(cameraParameters);
   }

   /**
    * The size goes into static fields of CameraMatrices, so it is shared by every instance. The
    * perspective and both view pipelines are then rebuilt from the current camera parameters.
    */
   public final void updateProjection(int width, int height) {
      Logger.Companion.info("update projection %s %s", width, height);
      this.matrices.updateProjection((float)width, (float)height);
   }

   public final void setRotation(float[] rotation) {
      Intrinsics.checkNotNullParameter(rotation, "rotation");
      OrientationAngles orientation = OrientationTracker.remappedOrientation(rotation);
      // The angles go into the rotation, roll and pitch slots of setDeviceRotation as roll, pitch
      // and azimuth. So matrices.getRotation holds this roll and matrices.getRoll holds this
      // pitch.
      this.matrices.setDeviceRotation(orientation.getRotationMatrix(), orientation.getRoll(), orientation.getPitch(), orientation.getAzimuth());
      // Listeners run after the matrices are rebuilt. Adding or removing a listener from inside
      // the callback would make the iterator throw ConcurrentModificationException.
      if (this.rotationListeners.size() > 0) {
         Iterator iterator = this.rotationListeners.iterator();

         while(iterator.hasNext()) {
            RotationListener listener = (RotationListener)iterator.next();
            listener.onRotationChanged(this.matrices.getRoll());
         }
      }

      this.needsRedraw = true;
   }

   /**
    * Takes an already computed matrix, skips the OrientationTracker remapping and notifies no
    * listeners. Its arguments fill the rotation, roll and pitch slots in the order azimuth, roll,
    * pitch.
    */
   public final void setRotationMatrix(float[] values, float azimuth, float roll, float pitch) {
      Intrinsics.checkNotNullParameter(values, "values");
      this.matrices.setDeviceRotation(values, azimuth, roll, pitch);
      this.needsRedraw = true;
   }

   /**
    * The quaternion is multiplied into the stored tilt rather than replacing it, so each call is a
    * relative update; reset returns the tilt to identity.
    */
   public final void setTiltQuaternion(Quaternion quaternion) {
      Intrinsics.checkNotNullParameter(quaternion, "quaternion");
      this.matrices.setTiltQuaternion(quaternion);
      this.needsRedraw = true;
   }

   /**
    * Heading updates are also relative. The matrices may refuse an update, and the redraw flag is
    * set either way.
    */
   public final void setHeadingQuaternion(Quaternion quaternion) {
      Intrinsics.checkNotNullParameter(quaternion, "quaternion");
      this.matrices.setHeadingQuaternion(quaternion);
      this.needsRedraw = true;
   }

   public final void addRotationListener(RotationListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.rotationListeners.add(listener);
   }

   /**
    * Writes two pixel positions into the marker from the same world coordinates (getScreenPos).
    * The icon goes through the supplied matrix. The label goes through the sky matrix and ignores
    * viewProjectionMatrix.
    */
   public final void updateLabel(PeakMarker labelData, float[] viewProjectionMatrix, float viewportWidth, float viewportHeight) {
      Intrinsics.checkNotNullParameter(labelData, "labelData");
      Intrinsics.checkNotNullParameter(viewProjectionMatrix, "viewProjectionMatrix");
      this.matrices.projectToScreen(labelData.getScreenPos(), labelData.getIconPosition(), viewProjectionMatrix, viewportWidth, viewportHeight);
      this.matrices.projectSkyToScreen(labelData.getScreenPos(), labelData.getLabelPosition(), viewportWidth, viewportHeight);
   }

   /**
    * Returns a homogeneous point 11 units from the origin in the direction of the target's azimuth
    * and elevation as seen from the current location.
    */
   public final float[] calculateCoordinates2(Coordinates.Vector3 currentLocationPoint, Coordinates.Vector3 point) {
      Intrinsics.checkNotNullParameter(currentLocationPoint, "currentLocationPoint");
      Intrinsics.checkNotNullParameter(point, "point");
      float[] coordinates = this.matrices.calculateCoordinates(currentLocationPoint, point);
      Intrinsics.checkNotNullExpressionValue(coordinates, "calculateCoordinates(...)");
      return coordinates;
   }

   /**
    * Uses the matrices' own model-view-projection and the viewport size from the last
    * updateProjection. Before that call the width and height are 0, so every point maps to 0.
    */
   public final void projectToScreen(float[] coords, Coordinates.Vector2 point) {
      Intrinsics.checkNotNullParameter(coords, "coords");
      Intrinsics.checkNotNullParameter(point, "point");
      this.matrices.projectToScreen(coords, point, this.getViewProjectionMatrix2(), this.getViewportWidth(), this.getViewportHeight());
   }

   /**
    * Turns a pixel position into a ray, rotated out of device space by the inverse of the stored
    * device rotation matrix.
    */
   public final float[] convertToGlPointRotated(float x, float y) {
      float[] glPoint = this.matrices.convertCoordinatesToOpenGLPointRotated(x, y);
      Intrinsics.checkNotNullExpressionValue(glPoint, "convertCoordinatesToOpenGLPointRotated(...)");
      return glPoint;
   }

   public final int getDisplayRotation() {
      return this.displayRotation;
   }

   public final float getPitchOffset() {
      return this.matrices.getPitchOffset();
   }

   public final RateSettings getCameraParameters2() {
      RateSettings cameraParameters = this.matrices.getCameraParameters();
      Intrinsics.checkNotNullExpressionValue(cameraParameters, "getCameraParameters(...)");
      return cameraParameters;
   }

   public final float getFieldOfView() {
      return this.matrices.getFieldOfView();
   }

   public final double getTiltAngle() {
      return this.matrices.getTiltAngle();
   }

   /**
    * True once a non-identity tilt has been composed in; reset makes it false again.
    */
   public final boolean hasOrientation() {
      return this.matrices.hasOrientation();
   }

   public final float getViewportHeight() {
      return this.matrices.getViewportHeight();
   }

   public final float getViewportWidth() {
      return this.matrices.getViewportWidth();
   }

   /**
    * Projects the marker's world coordinates into a sub-region. See CameraMatrices.getPoint for
    * how top, left, right and bottom scale the result.
    */
   public final Coordinates.Vector2 computePoint(float top, float left, float right, float bottom, float width, float height, float centerX, float centerY, PeakMarker labelData, float[] viewProjectionMatrix) {
      Intrinsics.checkNotNullParameter(labelData, "labelData");
      Intrinsics.checkNotNullParameter(viewProjectionMatrix, "viewProjectionMatrix");
      Coordinates.Vector2 point = this.matrices.getPoint(top, left, right, bottom, width, height, centerX, centerY, labelData.getScreenPos(), viewProjectionMatrix);
      Intrinsics.checkNotNullExpressionValue(point, "getPoint(...)");
      return point;
   }

   /**
    * Returns the matrices' rotation slot, which setRotation fills with the remapped roll.
    */
   public final float getRoll() {
      return this.matrices.getRotation();
   }

   public final boolean isMirrored() {
      return this.mirrored;
   }

   public final double getHeadingAngle() {
      return this.matrices.getHeadingAngle();
   }

   public final float[] getViewProjectionMatrix2() {
      float[] matrix = this.matrices.getViewProjectionMatrix();
      Intrinsics.checkNotNullExpressionValue(matrix, "getViewProjectionMatrix(...)");
      return matrix;
   }

   public final void invalidate() {
      this.needsRedraw = true;
   }

   public final void removeRotationListener(RotationListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.rotationListeners.remove(listener);
   }

   /**
    * Clears only the tilt and heading quaternions and their angles. The device rotation, offsets
    * and projection are kept.
    */
   public final void reset() {
      this.matrices.reset();
      this.needsRedraw = true;
   }

   /**
    * Rebuilds the view matrices from the stored device rotation, but leaves needsRedraw unchanged.
    */
   public final void setRollOffset(float roll) {
      this.matrices.setRollOffset(roll);
   }

   /**
    * The matrices read a fresh orientation from OrientationTracker instead of reusing the stored
    * device matrix.
    */
   public final void setDisplayRotation(int rotation) {
      this.displayRotation = rotation;
      this.matrices.setDisplayRotation(rotation);
      this.needsRedraw = true;
   }

   /**
    * Rebuilds the view matrices with the new offset and also stores the offset in zoom.
    */
   public final void setPitchOffset(float offset) {
      this.matrices.setPitchOffset(offset);
      this.needsRedraw = true;
      this.zoom = offset;
   }

   public CameraController() {
      this.lock = new Object();
      this.alignerCorrection = new float[5];
      this.rotationListeners = new ArrayList();
      this.matrices = new CameraMatrices();
   }

   /**
    * Invoked from setRotation with the value that matrices.getRoll returns after the update.
    */
   public interface RotationListener {
      void onRotationChanged(float azimuth);
   }
}
