/*
 * Pairs a string id with a long timestamp, both final; the constructor takes timestamp first and
 * passes only id to p_2.i.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class FeedbackResult {
    private final String id;
    private final long timestamp;

    public FeedbackResult(long timestamp, String id) {
        p_2.i(id, "id");
        this.timestamp = timestamp;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
