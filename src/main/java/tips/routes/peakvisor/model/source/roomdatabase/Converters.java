/*
 * Converts stored column values to and from richer types. Award level lists go through Gson as
 * JSON, pin colors and POI icons become their string forms, and coordinates become
 * semicolon-separated text. Each pair of methods reads back what its partner writes. The
 * coordinate pair maps null to null.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import app.viewmodel.GeoPoint;

import bc.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kc.StringsKt;

import tips.routes.peakvisor.model.source.network.pojo.AwardLevel;

public final class Converters {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public final synchronized String serializeAwardLevels(List<AwardLevel> awardLevels) {
        String json;
        Intrinsics.i(awardLevels, "awardLevels");
        synchronized ("") {
            json = new com.google.gson.Gson().toJson(awardLevels);
            Intrinsics.h(json, "toJson(...)");
        }
        return json;
    }

    public final String colorToString(PinColor pinColor) {
        Intrinsics.i(pinColor, "value");
        return pinColor.getColor();
    }

    public final String iconToString(PoiIcon poiIcon) {
        Intrinsics.i(poiIcon, "value");
        return poiIcon.getIcon();
    }

    // Stored as "latitude;longitude;altitude"
    public final String coordinatesToString(GeoPoint geoPoint) {
        if (geoPoint == null) {
            return null;
        }
        // Example: latitude 46.5, longitude 7.9 and altitude 3000.0 give "46.5;7.9;3000.0".
        return geoPoint.getLatitude() + ";" + geoPoint.getLongitude() + ";" + geoPoint.getAltitude();
    }

    public final List<AwardLevel> toAwardsLevels(String string) {
        List<AwardLevel> synchronizedList;
        Intrinsics.i(string, "string");
        synchronized ("") {
            List<AwardLevel> list = (List) this.gson.fromJson(string, new AwardLevelListToken().d());
            // A null parse result becomes an empty list, so callers never receive null.
            if (list == null) {
                list = new ArrayList<>();
            }
            // Calls through the wrapper are synchronized, but iterating it still needs a manual
            // lock on the list.
            synchronizedList = Collections.synchronizedList(list);
            Intrinsics.h(synchronizedList, "synchronizedList(...)");
        }
        return synchronizedList;
    }

    public final PinColor colorFromString(String value) {
        Intrinsics.i(value, "value");
        // Uppercasing with Locale.ROOT maps the stored "yellow" back to the constant name YELLOW
        // on any device locale. An unknown name makes valueOf throw IllegalArgumentException.
        String upperCase = value.toUpperCase(Locale.ROOT);
        Intrinsics.h(upperCase, "toUpperCase(...)");
        return PinColor.valueOf(upperCase);
    }

    public final PoiIcon iconFromString(String value) {
        Intrinsics.i(value, "value");
        String upperCase = value.toUpperCase(Locale.ROOT);
        Intrinsics.h(upperCase, "toUpperCase(...)");
        return PoiIcon.valueOf(upperCase);
    }

    public final GeoPoint coordinatesFromString(String value) {
        if (value == null) {
            return null;
        }
        List parts = StringsKt.w0(value, new String[]{";"}, false, 0, 6, null);
        // Parts 0, 1 and 2 are parsed as doubles in the order coordinatesToString writes them. A
        // non-numeric part throws NumberFormatException.
        return new GeoPoint(Double.parseDouble((String) parts.get(0)), Double.parseDouble((String) parts.get(1)), Double.parseDouble((String) parts.get(2)));
    }
}
