/*
 * Immutable grouping of one achievement with the logbook check-ins and the POI items tied to it.
 * equals, hashCode and toString work over all three fields.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

import java.util.List;

/**
 * Holds an achievement with the check-ins counted for it and its points. All three must be non-null.
 */
public final class AchievementWithCheckIns {

    private final AchievementEntity achievement;

    private final List<LogbookItemWithPoi> checkIns;

    private final List<PoiEntity> items;

    public AchievementWithCheckIns(AchievementEntity achievementEntity, List<LogbookItemWithPoi> list, List<PoiEntity> list2) {
        Intrinsics.i(achievementEntity, "achievement");
        Intrinsics.i(list, "checkIns");
        Intrinsics.i(list2, "items");
        this.achievement = achievementEntity;
        this.checkIns = list;
        this.items = list2;
    }

    public final AchievementEntity getAchievement() {
        return this.achievement;
    }

    public final List<LogbookItemWithPoi> getCheckIns() {
        return this.checkIns;
    }

    public final List<PoiEntity> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AchievementWithCheckIns)) {
            return false;
        }
        AchievementWithCheckIns achievementWithCheckIns = (AchievementWithCheckIns) other;
        // AchievementEntity does not override equals, so this part matches only when both wrappers
        // hold the same achievement instance.
        if (!Intrinsics.areEqual(this.achievement, achievementWithCheckIns.achievement)) {
            return false;
        }
        // The lists are compared element by element under the List equals contract.
        if (!Intrinsics.areEqual(this.checkIns, achievementWithCheckIns.checkIns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, achievementWithCheckIns.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 as (a*31 + c)*31 + i. For hashes 1, 2 and 3
        // that is (31+2)*31+3 = 1026, consistent with equals.
        return (((this.achievement.hashCode() * 31) + this.checkIns.hashCode()) * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        AchievementEntity achievementEntity = this.achievement;
        List<LogbookItemWithPoi> list = this.checkIns;
        List<PoiEntity> list2 = this.items;
        // The lists print through their own toString. The achievement prints in the default Object
        // form, since AchievementEntity has no toString.
        return "AchievementWithCheckIns(achievement=" + achievementEntity + ", checkIns=" + list + ", items=" + list2 + ")";
    }
}
