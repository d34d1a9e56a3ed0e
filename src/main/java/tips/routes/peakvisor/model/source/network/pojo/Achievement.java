/*
 * Immutable holder for one achievement: timestamps, challenge type, score, award levels, images,
 * texts, related check-ins and extra detail items. The constructor guards created, updated,
 * challengeType, awardLevels, images, name and description with checkNotNullParameter. It stores
 * metricSystemUsage, relatedCheckins and details unchecked, so those three may be null. Getters
 * return the stored objects themselves.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

import java.util.ArrayList;

@Keep
public final class Achievement {

	public static final int $stable = 8;

	private final String created;

	private final String updated;

	private final String challengeType;

	private final String metricSystemUsage;

	private final long referenceDate;

	private final int score;

	/**
	 * The field is final, but the ArrayList itself is mutable, and getAwardLevels returns this
	 * same instance, so changes made through the getter alter the achievement.
	 */
	private final ArrayList<AwardLevel> awardLevels;

	private final AchievementImages images;

	private final String name;

	private final String description;

	/**
	 * Unlike awardLevels, this list is not null-checked, so callers must handle it being absent.
	 */
	private final ArrayList<AchievementCheckIn> relatedCheckins;

	private final AchievementDetails details;

	public Achievement(String created, String updated, String challengeType, String metricSystemUsage, long referenceDate, int score, ArrayList<AwardLevel> awardLevels, AchievementImages images, String name, String description, ArrayList<AchievementCheckIn> relatedCheckins, AchievementDetails details) {
		Intrinsics.checkNotNullParameter(created, "created");
		Intrinsics.checkNotNullParameter(updated, "updated");
		Intrinsics.checkNotNullParameter(challengeType, "challengeType");
		Intrinsics.checkNotNullParameter(awardLevels, "awardLevels");
		Intrinsics.checkNotNullParameter(images, "images");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(description, "description");
		this.created = created;
		this.updated = updated;
		this.challengeType = challengeType;
		this.metricSystemUsage = metricSystemUsage;
		this.referenceDate = referenceDate;
		this.score = score;
		this.awardLevels = awardLevels;
		this.images = images;
		this.name = name;
		this.description = description;
		this.relatedCheckins = relatedCheckins;
		this.details = details;
	}

	public final ArrayList<AwardLevel> getAwardLevels() {
		return awardLevels;
	}

	public final String getChallengeType() {
		return challengeType;
	}

	public final String getCreated() {
		return created;
	}

	public final String getDescription() {
		return description;
	}

	public final AchievementDetails getDetails() {
		return details;
	}

	public final AchievementImages getImages() {
		return images;
	}

	public final String getMetricSystemUsage() {
		return metricSystemUsage;
	}

	public final String getName() {
		return name;
	}

	public final long getReferenceDate() {
		return referenceDate;
	}

	public final ArrayList<AchievementCheckIn> getRelatedCheckins() {
		return relatedCheckins;
	}

	public final int getScore() {
		return score;
	}

	public final String getUpdated() {
		return updated;
	}
}
