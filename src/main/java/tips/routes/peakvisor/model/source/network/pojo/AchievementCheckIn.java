/*
 * Immutable record of one check-in counted toward an achievement: when it happened, how much it
 * changed the score, and the point of interest it refers to; only entry is guarded against null.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class AchievementCheckIn {

	public static final int $stable = 8;

	private final long timestamp;

	private final int deltaScore;

	private final PoiResponse entry;

	public AchievementCheckIn(long timestamp, int deltaScore, PoiResponse entry) {
		Intrinsics.checkNotNullParameter(entry, "entry");
		this.timestamp = timestamp;
		this.deltaScore = deltaScore;
		this.entry = entry;
	}

	public final int getDeltaScore() {
		return deltaScore;
	}

	public final PoiResponse getEntry() {
		return entry;
	}

	public final long getTimestamp() {
		return timestamp;
	}
}
