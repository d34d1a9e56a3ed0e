/*
 * Minimal mutable check-in record pairing an item id with a timestamp. The id is guarded against
 * null in both the constructor and the setter; the timestamp is a raw long stored without
 * validation.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class BasicCheckInInfo {

	public static final int $stable = 8;

	private String itemId;

	private long timestamp;

	public BasicCheckInInfo(String itemId, long timestamp) {
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		this.itemId = itemId;
		this.timestamp = timestamp;
	}

	public final String getItemId() {
		return itemId;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public final void setItemId(String itemId) {
		Intrinsics.checkNotNullParameter(itemId, "<set-?>");
		this.itemId = itemId;
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
