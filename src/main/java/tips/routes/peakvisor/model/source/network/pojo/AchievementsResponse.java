/*
 * Top-level response holding the list of achievements; the list is guarded against null but may be
 * empty, and the getter returns the same mutable instance.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

import java.util.ArrayList;

@Keep
public final class AchievementsResponse {

	public static final int $stable = 8;

	private final ArrayList<Achievement> achievements;

	public AchievementsResponse(ArrayList<Achievement> achievements) {
		Intrinsics.checkNotNullParameter(achievements, "achievements");
		this.achievements = achievements;
	}

	public final ArrayList<Achievement> getAchievements() {
		return achievements;
	}
}
