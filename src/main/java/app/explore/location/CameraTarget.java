/*
 * Immutable value pairing an optional map position with optional bounds, with equality, hashing
 * and text built from both fields.
 */
package app.explore.location;

import java.util.Objects;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraTarget {
  private final LatLng position;
  private final LatLngBounds bounds;

  public CameraTarget(LatLng position, LatLngBounds bounds) {
    super();
    this.position = position;
    this.bounds = bounds;
  }

  public final LatLngBounds getBounds() {
    return this.bounds;
  }

  public final LatLng getPosition() {
    return this.position;
  }

  /**
   * Computes 31 * position hash + bounds hash, with a null field counting as 0, so the result
   * agrees with equals.
   */
  @Override
  public int hashCode() {
    LatLng position = this.position;
    int boundsHash = 0;
    int result;
    if (position == null) {
      result = 0;
    } else {
      result = position.hashCode();
    }

    result *= 31;
    LatLngBounds bounds = this.bounds;
    if (bounds != null) {
      boundsHash = bounds.hashCode();
    }

    return result + boundsHash;
  }

  @Override
  public boolean equals(Object other) {
    // Two targets are equal when both their positions and their bounds are equal by
    // Objects.equals, nulls included.
    if (this == other) {
      return true;
    } else if (!(other instanceof CameraTarget)) {
      return false;
    } else {
      CameraTarget otherPosition = (CameraTarget) other;
      if (!Objects.equals(this.position, otherPosition.position)) {
        return false;
      } else {
        return Objects.equals(this.bounds, otherPosition.bounds);
      }
    }
  }

  /**
   * The label reads CameraPosition rather than the class name.
   */
  @Override
  public String toString() {
    return "CameraPosition(position=" + this.position + ", bounds=" + this.bounds + ")";
  }
}
