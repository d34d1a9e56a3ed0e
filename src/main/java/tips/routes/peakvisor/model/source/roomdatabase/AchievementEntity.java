/*
 * Mutable record of one achievement: its challenge type, metric usage, points, count, award
 * levels, image, name and description, plus creation and update stamps. The constructor sets every
 * field except rowId, which starts at 0 and is assigned later through setRowId. created has no
 * setter and stays fixed, while every other field can be replaced. getUniqueKey joins created and
 * rowId, so the key changes once rowId is set. Converters turns the award levels to and from JSON.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

import java.util.List;

import tips.routes.peakvisor.model.source.network.pojo.AwardLevel;

public final class AchievementEntity {

    private final String created;

    private String challengeType;

    private String description;

    /**
     * Not a constructor parameter, so it stays 0 until setRowId is called.
     */
    private long rowId;

    private String image;

    private String metricSystemUsage;

    private String name;

    /**
     * Held as given, with no copy, so changes the caller makes to the list show here.
     */
    private List<AwardLevel> awardLevels;

    private long points;

    private int count;

    private String updated;

    /**
     * Takes updated second, before challengeType, which differs from the order of the fields.
     * rowId is not among the parameters.
     */
    public AchievementEntity(String created, String updated, String challengeType, String metricSystemUsage, long points, int count, List<AwardLevel> awardLevels, String image, String name, String description) {
        Intrinsics.i(created, "created");
        Intrinsics.i(updated, "updated");
        Intrinsics.i(challengeType, "challengeType");
        Intrinsics.i(metricSystemUsage, "metricSystemUsage");
        Intrinsics.i(awardLevels, "awardLevels");
        Intrinsics.i(image, "image");
        Intrinsics.i(name, "name");
        Intrinsics.i(description, "description");
        this.created = created;
        this.updated = updated;
        this.challengeType = challengeType;
        this.metricSystemUsage = metricSystemUsage;
        this.points = points;
        this.count = count;
        this.awardLevels = awardLevels;
        this.image = image;
        this.name = name;
        this.description = description;
    }

    public final List<AwardLevel> getAwardLevels() {
        return this.awardLevels;
    }

    // Creation time combined with the row id
    public final String getUniqueKey() {
        // The char '_' is appended as a character, not as a number, because the left operand is
        // already a String. created "abc" with rowId 7 gives "abc_7", and the same entity gives
        // "abc_0" before setRowId.
        return this.created + '_' + this.rowId;
    }

    public final String getChallengeType() {
        return this.challengeType;
    }

    public final String getCreated() {
        return this.created;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getMetricSystemUsage() {
        return this.metricSystemUsage;
    }

    public final String getName() {
        return this.name;
    }

    public final long getPoints() {
        return this.points;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getUpdated() {
        return this.updated;
    }

    public final void setAwardLevels(List<AwardLevel> list) {
        Intrinsics.i(list, "<set-?>");
        this.awardLevels = list;
    }

    public final void setChallengeType(String value) {
        Intrinsics.i(value, "<set-?>");
        this.challengeType = value;
    }

    public final void setDescription(String value) {
        Intrinsics.i(value, "<set-?>");
        this.description = value;
    }

    /**
     * Changing the row id also changes the key that getUniqueKey returns.
     */
    public final void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public final void setImage(String value) {
        Intrinsics.i(value, "<set-?>");
        this.image = value;
    }

    public final void setMetricSystemUsage(String value) {
        Intrinsics.i(value, "<set-?>");
        this.metricSystemUsage = value;
    }

    public final void setName(String value) {
        Intrinsics.i(value, "<set-?>");
        this.name = value;
    }

    public final void setPoints(long points) {
        this.points = points;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setUpdated(String value) {
        Intrinsics.i(value, "<set-?>");
        this.updated = value;
    }
}
