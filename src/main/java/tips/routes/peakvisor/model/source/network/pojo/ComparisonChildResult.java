/*
 * Immutable id and state pair for one child item of a comparison result; both strings are guarded
 * against null, and the state is kept as a raw string.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class ComparisonChildResult {

	public static final int $stable = 0;

	private final String id;

	private final String state;

	public ComparisonChildResult(String id, String state) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(state, "state");
		this.id = id;
		this.state = state;
	}

	public final String getId() {
		return id;
	}

	public final String getState() {
		return state;
	}
}
