/*
 * Holds a trail id together with separate Hash values for its properties and its raw samples, all
 * fixed at construction because the class has no setters.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

/**
 * All three fields go through p_2.i and are final. Compare Trail, whose HashData parts are
 * unchecked.
 */
@Keep
public final class TrailHashes {
    public static final int $stable = 0;
    private final String id;
    private final Hash properties;
    private final Hash rawSamples;

    /**
     * Argument order is id, properties, rawSamples, and both Hash parameters share one type, so
     * swapping them still compiles.
     */
    public TrailHashes(String id, Hash properties, Hash rawSamples) {
        p_2.i(id, "id");
        p_2.i(properties, "properties");
        p_2.i(rawSamples, "rawSamples");
        this.id = id;
        this.properties = properties;
        this.rawSamples = rawSamples;
    }

    public final String getId() {
        return this.id;
    }

    public final Hash getProperties() {
        return this.properties;
    }

    public final Hash getRawSamples() {
        return this.rawSamples;
    }
}
