/*
 * Carries an id, a hash and a list of ComparisonChildRequest children for a trails comparison
 * call. All three are final and set only in the constructor, which first passes each of them to
 * p_2.i under its own name. It has the same shape as ProfileComparisonRequest.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import java.util.List;

import tb.p_2;

@Keep
public final class TrailsComparisonRequest {
    public static final int $stable = 8;
    private final List<ComparisonChildRequest> children;
    private final String hash;
    private final String id;

    public TrailsComparisonRequest(String id, String hash, List<ComparisonChildRequest> children) {
        p_2.i(id, "id");
        p_2.i(hash, "hash");
        p_2.i(children, "children");
        this.id = id;
        this.hash = hash;
        this.children = children;
    }

    public final List<ComparisonChildRequest> getChildren() {
        return this.children;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getId() {
        return this.id;
    }
}
