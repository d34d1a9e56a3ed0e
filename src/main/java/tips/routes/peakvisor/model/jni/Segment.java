/*
 * One piece of a progressively built panorama: its number, image bytes with width and height, and
 * a silhouette.
 */
package tips.routes.peakvisor.model.jni;

public class Segment {

    public int number;
    public byte[] panorama;
    public int width;
    public int height;
    public Silhouette silhouette;

    public int getNumber() {
        return number;
    }

    public byte[] getPanorama() {
        return panorama;
    }

    public Silhouette getSilhouette() {
        return silhouette;
    }
}
