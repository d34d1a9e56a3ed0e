/*
 * Holds free-text tag values of a POI: country, province, description and wikipedia, plus website,
 * email, capacity, amenity and phone. The constructor sets only wikipedia, description, country
 * and province, and only those four have setters. The other five fields have getters only, and no
 * code in this class assigns them.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public final class Tags {
    public static final int $stable = 8;
    private String country;
    private String description;
    private String province;
    private String wikipedia;
    // Contact and facility tags of a POI, read by the info panel; absent for peaks.
    private String website;
    private String email;
    private String capacity;
    private String amenity;
    private String phone;

    /**
     * Parameters come in the order wikipedia, description, country, province, which differs from
     * the field order. Callers passing plain strings by position must follow this order, and none
     * of the four is checked, so any of them may be null.
     */
    public Tags(String wikipedia, String description, String country, String province) {
        this.wikipedia = wikipedia;
        this.description = description;
        this.country = country;
        this.province = province;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getWikipedia() {
        return this.wikipedia;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final void setWikipedia(String wikipedia) {
        this.wikipedia = wikipedia;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCapacity() {
        return this.capacity;
    }

    public final String getAmenity() {
        return this.amenity;
    }

    public final String getPhone() {
        return this.phone;
    }
}
