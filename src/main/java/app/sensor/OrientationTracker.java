package app.sensor;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import app.media.Logger;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.cpp.CppBridge;

/**
 * Remaps the device rotation matrix according to the current display rotation and derives
 * orientation angles from it.
 *
 * Current Orientation states are accessible using the OrientationAngles object.
 */
public abstract class OrientationTracker {

  private static final String TAG = "a";

  /**
   * Axis pairs for remapCoordinateSystem: the world pair feeds the angles, the screen pair feeds
   * the returned matrix. They hold 0 until setWorldAxesX and setWorldAxesY have run.
   */
  private static int worldAxisX;
  private static int worldAxisY;
  private static int screenAxisX;
  private static int screenAxisY;
  /**
   * Scratch arrays shared by all calls; each call overwrites what the previous one wrote.
   */
  private static float[] orientation = new float[3];
  private static float[] remappedOrientation = new float[3];

  /**
   * Last rotation matrix passed to {@link #computeOrientationAngles(float[])}.
   */
  public static float[] rotationMatrix = new float[16]; //NOTE: Must have 16 long

  /**
   * Rotation matrix that stores intermediately retrieved
   * orientation data from {@link SensorManager#remapCoordinateSystem(float[], int, int, float[])}.
   */
  private static float[] rotationMatrixBuffer = new float[16]; //NOTE: Must have 16 long

  /**
   * Rotation matrix that stores intermediately retrieved
   * orientation data from {@link SensorManager#remapCoordinateSystem(float[], int, int, float[])}.
   */
  private static float[] remappedMatrix = new float[16]; //NOTE: Must have 16 long

  /**
   * The same instances are returned on every call, so their values change on the next update.
   */
  private static OrientationAngles orientationAngles = new OrientationAngles();
  private static OrientationAngles remappedAngles = new OrientationAngles();

  private static void computeOrientation(float[] rotationVector) {

    // Stores azimuth [0], pitch [1] and roll [2] in radians in the orientation array.
    SensorManager.getOrientation(rotationVector, orientation);
  }

  /**
   * Picks the axes used to remap the rotation matrix before the orientation
   * angles are read, based on the display rotation.
   *
   * @param context context used to read the display rotation
   */
  private static void setWorldAxesX(Context context) {
    int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay().getRotation();
    // Device Y is remapped to Z, and each rotation turns the pair a further quarter turn to follow
    // the display.
    switch (rotation) {
      case Surface.ROTATION_0:
        worldAxisX = SensorManager.AXIS_X;
        worldAxisY = SensorManager.AXIS_Z;
        break;
      case Surface.ROTATION_90:
        worldAxisX = SensorManager.AXIS_Z;
        worldAxisY = SensorManager.AXIS_MINUS_X;
        break;
      case Surface.ROTATION_180:
        worldAxisX = SensorManager.AXIS_MINUS_X;
        worldAxisY = SensorManager.AXIS_MINUS_Z;
        break;
      case Surface.ROTATION_270:
        worldAxisX = SensorManager.AXIS_MINUS_Z;
        worldAxisY = SensorManager.AXIS_X;
        break;
      // Unknown rotations fall back to the ROTATION_0 pair.
      default:
        worldAxisX = SensorManager.AXIS_X;
        worldAxisY = SensorManager.AXIS_Z;
    }

    // Index 0 tells the native side this is the world pair; the screen pair uses 1.
    CppBridge.setWorldAxes(0, worldAxisX, worldAxisY);
  }

  /**
   * Picks the axes used to remap the rotation matrix handed out with the
   * orientation angles, based on the display rotation.
   *
   * @param context context used to read the display rotation
   */
  private static void setWorldAxesY(Context context) {
    int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay().getRotation();
    // The screen pair leaves device Z alone and only turns X and Y within the screen plane.
    switch (rotation) {
      case Surface.ROTATION_0:
        screenAxisX = SensorManager.AXIS_X;
        screenAxisY = SensorManager.AXIS_Y;
        break;
      case Surface.ROTATION_90:
        screenAxisX = SensorManager.AXIS_Y;
        screenAxisY = SensorManager.AXIS_MINUS_X;
        break;
      case Surface.ROTATION_180:
        screenAxisX = SensorManager.AXIS_MINUS_X;
        screenAxisY = SensorManager.AXIS_MINUS_Y;
        break;
      case Surface.ROTATION_270:
        screenAxisX = SensorManager.AXIS_MINUS_Y;
        screenAxisY = SensorManager.AXIS_X;
        break;
      default:
        screenAxisX = SensorManager.AXIS_X;
        screenAxisY = SensorManager.AXIS_Y;
    }

    CppBridge.setWorldAxes(1, screenAxisX, screenAxisY);
  }


  /**
   * Uses the axis pairs from the last update. Unlike computeOrientationAngles, it does not store
   * rotationMat.
   */
  public static OrientationAngles remappedOrientation(float[] rotationMat) {

    // remappedMatrix serves first for the angles, then for the screen remap, so the angles must be
    // read before the second remap overwrites it.
    SensorManager.remapCoordinateSystem(rotationMat, worldAxisX, worldAxisY, remappedMatrix);
    SensorManager.getOrientation(remappedMatrix, remappedOrientation);

    // getOrientation yields radians in azimuth, pitch, roll order, converted here to degrees.
    remappedAngles.setPitch((float) Math.toDegrees(remappedOrientation[1]));
    remappedAngles.setRoll((float) Math.toDegrees(remappedOrientation[2]));
    remappedAngles.setAzimuth((float) Math.toDegrees(remappedOrientation[0]));

    SensorManager.remapCoordinateSystem(rotationMat, screenAxisX, screenAxisY, remappedMatrix);
    // Stores the shared array, not a copy, so the next call changes the matrix held by
    // remappedAngles.
    remappedAngles.setRotationMatrix(remappedMatrix);

    return remappedAngles;
  }

  /**
   * Instance form of updateWorldAxes. Call it again when the display rotation changes; the axes
   * are not updated otherwise.
   */
  public void refreshWorldAxes(Context context) {
    setWorldAxesX(context);
    setWorldAxesY(context);
  }

  /**
   * Updates both axis pairs from the current display rotation.
   *
   * @param context context used to read the display rotation
   */
  public static void updateWorldAxes(Context context) {
    setWorldAxesX(context);
    setWorldAxesY(context);
  }

  /**
   * Re-reads the display rotation through the application context and returns a new object on each
   * call.
   */
  public static OrientationAngles currentOrientation() {

    Logger.instance.info(TAG, "remap rotation matrix");

    setWorldAxesX(PeakVisorApplication.getApp());
    setWorldAxesY(PeakVisorApplication.getApp());

    OrientationAngles orientation = new OrientationAngles();

    float[] ascending = new float[3];
    float[] rotation = OrientationTracker.rotationMatrix;
    float[] worldMatrix = new float[16];
    SensorManager.remapCoordinateSystem(rotation, worldAxisX, worldAxisY, worldMatrix);
    SensorManager.getOrientation(worldMatrix, ascending);

    orientation.setPitch((float) Math.toDegrees(ascending[1]));
    orientation.setRoll((float) Math.toDegrees(ascending[2]));
    orientation.setAzimuth((float) Math.toDegrees(ascending[0]));

    // A fresh array, so the returned matrix is not overwritten by later calls.
    float[] rotationMatrix = new float[16];
    SensorManager.remapCoordinateSystem(rotation, screenAxisX, screenAxisY, rotationMatrix);

    orientation.setRotationMatrix(rotationMatrix);

    return orientation;
  }

  /**
   * Return computed orientation angles by default and return adjusted world
   * coordinates re-mapped sensor data.
   *
   * @param rotationMatrix rotation matrix from the sensor
   *
   * @return OrientationAngles object with updated angles and current
   *         rotation matrix
   */
  protected OrientationAngles computeOrientationAngles(float[] rotationMatrix) {

    // Stores the caller's array by reference for currentOrientation, without copying it.
    this.rotationMatrix = rotationMatrix;

    // The world remap must come before the angles are read.
    SensorManager.remapCoordinateSystem(rotationMatrix, worldAxisX, worldAxisY, rotationMatrixBuffer);
    computeOrientation(rotationMatrixBuffer);

    orientationAngles.setPitch((float) Math.toDegrees(orientation[1]));
    orientationAngles.setRoll((float) Math.toDegrees(orientation[2]));
    orientationAngles.setAzimuth((float) Math.toDegrees(orientation[0]));

    // The buffer is reused for the screen remap after the angles are taken; the returned matrix is
    // this shared buffer.
    SensorManager.remapCoordinateSystem(rotationMatrix, screenAxisX, screenAxisY, rotationMatrixBuffer);
    orientationAngles.setRotationMatrix(rotationMatrixBuffer);

    return orientationAngles;
  }
}
