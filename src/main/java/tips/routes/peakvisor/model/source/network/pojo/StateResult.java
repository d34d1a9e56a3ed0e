/*
 * Wraps a single state string, fixed in the constructor after it is passed to p_2.i. TrailState
 * uses it for its properties and rawSamples parts.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class StateResult {
    public static final int $stable = 0;
    private final String state;

    public StateResult(String state) {
        p_2.i(state, "state");
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }
}
