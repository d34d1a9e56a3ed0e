/*
 * Combines an overall state string with a TrailStates that holds the per-part states. Both are
 * final and handed to p_2.i before they are stored.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class TrailUpdateResult {
    public static final int $stable = 0;
    private final String state;
    private final TrailStates states;

    public TrailUpdateResult(String state, TrailStates states) {
        p_2.i(state, "state");
        p_2.i(states, "states");
        this.state = state;
        this.states = states;
    }

    public final String getState() {
        return this.state;
    }

    public final TrailStates getStates() {
        return this.states;
    }
}
