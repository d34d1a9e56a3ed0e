/*
 * Pairs a hash string with a data string, both final and both passed to p_2.i in the constructor;
 * nothing here computes or checks one against the other.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class HashData {
    private final String hash;
    private final String data;

    public HashData(String hash, String data) {
        p_2.i(hash, "hash");
        p_2.i(data, "data");
        this.hash = hash;
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }

    public final String getHash() {
        return this.hash;
    }
}
