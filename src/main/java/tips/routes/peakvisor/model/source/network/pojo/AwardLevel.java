/*
 * Immutable holder for a single award-level score, stored without a range check.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public final class AwardLevel {

	public static final int $stable = 0;

	private final int score;

	public AwardLevel(int score) {
		this.score = score;
	}

	public final int getScore() {
		return this.score;
	}
}
