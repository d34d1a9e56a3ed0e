/*
 * Mutable record of one check-in as returned by the server. It holds the item id, the timestamp,
 * whether the check-in was self-claimed, the item type and subtype, and the full PoiResponse for
 * the item. All four object fields are guarded against null in the constructor and in their
 * setters, so none can hold null. The timestamp and the selfClaimed flag are primitives with no
 * validation.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class CheckIn {

	public static final int $stable = 8;

	private String itemId;

	private long timestamp;

	private boolean selfClaimed;

	private String itemType;

	private String itemSubtype;

	/**
	 * Nothing in this class checks that the item agrees with itemId, itemType or itemSubtype; each
	 * is set independently.
	 */
	private PoiResponse item;

	public CheckIn(String itemId, long timestamp, boolean selfClaimed, String itemType, String itemSubtype, PoiResponse item) {
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		Intrinsics.checkNotNullParameter(itemType, "itemType");
		Intrinsics.checkNotNullParameter(itemSubtype, "itemSubtype");
		Intrinsics.checkNotNullParameter(item, "item");
		this.itemId = itemId;
		this.timestamp = timestamp;
		this.selfClaimed = selfClaimed;
		this.itemType = itemType;
		this.itemSubtype = itemSubtype;
		this.item = item;
	}

	public final PoiResponse getItem() {
		return item;
	}

	public final String getItemId() {
		return itemId;
	}

	public final String getItemSubtype() {
		return itemSubtype;
	}

	public final String getItemType() {
		return itemType;
	}

	public final boolean getSelfClaimed() {
		return selfClaimed;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public final void setItem(PoiResponse item) {
		Intrinsics.checkNotNullParameter(item, "<set-?>");
		this.item = item;
	}

	public final void setItemId(String itemId) {
		Intrinsics.checkNotNullParameter(itemId, "<set-?>");
		this.itemId = itemId;
	}

	public final void setItemSubtype(String itemSubtype) {
		Intrinsics.checkNotNullParameter(itemSubtype, "<set-?>");
		this.itemSubtype = itemSubtype;
	}

	public final void setItemType(String itemType) {
		Intrinsics.checkNotNullParameter(itemType, "<set-?>");
		this.itemType = itemType;
	}

	public final void setSelfClaimed(boolean selfClaimed) {
		this.selfClaimed = selfClaimed;
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
