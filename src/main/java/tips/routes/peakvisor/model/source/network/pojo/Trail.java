/*
 * Describes one trail by id and hash, with two HashData parts named properties and rawSamples, all
 * final. Only id goes through p_2.i, so the hash and both HashData parts are stored as given.
 * TrailResult carries a Trail alongside a state string.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class Trail {
    public static final int $stable = 0;
    private final String hash;
    private final String id;
    private final HashData properties;
    private final HashData rawSamples;

    public Trail(String id, String hash, HashData properties, HashData rawSamples) {
        p_2.i(id, "id");
        this.id = id;
        this.hash = hash;
        this.properties = properties;
        this.rawSamples = rawSamples;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getId() {
        return this.id;
    }

    public final HashData getProperties() {
        return this.properties;
    }

    public final HashData getRawSamples() {
        return this.rawSamples;
    }
}
