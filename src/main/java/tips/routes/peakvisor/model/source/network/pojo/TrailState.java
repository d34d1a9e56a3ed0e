/*
 * Reports the state of one trail by id, with a StateResult for each of its properties and
 * rawSamples parts and an overall state string. Only id is passed to p_2.i; the two StateResult
 * values and the state are stored as given and may be null.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class TrailState {
    public static final int $stable = 0;
    private final String id;
    private final StateResult properties;
    private final StateResult rawSamples;
    private final String state;

    public TrailState(String id, StateResult properties, StateResult rawSamples, String state) {
        p_2.i(id, "id");
        this.id = id;
        this.properties = properties;
        this.rawSamples = rawSamples;
        this.state = state;
    }

    public final String getId() {
        return this.id;
    }

    public final StateResult getProperties() {
        return this.properties;
    }

    public final StateResult getRawSamples() {
        return this.rawSamples;
    }

    public final String getState() {
        return this.state;
    }
}
