/*
 * Immutable map marker value holding a position, an optional title and text, and an altitude,
 * compared and hashed over all four fields.
 */
package app.explore.location;

import java.util.Objects;

import com.google.android.gms.maps.model.LatLng;

public final class MapMarker {
  /**
   * Must not be null, because hashCode calls its hashCode directly.
   */
  private final LatLng position;
  private final String title;
  private final String text;
  private final double altitude;

  public MapMarker(LatLng position, String title, String text, double altitude) {
    super();
    this.position = position;
    this.title = title;
    this.text = text;
    this.altitude = altitude;
  }

  public final double getAltitude() {
    return this.altitude;
  }

  public final LatLng getPosition() {
    return this.position;
  }

  public final String getText() {
    return this.text;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order with multiplier 31, giving ((31 * position + title) * 31 + text) *
    // 31 + altitude hash, where null strings count as 0. Example with hashes 1, 2, 3 and 4: ((31 +
    // 2) * 31 + 3) * 31 + 4 = 31810.
    int result = this.position.hashCode();
    int textHash = 0;
    int positionPart = result * 31;
    String title = this.title;
    if (title == null) {
      result = 0;
    } else {
      result = title.hashCode();
    }

    result = (positionPart + result) * 31;
    String text = this.text;
    if (text != null) {
      textHash = text.hashCode();
    }

    return (result + textHash) * 31 + Double.hashCode(this.altitude);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MapMarker)) {
      return false;
    } else {
      MapMarker marker = (MapMarker) other;
      if (!Objects.equals(this.position, marker.position)) {
        return false;
      } else if (!Objects.equals(this.title, marker.title)) {
        return false;
      } else if (!Objects.equals(this.text, marker.text)) {
        return false;
      } else {
        // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.altitude, marker.altitude) == 0;
      }
    }
  }

  @Override
  public String toString() {
    return "Marker(position=" + this.position + ", title=" + this.title + ", text=" + this.text + ", altitude=" + this.altitude + ")";
  }
}
