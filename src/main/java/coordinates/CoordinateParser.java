/*
 * Parses typed location text into a Dimensions of latitude, longitude and altitude, and formats
 * coordinates back into decimal-degree or degrees-minutes-seconds strings with hemisphere letters
 * from string resources. parse tries comma, semicolon, slash and space in turn and accepts the
 * first split into two or three parts where either side reads as a coordinate, either as a plain
 * number or through parseCoordinate; otherwise the text goes to parsePair and
 * GridReferenceDecoder. parseCoordinate strips a hemisphere letter or minus sign, then tries a
 * plain number and the three static patterns from most to least detailed, with toDecimal combining
 * the captured groups. All fields are static and final, so calls share only the compiled patterns.
 */
package coordinates;

import android.location.Location;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

public final class CoordinateParser {
    public static final int precision = 8;
    /**
     * Shared instance; the private constructor keeps callers from making others.
     */
    public static final CoordinateParser instance = new CoordinateParser();
    private static final Pattern degreePattern;
    private static final Pattern dmPattern;
    private static final Pattern dmsPattern;

    static {
        // Case-insensitive. Degrees take one to three digits; minutes and
        // seconds take one or two digits with a first digit up to 6. The seconds part is optional,
        // so "45°30'" also matches here.
        Pattern compile = Pattern.compile("^\\s*(\\d{1,3})\\s*(?:°|d|º| |g|o)\\s*([0-6]?\\d)\\s*(?:'|m| |´|’|′)\\s*(?:([0-6]?\\d(?:[,.]\\d+)?)\\s*(?:\"|''|s|´´|″)?)?\\s*$", Pattern.CASE_INSENSITIVE);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        dmsPattern = compile;
        // Degrees with a required mark, then optional minutes that may carry a fraction and an
        // optional minute mark, e.g. "12°15.5'" or a bare "12°".
        Pattern compile2 = Pattern.compile("^\\s*(\\d{1,3})\\s*(?:°|d|º| |g|o)\\s*(?:([0-6]?\\d(?:[,.]\\d+)?)\\s*(?:'|m| |´|’|′)?)?\\s*$", Pattern.CASE_INSENSITIVE);
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        dmPattern = compile2;
        // Decimal degrees with an optional degree mark, since the last alternative is empty, e.g.
        // "45.5°".
        Pattern compile3 = Pattern.compile("^\\s*(\\d{1,3}(?:[,.]\\d+)?)\\s*(?:°|d|º| |g|o|)\\s*$", Pattern.CASE_INSENSITIVE);
        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
        degreePattern = compile3;
    }

    private CoordinateParser() {
    }

    /**
     * z selects latitude; str3 lists extra letters counted as positive. Returns signed decimal
     * degrees, or null when the text is too short or matches no form.
     */
    private final Double parseCoordinate(String str, String str2, String str3, boolean z) {
        char c;
        String upperCase;
        // Latitude accepts N, S and the extra latitude letters at either end; longitude accepts E,
        // O, W and the extra longitude letters.
        String str4 = (z ? "NS" : "EOW") + str2;
        // Trim characters up to ' ' from both ends.
        int length = str.length() - 1;
        int i = 0;
        boolean z2 = false;
        while (i <= length) {
            boolean z3 = Intrinsics.compare((int) str.charAt(!z2 ? i : length), 32) <= 0;
            if (z2) {
                if (!z3) {
                    break;
                }
                length--;
            } else if (z3) {
                i++;
            } else {
                z2 = true;
            }
        }

        String obj = str.subSequence(i, length + 1).toString();
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        String upperCase2 = obj.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        // Text of three or fewer characters is rejected before any hemisphere letter is taken, so
        // "45N" gives null while "45.5N" goes on.
        if (upperCase2.length() <= 3) {
            return null;
        }
        char c2 = 'n';
        // A leading letter wins over a trailing one; e.g. latitude "S45.5" keeps 'S' and leaves
        // "45.5", giving -45.5 unless S is among str3's letters.
        if (StringsKt.contains((CharSequence) str4, String.valueOf(upperCase2.charAt(0)), false)) {
            char charAt = upperCase2.charAt(0);
            upperCase = upperCase2.substring(1);
            Intrinsics.checkNotNullExpressionValue(upperCase, "substring(...)");
            c = charAt;
        } else if (StringsKt.contains((CharSequence) str4, String.valueOf(upperCase2.charAt(upperCase2.length() - 1)), false)) {
            char charAt2 = upperCase2.charAt(upperCase2.length() - 1);
            String substring = upperCase2.substring(0, upperCase2.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            upperCase = substring;
            c = charAt2;
        } else if (Intrinsics.areEqual(String.valueOf(upperCase2.charAt(0)), "-")) {
            if (z) {
                c2 = 's';
            } else {
                c2 = 'w';
            }
            char c3 = c2;
            upperCase2 = upperCase2.substring(1);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "substring(...)");
            c = c3;
            upperCase = upperCase2;
        } else {
            c = c2;
            upperCase = upperCase2;
        }
        // A bare number is returned as-is times the sign, without passing through
        // roundToSixDecimals.
        Double doubleOrNull = StringsKt.toDoubleOrNull(upperCase);
        if (doubleOrNull != null) {
            return Double.valueOf(doubleOrNull.doubleValue() * hemisphereSign(String.valueOf(c), str3));
        }

        // The text was upper-cased, so marks such as d, m and s match only because the patterns
        // are case-insensitive. dmsPattern is tried first and its seconds are optional, so
        // "45°30'" is read here.
        Matcher matcher = dmsPattern.matcher(upperCase);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        if (matcher.find()) {
            return Double.valueOf(toDecimal(matcher, 1, 2, 3, hemisphereSign(String.valueOf(c), str3)));
        }
        // Reached by fractional minutes like "12°15.5'", minutes with no mark like "12°15", or a
        // bare "12°" whose missing minutes count as 0.
        Matcher matcher2 = dmPattern.matcher(upperCase);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        if (matcher2.find()) {
            return Double.valueOf(toDecimal(matcher2, 1, 2, null, hemisphereSign(String.valueOf(c), str3)));
        }

        Matcher matcher3 = degreePattern.matcher(upperCase);
        Intrinsics.checkNotNullExpressionValue(matcher3, "matcher(...)");
        if (matcher3.find()) {
            return Double.valueOf(toDecimal(matcher3, 1, null, null, hemisphereSign(String.valueOf(c), str3)));
        }

        return null;
    }

    /**
     * Reads text of four or more parts as a grid reference with an optional altitude; returns null
     * when no separator gives four parts or neither decoder accepts them.
     */
    private final Dimensions parsePair(String str, boolean z) {
        char[] charArray = ",;/ ".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        int i = 0;
        while (true) {
            if (i >= charArray.length) {
                return null;
            }
            List split$default = StringsKt.split(str, new char[]{charArray[i]}, false, 0);
            // Only the first separator that yields four or more parts is used; if its decoding
            // fails, null comes back without trying the remaining separators.
            if (split$default.size() >= 4) {
                Double dParse$default = 0.0;
                if (split$default.size() > 4) {
                    // A fifth part is the altitude, read by LengthParser with the unit flag; any
                    // parts after the fifth are ignored.
                    dParse$default = LengthParser.INSTANCE.parse((String) split$default.get(4), z);
                }

                double[] dArrDecode = GridReferenceDecoder.INSTANCE.decode((String) split$default.get(0), (String) split$default.get(1), (String) split$default.get(2), (String) split$default.get(3));
                if (dArrDecode != null) {
                    return new Dimensions(dArrDecode[0], dArrDecode[1], dParse$default);
                }
                // When decode returns null, the parts are cut up for decodeAlt: two digits and a
                // letter from the first part, two single letters from the second. A first part
                // shorter than three or a second shorter than two characters throws here, which
                // parse catches and turns into null.
                String strSubstring = ((String) split$default.get(0)).substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                Integer intOrNull = StringsKt.toIntOrNull(strSubstring);
                String strSubstring2 = ((String) split$default.get(0)).substring(2, 3);
                Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                String strSubstring3 = ((String) split$default.get(1)).substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                String strSubstring4 = ((String) split$default.get(1)).substring(1, 2);
                Intrinsics.checkNotNullExpressionValue(strSubstring4, "substring(...)");
                Double doubleOrNull = StringsKt.toDoubleOrNull((String) split$default.get(2));
                Double doubleOrNull2 = StringsKt.toDoubleOrNull((String) split$default.get(3));
                // decodeAlt is tried only when the two-digit prefix and both numeric parts parse.
                if (intOrNull != null && doubleOrNull != null && doubleOrNull2 != null) {
                    double[] dArrDecodeAlt = GridReferenceDecoder.INSTANCE.decodeAlt(intOrNull, strSubstring2, strSubstring3, strSubstring4, doubleOrNull, doubleOrNull2);
                    if (dArrDecodeAlt != null) {
                        return new Dimensions(dArrDecodeAlt[0], dArrDecodeAlt[1], dParse$default);
                    }
                }
                return null;
            }
            i++;
        }
    }

    /**
     * Combines the degree, minute and second groups of a successful match into signed decimal
     * degrees; a null group index, an absent group or an unparsable group gives null degrees or 0
     * minutes and seconds.
     */
    private final double toDecimal(Matcher matcher, Integer degreeGroup, Integer minuteGroup, Integer secondGroup, int multiplier) {
        Double doubleOrNull;
        Double doubleOrNull2;
        double dDoubleValue;
        Double doubleOrNull3;
        double d3 = multiplier;
        Double seconds = null;
        if (degreeGroup != null) {
            String strGroup = matcher.group(degreeGroup.intValue());
            if (strGroup != null) {
                Intrinsics.checkNotNull(strGroup);
                doubleOrNull = StringsKt.toDoubleOrNull(strGroup);
            } else {
                doubleOrNull = null;
            }
        } else {
            doubleOrNull = null;
        }
        if (minuteGroup != null) {
            String strGroup2 = matcher.group(minuteGroup.intValue());
            if (strGroup2 != null) {
                Intrinsics.checkNotNull(strGroup2);
                doubleOrNull2 = StringsKt.toDoubleOrNull(strGroup2);
            } else {
                doubleOrNull2 = null;
            }
            dDoubleValue = doubleOrNull2 != null ? doubleOrNull2.doubleValue() : 0.0;
        } else {
            dDoubleValue = 0.0;
        }
        if (secondGroup != null) {
            String strGroup3 = matcher.group(secondGroup.intValue());
            if (strGroup3 != null) {
                Intrinsics.checkNotNull(strGroup3);
                seconds = StringsKt.toDoubleOrNull(strGroup3);
            }
            doubleOrNull3 = seconds;
        } else {
            doubleOrNull3 = null;
        }
        // E.g. "45°30'15\"" with sign 1 gives 45 + 30/60 + 15/3600 = 45.5041666…, which then goes
        // through roundToSixDecimals.
        Double decimal = roundToSixDecimals(Double.valueOf(d3 * toDegrees(doubleOrNull, dDoubleValue, doubleOrNull3 != null ? doubleOrNull3.doubleValue() : 0.0)));
        Intrinsics.checkNotNull(decimal);
        return decimal.doubleValue();
    }

    // Without a degree value the result is 0.
    private final double toDegrees(Double degrees, double minutes, double seconds) {
        if (degrees != null) {
            return degrees.doubleValue() + (minutes / 60) + (seconds / 3600);
        }
        return 0.0;
    }

    /**
     * Formats the magnitude with the given number of decimals in the default locale, then appends
     * the degree sign and the positive or negative letter by the sign of value; e.g. -12.5 with 1
     * decimal gives "12.5°" plus the negative letter.
     */
    private static String formatDegrees(double value, String positive, String negative, int decimals) {
        String replace$default = String.format(Locale.getDefault(), "%." + decimals + "f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(value))}, 1));
        Intrinsics.checkNotNullExpressionValue(replace$default, "format(...)");
        // The replace turns a locale's decimal comma into a dot; it runs on the whole string, so a
        // comma inside a suffix is replaced too.
        return StringsKt.replace$default(replace$default + "°" + (value >= 0.0 ? positive : negative), ",", ".", false, 4, null);
    }

    private static String formatDms(double value, String positive, String negative) {
        // FORMAT_SECONDS gives "DD:MM:SS.sssss". formatSeconds with 0 cuts
        // the fraction rather than rounding it, e.g. 45.5041667 gives "45°30'15\"".
        String strConvert = Location.convert(Math.abs(value), Location.FORMAT_SECONDS);
        Intrinsics.checkNotNullExpressionValue(strConvert, "convert(...)");
        // Location.convert writes a leading minus for negatives, so the magnitude is converted and
        // the sign shows only in the suffix.
        return formatSeconds(strConvert, 0) + (value >= 0.0 ? positive : negative);
    }

    /**
     * Kotlin default-argument bridge: each set bit of the mask (8 west, 16 east, 32 south, 64
     * north) replaces that argument with its string resource; the trailing Object is not read.
     */
    public static String formatCoordinates$default(CoordinateParser coordinateParser, double d, double d2, int i, String str, String str2, String str3, String str4, int i2, Object obj) {
        if ((i2 & 8) != 0) {
            str = PeakVisorApplication.Companion.getInstance().getString(R.string.longitude_w);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        if ((i2 & 16) != 0) {
            str2 = PeakVisorApplication.Companion.getInstance().getString(R.string.longitude_e);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
        }
        if ((i2 & 32) != 0) {
            str3 = PeakVisorApplication.Companion.getInstance().getString(R.string.latitude_s);
            Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
        }
        if ((i2 & 64) != 0) {
            str4 = PeakVisorApplication.Companion.getInstance().getString(R.string.latitude_n);
            Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
        }
        return coordinateParser.formatCoordinates(d, d2, i, str, str2, str3, str4);
    }

    // 1 if the hemisphere letter is N, E, O or one of the extra letters, else -1.
    private final int hemisphereSign(String hemisphere, String extraLetters) {
        String str = "NEO" + extraLetters;
        // parseCoordinate passes lower-case 'n', 's' or 'w' when no letter was typed; upper-casing
        // here makes 's' and 'w' give -1 unless they are among the extra letters.
        String strUpperCase = hemisphere.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
        return StringsKt.contains((CharSequence) str, (CharSequence) strUpperCase, false) ? 1 : -1;
    }

    // Turns "DD:MM:SS.sss" into "DD°MM'SS.sss\"" and cuts the fraction to the given digits.
    private static String formatSeconds(String value, int fractionalDigits) {
        // The first colon becomes the degree sign and every remaining one a minute mark:
        // "45:30:15.25" gives "45°30'15.25".
        String strReplace = new Regex(":").replaceFirst(value, "°");
        String strReplace$default = new Regex(":").replace(strReplace, "'");
        // The decimal separator is looked for as a comma first, then as a dot; finding neither
        // means no cut.
        int iIndexOf$default = StringsKt.indexOf$default((CharSequence) strReplace$default, ",", 0, false, 6, (Object) null);
        if (iIndexOf$default == -1) {
            iIndexOf$default = StringsKt.indexOf$default((CharSequence) strReplace$default, ".", 0, false, 6, (Object) null);
        }
        // 0 becomes -1 so the cut also drops the separator itself; with 2 digits "15.25012" keeps
        // "15.25".
        if (fractionalDigits == 0) {
            fractionalDigits = -1;
        }
        // No cut is made when the fraction is already no longer than asked.
        if (iIndexOf$default > -1 && (iIndexOf$default = iIndexOf$default + 1 + fractionalDigits) < strReplace$default.length()) {
            strReplace$default = strReplace$default.substring(0, iIndexOf$default);
            Intrinsics.checkNotNullExpressionValue(strReplace$default, "substring(...)");
        }
        return strReplace$default + "\"";
    }

    /**
     * Null passes through; otherwise the value is multiplied by 10^6, passed through dc.a_2.c and
     * divided back by 10^6.
     */
    private final Double roundToSixDecimals(Double value) {
        if (value == null) {
            return null;
        }
        return Double.valueOf(dc.a_2.c(value.doubleValue() * Math.pow(10.0d, 6.0d)) / Math.pow(10.0d, 6.0d));
    }

    /**
     * latitudeLetters and longitudeLetters add hemisphere letters accepted at either end of each
     * side, hemisphereLetters adds letters counted as positive, and isMetric goes to LengthParser
     * for the altitude. Returns null when nothing parses or any step throws.
     */
    public final Dimensions parse(String locationText, String latitudeLetters, String longitudeLetters, String hemisphereLetters, boolean isMetric) {
        Intrinsics.checkNotNullParameter(locationText, "locationText");
        try {
            char[] charArray = ",;/ ".toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            int i = 0;
            while (i < charArray.length) {
                // Separators are tried in the order comma, semicolon, slash, space, so "46.5, 7.9"
                // splits on the comma even though it also holds a space.
                List split$default = StringsKt.split(locationText, new char[]{charArray[i]}, false, 0);
                if (2 <= split$default.size()) {
                    // Two or three parts are read as latitude, longitude and optional altitude;
                    // other counts move on to the next separator.
                    if (split$default.size() < 4) {
                        Double altitude = 0.0;
                        if (split$default.size() > 2) {
                            altitude = LengthParser.INSTANCE.parse((String) split$default.get(2), isMetric);
                        }
                        // E.g. "46.5,7.9" gives two plain numbers and returns (46.5, 7.9, 0.0) at
                        // once, unrounded.
                        Double latitude = StringsKt.toDoubleOrNull(StringsKt.trim((String) split$default.get(0)).toString());
                        Double longitude = StringsKt.toDoubleOrNull(StringsKt.trim((String) split$default.get(1)).toString());
                        if (latitude != null && longitude != null) {
                            return new Dimensions(latitude, longitude, altitude);
                        }

                        // Only a side that is not a plain number goes through parseCoordinate, the
                        // latitude with z true and the longitude with z false.
                        if (latitude == null) {
                            latitude = parseCoordinate(StringsKt.trim((String) split$default.get(0)).toString(), latitudeLetters, hemisphereLetters, true);
                        }
                        if (longitude == null) {
                            longitude = parseCoordinate(StringsKt.trim((String) split$default.get(1)).toString(), longitudeLetters, hemisphereLetters, false);
                        }
                        // One readable side is enough, and the result then carries null for the
                        // other; if neither side reads, the next separator is tried.
                        if (latitude != null || longitude != null) {
                            return new Dimensions(latitude, longitude, altitude);
                        }
                    }

                }
                i++;
            }

            // Reached when no separator gave a usable two- or three-part split.
            return parsePair(locationText, isMetric);
        } catch (Exception e) {
            return null;
        }
    }

    /** The hemisphere letters from string resources, as SearchViewModel formats a typed location. */
    public final String formatCoordinates(double latitude, double longitude, int decimals) {
        // Mask 120 = 8 + 16 + 32 + 64, so all four hemisphere letters come from resources and the
        // null arguments are never used.
        return formatCoordinates$default(this, latitude, longitude, decimals, null, null, null, null, 120, null);
    }

    /**
     * Latitude takes north or south and longitude east or west by sign, joined by one space; e.g.
     * 46.5 and -7.5 with 1 decimal give "46.5°" + north + " 7.5°" + west.
     */
    public final String formatCoordinates(double latitude, double longitude, int decimals, String west, String east, String south, String north) {
        Intrinsics.checkNotNullParameter(west, "west");
        Intrinsics.checkNotNullParameter(east, "east");
        Intrinsics.checkNotNullParameter(south, "south");
        Intrinsics.checkNotNullParameter(north, "north");
        return formatDegrees(latitude, north, south, decimals) + " " + formatDegrees(longitude, east, west, decimals);
    }

    /**
     * Non-negative latitudes get the north letter, negative ones the south letter.
     */
    public static String formatLatitude(double latitude, int decimals) {
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        String string = companion.getInstance().getString(R.string.latitude_n);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = companion.getInstance().getString(R.string.latitude_s);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return formatDegrees(latitude, string, string2, decimals);
    }

    /**
     * Same letters as formatLatitude, but written as degrees, minutes and whole seconds through
     * formatDms.
     */
    public static String formatLatitudeDms(double latitude) {
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        String string = companion.getInstance().getString(R.string.latitude_n);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = companion.getInstance().getString(R.string.latitude_s);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return formatDms(latitude, string, string2);
    }

    /**
     * Non-negative longitudes get the east letter, negative ones the west letter.
     */
    public static String formatLongitude(double longitude, int decimals) {
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        String string = companion.getInstance().getString(R.string.longitude_e);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = companion.getInstance().getString(R.string.longitude_w);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return formatDegrees(longitude, string, string2, decimals);
    }

    /**
     * Same letters as formatLongitude, written as degrees, minutes and whole seconds.
     */
    public static String formatLongitudeDms(double longitude) {
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        String string = companion.getInstance().getString(R.string.longitude_e);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = companion.getInstance().getString(R.string.longitude_w);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return formatDms(longitude, string, string2);
    }
}
