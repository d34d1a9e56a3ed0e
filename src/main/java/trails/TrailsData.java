package trails;

/**
 * Trail geometry that a silhouette can carry next to its own arrays. Silhouette declares the field
 * and its clone drops it; no caller reads anything from it yet.
 */
public class TrailsData {
}
