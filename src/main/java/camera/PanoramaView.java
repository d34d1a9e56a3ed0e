/*
 * Contract for drawing peak markers with a view matrix and orientation angles, and for resizing.
 */
package camera;

import app.peaks.PeakMarker;

public interface PanoramaView {

    void draw(PeakMarker[] markers, float[] viewMatrix, float hAzimuth, float vAzimuth, float roll, boolean isTiltEnabled, boolean isShowing);

    void resize(int width, int height);
}
