/*
 * Holds the answer to a trails comparison: an id, a state, a list of ComparisonChildResult
 * children and two string lists, childrenToAdd and childrenToRemove. Only id and state go through
 * p_2.i, so the three lists are stored as given and nothing here stops them from being null.
 * ProfileComparisonResult, by contrast, also passes its children to p_2.i.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import java.util.List;

import tb.p_2;

@Keep
public final class TrailsComparisonResult {
    public static final int $stable = 8;
    private final List<ComparisonChildResult> children;
    private final List<String> childrenToAdd;
    private final List<String> childrenToRemove;
    private final String id;
    private final String state;

    public TrailsComparisonResult(String id, String state, List<ComparisonChildResult> children, List<String> childrenToAdd, List<String> childrenToRemove) {
        p_2.i(id, "id");
        p_2.i(state, "state");
        this.id = id;
        this.state = state;
        this.children = children;
        this.childrenToAdd = childrenToAdd;
        this.childrenToRemove = childrenToRemove;
    }

    public final List<ComparisonChildResult> getChildren() {
        return this.children;
    }

    public final List<String> getChildrenToAdd() {
        return this.childrenToAdd;
    }

    public final List<String> getChildrenToRemove() {
        return this.childrenToRemove;
    }

    public final String getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }
}
