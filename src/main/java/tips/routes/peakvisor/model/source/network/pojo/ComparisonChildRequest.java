/*
 * Immutable id and hash pair for one child item in a comparison request; both strings are guarded
 * against null and cannot change after construction.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class ComparisonChildRequest {

	public static final int $stable = 0;

	private final String id;

	private final String hash;

	public ComparisonChildRequest(String id, String hash) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(hash, "hash");
		this.id = id;
		this.hash = hash;
	}

	public final String getHash() {
		return hash;
	}

	public final String getId() {
		return id;
	}
}
