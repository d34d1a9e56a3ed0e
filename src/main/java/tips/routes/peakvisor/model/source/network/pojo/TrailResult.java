/*
 * Pairs a Trail with a state string, neither of which is passed to any check. The constructor
 * takes the trail before the state, the reverse of the order the fields are declared in.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public final class TrailResult {
    public static final int $stable = 0;
    private final String state;
    private final Trail trail;

    public TrailResult(Trail trail, String state) {
        this.trail = trail;
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }

    public final Trail getTrail() {
        return this.trail;
    }
}
