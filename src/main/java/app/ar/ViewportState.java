/*
 * Mutable holder for zoom, width and height, with public fields and no checks.
 */
package app.ar;

public class ViewportState {
    public float zoom;
    public int width;
    public int height;
}
