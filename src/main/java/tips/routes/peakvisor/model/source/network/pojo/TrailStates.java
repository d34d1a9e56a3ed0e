/*
 * Gives the states of a trail's properties and rawSamples parts as plain strings, both final and
 * each passed to p_2.i in the constructor. TrailUpdateResult carries one of these next to an
 * overall state.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class TrailStates {
    public static final int $stable = 0;
    private final String properties;
    private final String rawSamples;

    public TrailStates(String properties, String rawSamples) {
        p_2.i(properties, "properties");
        p_2.i(rawSamples, "rawSamples");
        this.properties = properties;
        this.rawSamples = rawSamples;
    }

    public final String getProperties() {
        return this.properties;
    }

    public final String getRawSamples() {
        return this.rawSamples;
    }
}
