package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

/**
 * A row of the AchievementPoiItemCrossRef table: a POI that belongs to an achievement's list.
 */
public final class UserItem {
    private final long achievementId;
    private final String poiId;

    public UserItem(long achievementId, String poiId) {
        Intrinsics.i(poiId, "poiId");
        this.achievementId = achievementId;
        this.poiId = poiId;
    }

    public final long getAchievementId() {
        return this.achievementId;
    }

    public final String getPoiId() {
        return this.poiId;
    }
}
