package app.sensor;

/**
 * Class for storing the device's orientation in 3 dimensions and
 * the rotation matrix should we need it
 */
public class OrientationAngles {

  /**
   * Angles are in degrees, as set by OrientationTracker.
   */
  private float pitch; //NOTE: Device's pitch angle
  private float roll; //NOTE: Device's roll angle
  private float azimuth; //NOTE: Device's azimuth angle
  private float[] rotationMatrix;

  public float getPitch() {
    return pitch;
  }

  public float getRoll() {
    return roll;
  }

  public float[] getRotationMatrix() {
    return rotationMatrix;
  }

  public float getAzimuth() {
    return azimuth;
  }

  public void setPitch(float pitch) {
    this.pitch = pitch;
  }

  public void setRoll(float roll) {
    this.roll = roll;
  }

  /**
   * Keeps the given array without copying, so later writes to it show through getRotationMatrix.
   */
  public void setRotationMatrix(float[] rotationMatrix) {
    this.rotationMatrix = rotationMatrix;
  }

  public void setAzimuth(float azimuth) {
    this.azimuth = azimuth;
  }
}
