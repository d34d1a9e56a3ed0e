/*
 * Groups float arrays for position, payload, colour, sun position and offset with trail data;
 * clone yields a copy whose arrays are independent of the original.
 */
package tips.routes.peakvisor.model.jni;

import trails.TrailsData;

public class Silhouette {
    public float[] position;
    public float[] payload;
    public float[] vColor;
    public float[] sunPosition;
    public float[] offset;
    public TrailsData trailsData;

    /**
     * Each non-null array is copied with clone, which fully copies a float array, and nulls stay
     * null. The trailsData argument is not stored.
     */
    private Silhouette(TrailsData trailsData, float[] payload, float[] position, float[] sunPosition, float[] offset, float[] color) {
        this.payload = (payload == null)? null : payload.clone();
        this.position = (position == null)? null : position.clone();
        this.sunPosition = (sunPosition == null)? null : sunPosition.clone();
        this.vColor = (color == null)? null : color.clone();
        this.offset = (offset == null)? null : offset.clone();
    }

    /**
     * The arguments follow the constructor's order, so vColor fills the color slot, and the copy
     * has no trailsData.
     */
    @Override
    public Silhouette clone() {
        return new Silhouette(null, payload, position, sunPosition, offset, vColor);
    }

    public Silhouette() {}
}
