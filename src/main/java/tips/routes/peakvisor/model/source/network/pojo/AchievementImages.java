/*
 * Holds the two image references of an achievement, a default one and a landscape one; both are
 * guarded against null.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class AchievementImages {

	public static final int $stable = 0;

	private final String defaultImage;

	private final String landscape;

	public AchievementImages(String defaultImage, String landscape) {
		Intrinsics.checkNotNullParameter(defaultImage, "default");
		Intrinsics.checkNotNullParameter(landscape, "landscape");
		this.defaultImage = defaultImage;
		this.landscape = landscape;
	}

	/**
	 * Named getDefault because default is a Java keyword; the field is defaultImage, and the
	 * constructor's null check reports it under the name default.
	 */
	public final String getDefault() {
		return this.defaultImage;
	}

	public final String getLandscape() {
		return this.landscape;
	}
}
