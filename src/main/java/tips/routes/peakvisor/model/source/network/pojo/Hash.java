/*
 * Wraps a single final hash string, passed to p_2.i on construction and returned unchanged.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class Hash {

    private final String hash;

    public Hash(String hash) {
        p_2.i(hash, "hash");
        this.hash = hash;
    }

    public final String getHash() {
        return this.hash;
    }
}
