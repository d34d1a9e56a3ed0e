/*
 * Exposes a map item as a peak marker geometry plus a label string.
 */
package app.counters;

import app.peaks.PeakMarker;

public interface MapItem {
  PeakMarker getGeometry();

  String getLabel();
}
