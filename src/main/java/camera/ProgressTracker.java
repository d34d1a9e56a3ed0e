package camera;

/**
 * The progress of a fly-over recording: 0 at start, 1 when the recorded frames' time reaches the video's length
 * (the renderer then ends the recording).
 */
final class ProgressTracker {
    static final long VIDEO_LENGTH_NS = 10_000_000_000L;
    private long startNs = -1;

    void start(long startNs) {
        this.startNs = startNs;
    }

    /** The share of the video recorded up to the frame at nowNs, at most 1; 0 when not started. */
    float update(long nowNs) {
        if (startNs < 0) {
            return 0f;
        }
        return Math.min(1f, (float) (nowNs - startNs) / VIDEO_LENGTH_NS);
    }

    void reset() {
        startNs = -1;
    }
}
