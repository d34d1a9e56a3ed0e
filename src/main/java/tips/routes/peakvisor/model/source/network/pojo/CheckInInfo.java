/*
 * Mutable check-in payload giving the item id, the timestamp, whether the check-in was
 * self-claimed, and the metric system choice. itemId is guarded against null in both the
 * constructor and the setter.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class CheckInInfo {

	public static final int $stable = 8;

	private String itemId;

	private long timestamp;

	private boolean selfClaimed;

	/**
	 * Final, unlike the other fields, and guarded against null at construction, so it keeps its
	 * first value for the object's life and has no setter.
	 */
	private final String metricSystemUsage;

	public CheckInInfo(String itemId, long timestamp, boolean selfClaimed, String metricSystemUsage) {
		Intrinsics.checkNotNullParameter(itemId, "itemId");
		Intrinsics.checkNotNullParameter(metricSystemUsage, "metricSystemUsage");
		this.itemId = itemId;
		this.timestamp = timestamp;
		this.selfClaimed = selfClaimed;
		this.metricSystemUsage = metricSystemUsage;
	}

	public final String getItemId() {
		return itemId;
	}

	public final String getMetricSystemUsage() {
		return metricSystemUsage;
	}

	public final boolean getSelfClaimed() {
		return selfClaimed;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	public final void setItemId(String itemId) {
		Intrinsics.checkNotNullParameter(itemId, "<set-?>");
		this.itemId = itemId;
	}

	public final void setSelfClaimed(boolean selfClaimed) {
		this.selfClaimed = selfClaimed;
	}

	public final void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
