/*
 * Holds one map point: coordinates, height-related numbers, name, contact fields, categories and
 * countries. parseCategories turns semicolon-separated text into the categories array. It also
 * moves favoriteCategoryName to the highest-priority key in PeakCategory.categoriesGravity.
 * parseCountries turns semicolon-separated text into a readable country string.
 */
package tips.routes.peakvisor.model.jni;

import androidx.databinding.BaseObservable;

import app.media.GeoUtils;

public class PeakPoint extends BaseObservable {
    public double latitude;
    public double longitude;
    public double altitude;
    public int drop;
    public int prominence;
    public int length;
    public String name;
    public int type;
    public String[] countries;
    public String countriesText;
    public PeakCategory[] categories;
    public String boundariesText = "";
    public double distance;
    public String id;
    /**
     * Starts at the lowest-priority entry, so the first parsed category from the list replaces it.
     */
    public String favoriteCategoryName = PeakCategory.NON_CATEGORIZED;
    public String phone = "";
    public String webpage = "";
    public String capacity = "";
    public String amenities = "";
    // Height of the peak's parent (the higher peak its key col leads to); 0 when the data has none.
    public int parentHeight;

    public PeakPoint(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public PeakPoint() {

    }

    public void setType(int type) {
        this.type = type;
    }

    public void parseCategories(String categoryText) {
        String categoryRaw = categoryText.replace("\r", "");
        String[] categoriesR = categoryRaw.split(";");

        // Empty text, or text starting with ";", returns early and leaves categories as it was,
        // possibly null.
        if (categoriesR.length == 0 || categoriesR[0].equals("")) {
            return;
        }

        categories = new PeakCategory[categoriesR.length];
        for (int i = 0; i < categoriesR.length; i++) {
            categories[i] = new PeakCategory();
            categories[i].parseCategory(categoriesR[i]);
            // Priority only moves upward and the favourite is never reset, so a later call cannot
            // displace a better key found earlier. For example, "Top50,A;Ultra,B" passes index 2,
            // then 0, and ends at "Ultra".
            if (PeakCategory.categoriesGravity.indexOf(categories[i].category) < PeakCategory.categoriesGravity.indexOf(favoriteCategoryName)) {
                favoriteCategoryName = categories[i].category;
            }
        }
    }

    public void parseCountries(String countriesText) {
        countries = countriesText.split(";");
        this.countriesText = "";
        for (int i = 0; i < countries.length; i++) {
            if (!this.countriesText.isEmpty()) {
                this.countriesText += ", ";
            }
            // Two-letter entries are treated as country codes and replaced by
            // GeoUtils.getCountryName; all other entries are kept verbatim.
            if (countries[i].length() == 2) {
                this.countriesText += GeoUtils.getCountryName(countries[i]);
            } else {
                this.countriesText += countries[i];
            }
        }
        // A trailing ", " is always appended: "CH;Tyrol" ends as the name for CH followed by ",
        // Tyrol, ", and empty input gives just ", ".
        this.countriesText += ", ";
    }

}
