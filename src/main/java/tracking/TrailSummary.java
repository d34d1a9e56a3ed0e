/*
 * Mutable holder for a trail's distance, altitude, latitude, longitude, date, title, summary and
 * url. The numeric fields and the date have getters, while title, summary and url are only set
 * here. Three accessor pairs are aliases over existing fields: accuracy over distance, elevation
 * over altitude and time over date. Writing through either name replaces the value both names
 * read.
 */
package tracking;

import java.util.Date;

public final class TrailSummary {
    private Float distance;
    private String summary;
    private String title;
    private Double altitude;
    private Double latitude;
    private Double longitude;
    private String url;
    private Date date;

    public TrailSummary() {
    }

    public final Float getDistance() {
        return distance;
    }

    public final Double getAltitude() {
        return altitude;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final Date getDate() {
        return date;
    }

    public final void setDistance(Float distance) {
        this.distance = distance;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the distance field; there is no separate accuracy value.
     */
    public final Float getAccuracy() {
        return distance;
    }

    /**
     * Overwrites distance, so getDistance returns this value afterwards.
     */
    public final void setAccuracy(Float accuracy) {
        this.distance = accuracy;
    }

    public final Double getElevation() {
        return altitude;
    }

    /**
     * Overwrites altitude, so getAltitude returns this value afterwards.
     */
    public final void setElevation(Double elevation) {
        this.altitude = elevation;
    }

    public final Date getTime() {
        return date;
    }

    /**
     * Overwrites date, so getDate returns this value afterwards.
     */
    public final void setTime(Date time) {
        this.date = time;
    }
}
