/*
 * Turns metric measurements into display strings or converted numbers, in metric or imperial
 * units. Every length formatter ends in formatDistance, which picks miles, feet, kilometres or
 * metres from the imperial flag, the largeUnits flag and the size of the value, then appends a
 * unit label from string resources. The $default statics fill in roundedUnits and wholeKilometers
 * from a bit mask before delegating. formatDistanceFromPrefs and formatDuration take the imperial
 * setting or the Context from the application singleton, so that singleton must exist first.
 */
package app.media;

import android.content.Context;

import java.util.Locale;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

public final class UnitFormatter {
    public static final UnitFormatter instance = new UnitFormatter();

    private UnitFormatter() {
    }

    public static String formatDistanceDefault$default(UnitFormatter unitFormatter, double meters, boolean largeUnits, boolean roundedUnits, boolean wholeKilometers, int mask, Object handler) {
        // Mask bit 4 sets roundedUnits to false and bit 8 sets wholeKilometers to true; a bit that
        // is not set leaves the passed value in place.
        if ((mask & 4) != 0) {
            roundedUnits = false;
        }
        if ((mask & 8) != 0) {
            wholeKilometers = true;
        }
        return unitFormatter.formatDistanceFromPrefs(meters, largeUnits, roundedUnits, wholeKilometers);
    }

    public static String formatDistanceWithDefaults$default(UnitFormatter unitFormatter, double meters, boolean largeUnits, boolean roundedUnits, boolean wholeKilometers, boolean imperial, Context context, int mask, Object handler) {
        if ((mask & 4) != 0) {
            roundedUnits = false;
        }
        if ((mask & 8) != 0) {
            wholeKilometers = true;
        }
        return unitFormatter.formatDistance(meters, largeUnits, roundedUnits, wholeKilometers, imperial, context);
    }

    /**
     * A height (an elevation in whole metres) as formatDistance writes lengths: metres or feet. Same
     * mask rule as formatDistanceWithDefaults$default.
     */
    public static String formatHeight$default(UnitFormatter unitFormatter, int meters, boolean largeUnits, boolean roundedUnits, boolean wholeKilometers, boolean imperial, Context context, int mask, Object handler) {
        // The int height widens to double, so it is formatted exactly like any other distance.
        return formatDistanceWithDefaults$default(unitFormatter, meters, largeUnits, roundedUnits, wholeKilometers, imperial, context, mask, handler);
    }

    /** An elevation in metres as formatDistance writes lengths: metres, or feet when imperial. */
    public final String formatElevation(double meters, Context context, boolean imperial) {
        // Because largeUnits is false, metric output is always in metres, rounded up, even for
        // values of 1000 or more.
        return formatDistance(meters, false, false, false, imperial, context);
    }

    private final int toMiles(double meters) {
        // Rounds up to whole miles, so 1 m gives 1 and 1610 m gives 2.
        return (int) Math.ceil(meters * 6.21371E-4d);
    }

    public final float celsiusToFahrenheit(float celsius) {
        return (celsius * 9.0f) / 5.0f + 32;
    }

    public final String formatDuration(int minutes) {
        return formatDurationIn(minutes, PeakVisorApplication.Companion.getInstance());
    }

    public final String formatDurationIn(int minutes, Context context) {
        bc.p_2.i(context, "context");
        String string = context.getString(R.string.duration_hours);
        bc.p_2.h(string, "getString(...)");
        String string2 = context.getString(R.string.duration_minutes);
        bc.p_2.h(string2, "getString(...)");
        // Example: 135 minutes gives 2 hours and a remainder of 15, joined with thin spaces. Under
        // 60 minutes the minute count is followed directly by the minutes label, with no space.
        int hours = minutes / 60;
        return hours > 0 ? String.format("%s\u2009%s\u2009%s\u2009%s", Integer.valueOf(hours), string, Integer.valueOf(minutes % 60), string2) : String.format("%s%s", Integer.valueOf(minutes), string2);
    }

    public final String formatDistanceFromPrefs(double meters, boolean largeUnits, boolean roundedUnits, boolean wholeKilometers) {
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        return formatDistance(meters, largeUnits, roundedUnits, wholeKilometers, companion.getInstance().getRepository().isImperial(), companion.getInstance());
    }

    /**
     * Kilometres are used only when the unit is metric, largeUnits is set and meters is at least
     * 1000. Metric values below 1000 use metres even with largeUnits, so 800 m gives "800 m". The
     * imperial branch ignores wholeKilometers.
     */
    public final String formatDistance(double meters, boolean largeUnits, boolean roundedUnits, boolean wholeKilometers, boolean isImperial, Context context) {
        bc.p_2.i(context, "context");
        Locale locale = context.getResources().getConfiguration().locale;
        String string;
        if (isImperial) {
            if (largeUnits) {
                String format = String.format(locale, "%,d", Integer.valueOf(toMiles(meters)));
                bc.p_2.h(format, "format(...)");
                string = kc.m_2.z(format, ",", "\u2009", false, 4, null) + "\u200a" + context.getResources().getString(R.string.length_mi);
            } else {
                String format2;
                if (roundedUnits) {
                    // Rounds feet to the nearest hundred: 1000 m is about 3278.7 ft, 32.787 rounds
                    // to 33, which gives 3300.
                    String format3 = String.format(locale, "%,d", Integer.valueOf((int) (Math.round((meters / 0.305d) / 100.0f) * 100.0f)));
                    bc.p_2.h(format3, "format(...)");
                    format2 = kc.m_2.z(format3, ",", "\u2009", false, 4, null);
                } else {
                    String format4 = String.format(locale, "%,d", Integer.valueOf((int) Math.ceil(meters / 0.305d)));
                    bc.p_2.h(format4, "format(...)");
                    format2 = kc.m_2.z(format4, ",", "\u2009", false, 4, null);
                }
                string = format2 + "\u200a" + context.getResources().getString(R.string.length_ft);
            }
        } else if (largeUnits && meters >= 1000.0d) {
            if (wholeKilometers) {
                // Rounds up to whole kilometres, so 1200 m gives 2.
                String format5 = String.format(locale, "%,d", Integer.valueOf((int) Math.ceil(meters / 1000)));
                bc.p_2.h(format5, "format(...)");
                string = kc.m_2.z(format5, ",", "\u2009", false, 4, null);
            } else {
                // The metres are rounded to a whole number before the division, and "%.1f" follows
                // the locale's decimal separator: 1234.6 m gives 1.235, which is shown as 1.2.
                String format6 = String.format(locale, "%.1f", Double.valueOf(Math.round(meters) / 1000.0d));
                bc.p_2.h(format6, "format(...)");
                string = kc.m_2.z(format6, ".", ",", false, 4, null);
            }
            return string + "\u200a" + context.getResources().getString(R.string.length_km);
        } else {
            if (roundedUnits) {
                // Rounds to the nearest 50 m: 1234 m gives 24.68, which rounds to 25, which gives
                // 1250.
                String format7 = String.format(locale, "%,d", Integer.valueOf((int) (Math.round(meters / 50.0f) * 50.0f)));
                bc.p_2.h(format7, "format(...)");
                string = kc.m_2.z(format7, ",", "\u2009", false, 4, null);
            } else {
                String format8 = String.format(locale, "%,d", Integer.valueOf((int) Math.ceil(meters)));
                bc.p_2.h(format8, "format(...)");
                string = kc.m_2.z(format8, ",", "\u2009", false, 4, null);
            }
            string = string + "\u200a" + context.getResources().getString(R.string.length_m);
        }
        return string;
    }

    public final String formatPace(long minutes, double meters, boolean isImperial, Context context) {
        bc.p_2.i(context, "context");
        if (isImperial) {
            String str = context.getString(R.string.pace_minutes_per) + context.getString(R.string.length_mi);
            // The divisor is whole miles rounded up: 90 minutes over 10,000 m gives 7 miles, 12.86
            // minutes per mile and "00:12". With zero meters, both branches divide by zero in
            // double arithmetic, which gives Infinity, not an exception.
            return formatHoursMinutes((double) minutes / toMiles(meters)) + " " + str;
        }
        String str2 = context.getString(R.string.pace_minutes_per) + context.getString(R.string.length_km);
        return formatHoursMinutes(minutes / (meters / 1000)) + " " + str2;
    }

    public final String formatSpeedPerHour(double meters, Context context) {
        bc.p_2.i(context, "context");
        // Mask 4 only sets roundedUnits to false; largeUnits is true and the imperial setting
        // comes from the repository, so the value shows in km, mi or m before "/" and the hours
        // label.
        return formatDistanceDefault$default(this, meters, true, false, false, 4, null) + "/" + context.getString(R.string.duration_hours);
    }

    public final String formatHoursMinutes(double minutes) {
        int hours = (int) (minutes / 60);
        // Both parts are truncated, not rounded, and padded to two digits: 135.7 gives "02:15".
        // Hour counts of 100 or more print at full width.
        int remainder = (int) (minutes - (hours * 60));
        Object valueOf = remainder < 10 ? "0" + remainder : Integer.valueOf(remainder);
        Object valueOf2 = hours < 10 ? "0" + hours : Integer.valueOf(hours);
        return String.valueOf(valueOf2) + ":" + valueOf;
    }

    public final String formatSpeed(float speedMetersPerSecond, boolean isImperial, Context context) {
        bc.p_2.i(context, "context");
        // 2.237 converts metres per second to miles per hour; the metric branch keeps metres per
        // second.
        return isImperial ? dc.a_2.d(2.237f * speedMetersPerSecond) + context.getString(R.string.speed_mile_per_hour) : dc.a_2.d(speedMetersPerSecond) + context.getString(R.string.speed_meters_per_second);
    }

    public final float mmToInches(float mm) {
        return mm / 25.4f;
    }

    public final String formatLength(double meters, Context context, boolean isImperial) {
        bc.p_2.i(context, "context");
        return formatDistance(meters, false, false, true, isImperial, context);
    }

    public final double toFeetCeil(double meters) {
        // These conversions use 0.305 m per foot, the same factor formatDistance uses, so their
        // results match the formatted feet.
        return Math.ceil(meters / 0.305d);
    }

    public final int toFeetRounded(int meters) {
        return (int) Math.round(meters / 0.305d);
    }

    public final double feetToMeters(double meters) {
        return meters * 0.305d;
    }

    // The name the Java callers (app.peaks.PeakMarker) use for the shared formatter.
    public static final UnitFormatter INSTANCE = instance;
}
