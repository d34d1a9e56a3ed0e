package tips.routes.peakvisor.model.source.roomdatabase;

/**
 * A row of the AchievementCheckInCrossRef table: a check-in (LogbookItem id) counted for an
 * achievement, with the score it brought.
 */
public final class AchievementCheckInCrossRef {
    private final long achievementId;
    private final long checkInId;
    private final int score;

    public AchievementCheckInCrossRef(long achievementId, long checkInId, int score) {
        this.achievementId = achievementId;
        this.checkInId = checkInId;
        this.score = score;
    }

    public final long getAchievementId() {
        return this.achievementId;
    }

    public final long getCheckInId() {
        return this.checkInId;
    }

    public final int getScore() {
        return this.score;
    }
}
