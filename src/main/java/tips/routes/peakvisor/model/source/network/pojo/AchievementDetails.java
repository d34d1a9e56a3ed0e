/*
 * Wraps an optional list of detail strings; the list is stored as passed, without a null check or
 * a copy.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class AchievementDetails {

	public static final int $stable = 8;

	private final ArrayList<String> items;

	public AchievementDetails(ArrayList<String> items) {
		this.items = items;
	}

	public final ArrayList<String> getItems() {
		return items;
	}
}
