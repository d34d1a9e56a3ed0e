/*
 * Mutable route record with the same fields as RouteEntry, filled through setters. Only the
 * subtitle and the point list can be read back. The point list is reachable under two names:
 * points and trackSegments read and write one field, so setting either replaces what the other
 * returns.
 */
package tracking;

import java.util.List;

public final class RouteSnapshot {
    private String description;
    private String summary;
    private String name;
    private Link owner;
    private List points;
    private String region;
    private String subtitle;
    private Integer index;

    public RouteSnapshot() {
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final List getPoints() {
        return points;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setOwner(Link owner) {
        this.owner = owner;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final void setPoints(List points) {
        this.points = points;
    }

    /**
     * Returns the same field as getPoints; there is no separate segment list.
     */
    public final List getTrackSegments() {
        return points;
    }

    /**
     * Overwrites the points field, so getPoints returns this list afterwards.
     */
    public final void setTrackSegments(List trackSegments) {
        this.points = trackSegments;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
