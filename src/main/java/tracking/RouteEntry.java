/*
 * Mutable route record filled through setters: text fields, a Link owner, an index and a list of
 * points. Only the subtitle and the point list can be read back here. getRoutePoints returns the
 * stored list itself, so changes made to that list show through the entry.
 */
package tracking;

import java.util.List;

public final class RouteEntry {
    private String description;
    private String summary;
    private String name;
    private Link owner;
    private List points;
    private String region;
    private String subtitle;
    private Integer index;

    public RouteEntry() {
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final List getRoutePoints() {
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

    /**
     * Stores the caller's list reference as it is, so later edits to that list are visible through
     * getRoutePoints.
     */
    public final void setPoints(List points) {
        this.points = points;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
