/*
 * Plain holder for a panorama result: its name, panorama strings, peak points, trail data,
 * silhouettes for trails and outlines, and zoom indices.
 */
package tips.routes.peakvisor.model.jni;

public class PanoramaData {
    public String name;
    public String[] panorama;
    public PeakPoint[] peaks;
    public String trailsData;
    public Silhouette trailsVerticesData;
    public Silhouette[] outlineData;
    public int[] zoomIndices;
}
