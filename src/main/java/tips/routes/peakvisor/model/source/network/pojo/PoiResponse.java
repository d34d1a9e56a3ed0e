/*
 * Models one point of interest from a server response: identity and naming, elevation and
 * prominence, a Payload.Location, country and range text, Tags, images, source lists, check-in
 * counts and boundaries. Values enter through the constructor or the setters. They leave through
 * plain getters that return the stored references themselves, so callers share the same lists and
 * objects. getCountriesText is the only method that derives anything, turning the raw countries
 * string into readable text with GeoUtils.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import kc.StringsKt;

import app.media.GeoUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tb.p_2;


@Keep
public final class PoiResponse {
    public static final int $stable = 8;
    private ArrayList<Boundary> boundaries;
    private String canonicalUrl;
    private String categories;
    private String category;
    private int checkinDetailsCount;
    private int checkinsCount;
    private String countries;
    private int elevation;
    private String id;
    private List<Image> images;
    private Payload.Location location;
    private String name;
    private int prominence;
    private ArrayList<String> ranges;
    private ArrayList<String> sources;
    private Tags tags;
    private String type;
    // The place's opening hours as the server sends them, read by the info panel.
    private String openingHours;

    /**
     * id, canonicalUrl, location, countries, tags and boundaries are each passed to p_2.i with
     * their own names before any field is stored. The other object arguments, such as name,
     * images, sources, ranges, type and category, are stored with no such step, so nothing here
     * keeps them from being null.
     */
    public PoiResponse(String id, String name, List<Image> images, ArrayList<String> sources, String canonicalUrl, int elevation, int prominence, Payload.Location location, String categories, String countries, ArrayList<String> ranges, Tags tags, String type, String category, int checkinsCount, int checkinDetailsCount, ArrayList<Boundary> boundaries) {
        p_2.i(id, "id");
        p_2.i(canonicalUrl, "canonicalUrl");
        p_2.i(location, "location");
        p_2.i(countries, "countries");
        p_2.i(tags, "tags");
        p_2.i(boundaries, "boundaries");
        this.id = id;
        this.name = name;
        this.images = images;
        this.sources = sources;
        this.canonicalUrl = canonicalUrl;
        this.elevation = elevation;
        this.prominence = prominence;
        this.location = location;
        this.categories = categories;
        this.countries = countries;
        this.ranges = ranges;
        this.tags = tags;
        this.type = type;
        this.category = category;
        this.checkinsCount = checkinsCount;
        this.checkinDetailsCount = checkinDetailsCount;
        this.boundaries = boundaries;
    }

    public final ArrayList<Boundary> getBoundaries() {
        return this.boundaries;
    }

    public final String getCanonicalUrl() {
        return this.canonicalUrl;
    }

    public final String getCategories() {
        return this.categories;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getCheckinDetailsCount() {
        return this.checkinDetailsCount;
    }

    public final int getCheckinsCount() {
        return this.checkinsCount;
    }

    public final String getCountries() {
        return this.countries;
    }

    // Builds a comma-separated list from the ';'-separated countries; two-letter entries go through t_2.e
    public final String getCountriesText() {
        // Text starts empty, so an array with no entries makes the method return the empty string.
        String text = "";
        // The ';' delimiter array goes to StringsKt.w0 together with false, 0 and 6. Its result is
        // cast to Collection and copied into a String[] so the loop can walk the entries in order.
        for (String country : (String[]) ((Collection) StringsKt.w0(this.countries, new String[]{";"}, false, 0, 6, null)).toArray(new String[0])) {
            // The separator depends on the text built so far, not on the entry's position. If the
            // first entry adds nothing, for example an empty entry, the next one is appended
            // without a leading ", ".
            if (text.length() != 0) {
                text = text + ", ";
            }
            // Only entries of exactly two characters are looked up through
            // GeoUtils.getCountryName; entries of any other length are appended unchanged. With
            // entries "NP" and "Tibet", the result is the name returned for "NP" followed by ",
            // Tibet".
            text = country.length() == 2 ? text + GeoUtils.getCountryName(country) : text + country;
        }
        return text;
    }

    public final int getElevation() {
        return this.elevation;
    }

    public final String getId() {
        return this.id;
    }

    public final List<Image> getImages() {
        return this.images;
    }

    public final Payload.Location getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final int getProminence() {
        return this.prominence;
    }

    public final ArrayList<String> getRanges() {
        return this.ranges;
    }

    public final ArrayList<String> getSources() {
        return this.sources;
    }

    public final Tags getTags() {
        return this.tags;
    }

    public final String getOpeningHours() {
        return this.openingHours;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * This setter, and the setters for canonicalUrl, countries, id, location and tags, pass the
     * new value to p_2.i with the label "<set-?>" before storing it. These are the same fields the
     * constructor treats that way; the remaining setters store their value directly.
     */
    public final void setBoundaries(ArrayList<Boundary> boundaries) {
        p_2.i(boundaries, "<set-?>");
        this.boundaries = boundaries;
    }

    public final void setCanonicalUrl(String canonicalUrl) {
        p_2.i(canonicalUrl, "<set-?>");
        this.canonicalUrl = canonicalUrl;
    }

    public final void setCategories(String categories) {
        this.categories = categories;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCheckinDetailsCount(int checkinDetailsCount) {
        this.checkinDetailsCount = checkinDetailsCount;
    }

    public final void setCheckinsCount(int checkinsCount) {
        this.checkinsCount = checkinsCount;
    }

    public final void setCountries(String countries) {
        p_2.i(countries, "<set-?>");
        this.countries = countries;
    }

    public final void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public final void setId(String id) {
        p_2.i(id, "<set-?>");
        this.id = id;
    }

    public final void setImages(List<Image> images) {
        this.images = images;
    }

    public final void setLocation(Payload.Location location) {
        p_2.i(location, "<set-?>");
        this.location = location;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProminence(int prominence) {
        this.prominence = prominence;
    }

    public final void setRanges(ArrayList<String> ranges) {
        this.ranges = ranges;
    }

    public final void setSources(ArrayList<String> sources) {
        this.sources = sources;
    }

    public final void setTags(Tags tags) {
        p_2.i(tags, "<set-?>");
        this.tags = tags;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
