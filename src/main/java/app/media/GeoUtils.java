/*
 * Computes geographic values: a straight-line distance between two points given by latitude,
 * longitude and altitude, and a country display name from either an ISO country code or an English
 * country name. The name lookup relies on one static map from lowercase English country names to
 * ISO codes, which is built on the first call that needs it and reused after that.
 */
package app.media;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class GeoUtils {
    /**
     * Lowercase English country name to ISO code, null until getCountryName first needs it; later
     * calls reuse the same map.
     */
    private static Map countryCodes;

    // Haversine ground distance in meters, combined with the altitude difference.
    public static double distance3D(double lat1, double lat2, double lon1, double lon2, double alt1, double alt2) {
        // The argument order is both latitudes, then both longitudes, then both altitudes.
        // Example: (0,0) to (0,1) degrees gives a ground distance near 111,195 m; with altitudes 0
        // and 100 the result is about 111,195.04 m.
        ae.a_2.d("calculate distance " + lat1 + " " + lat2 + " " + lon1 + " " + lon2 + " " + alt1 + " " + alt2);
        double radians = Math.toRadians(lat2 - lat1);
        double radians2 = Math.toRadians(lon2 - lon1);
        // sin and cos together hold the haversine term a; atan2 then turns a into the central
        // angle, and the angle is multiplied by the Earth's mean radius in kilometres and by 1000
        // to give metres.
        double sin = Math.sin(radians / 2.0d) * Math.sin(radians / 2.0d);
        double cos = Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(radians2 / 2.0d) * Math.sin(radians2 / 2.0d);
        double atan2 = Math.atan2(Math.sqrt(sin + cos), Math.sqrt(1 - (sin + cos))) * 2.0d * 6371.0d * 1000.0d;
        return Math.sqrt(Math.pow(atan2, 2.0d) + Math.pow(alt1 - alt2, 2.0d));
    }

    public static String getCountryName(String countryCode) {
        String country = new Locale("", countryCode).getDisplayCountry();
        // The comparison ignores case because the Locale keeps the country in its own normalised
        // form, which can differ in case from the input.
        if (country.toLowerCase().equals(countryCode.toLowerCase())) {
            // Not a known code: treat the input as an English country name and look up its ISO code.
            if (countryCodes == null) {
                Map map = new HashMap();
                for (String str : Locale.getISOCountries()) {
                    Locale locale = new Locale(Locale.ENGLISH.getLanguage(), str);
                    String lowerCase = locale.getDisplayCountry(Locale.ENGLISH).toLowerCase();
                    map.put(lowerCase, str);
                }
                countryCodes = map;
            }
            Map map2 = countryCodes;
            String lowerCase2 = countryCode.toLowerCase();
            String country2 = (String) map2.get(lowerCase2);
            if (country2 != null) {
                Locale locale2 = new Locale("", country2);
                // Example: "germany" has no display name of its own, maps to "DE" and is shown in
                // the default locale. When the name is not in the map, the result of the first
                // lookup is returned unchanged.
                country = locale2.getDisplayCountry();
            }
        }
        return country;
    }
}
