package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class TrailResponse {
    public static final int $stable = 0;
    private final String trail_id;

    /**
     * trail_id keeps its underscore name, mirrored by getTrail_id. It passes through p_2.i.
     */
    public TrailResponse(String trail_id) {
        p_2.i(trail_id, "trail_id");
        this.trail_id = trail_id;
    }

    public final String getTrail_id() {
        return this.trail_id;
    }

    /** The trail's GPX text in the answer of the trail download (MainActivity imports it). */
    private String data;

    public final String getData() {
        return this.data;
    }
}
