/*
 * Callbacks for a panorama built in pieces: each finished Segment, an error message, and
 * completion.
 */
package tips.routes.peakvisor.model.jni;

public interface ProgressivePanoramaListener {
    void onSegmentReady(Segment segment);
    void onError(String err);
    void onComplete();
}
