/*
 * Holds the answer to a profile comparison: an id, a state string and a list of
 * ComparisonChildResult children. All three are final and set once in the constructor after each
 * is passed to p_2.i. Unlike TrailsComparisonResult, it has no lists of children to add or remove.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import java.util.List;

import tb.p_2;

@Keep
public final class ProfileComparisonResult {
    public static final int $stable = 8;
    private final List<ComparisonChildResult> children;
    private final String id;
    private final String state;

    public ProfileComparisonResult(String id, String state, List<ComparisonChildResult> children) {
        p_2.i(id, "id");
        p_2.i(state, "state");
        p_2.i(children, "children");
        this.id = id;
        this.state = state;
        this.children = children;
    }

    public final List<ComparisonChildResult> getChildren() {
        return this.children;
    }

    public final String getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }
}
