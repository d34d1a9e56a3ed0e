/*
 * Estimates Delta T, in seconds (the unit Grena3 converts to days), from a calendar date. It turns
 * the date into a fractional year, then evaluates the polynomial for the span that year falls in.
 * The spans are tested in ascending order, so each branch covers from the previous bound up to,
 * but not including, its own. Only the year, era and month are read; the day and the time of day
 * are ignored.
 */
package net.e175.klaus.solarpositioning;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Estimation of Delta T (difference between terrestrial time and universal time) by piecewise polynomials.
 */
public final class DeltaT {
    private DeltaT() {
    }

    /**
     * Example: a date in March 2010 gives year 2010.2083, which falls in the 2005–2050 span. There
     * t = 10.2083, so the result is 62.92 + 0.32217·10.2083 + 0.005589·104.21 ≈ 66.79.
     */
    public static double estimate(GregorianCalendar forDate) {
        double deltaT;
        double year = decimalYear(forDate);

        // Years before -500 use a parabola in centuries counted from 1820, and years from 2150 on
        // use the same parabola.
        if (year < -500.0) {
            deltaT = -20.0 + 32.0 * Math.pow((year - 1820) / 100, 2.0);
        } else if (year < 500.0) {
            double u = year / 100.0;
            deltaT = 10583.6 - 1014.41 * u + 33.78311 * Math.pow(u, 2.0) - 5.952053 * Math.pow(u, 3.0) - 0.1798452 * Math.pow(u, 4.0) + 0.022174192 * Math.pow(u, 5.0) + 0.0090316521 * Math.pow(u, 6.0);
        } else if (year < 1600.0) {
            double u = (year - 1000.0) / 100.0;
            deltaT = 1574.2 - 556.01 * u + 71.23472 * Math.pow(u, 2.0) + 0.319781 * Math.pow(u, 3.0) - 0.8503463 * Math.pow(u, 4.0) - 0.005050998 * Math.pow(u, 5.0) + 0.0083572073 * Math.pow(u, 6.0);
        } else if (year < 1700.0) {
            double t = year - 1600.0;
            deltaT = 120.0 - 0.9808 * t - 0.01532 * Math.pow(t, 2.0) + Math.pow(t, 3.0) / 7129.0;
        } else if (year < 1800.0) {
            double t = year - 1700.0;
            deltaT = 8.83 + 0.1603 * t - 0.0059285 * Math.pow(t, 2.0) + 0.00013336 * Math.pow(t, 3.0) - Math.pow(t, 4.0) / 1174000.0;
        } else if (year < 1860.0) {
            double t = year - 1800.0;
            deltaT = 13.72 - 0.332447 * t + 0.0068612 * Math.pow(t, 2.0) + 0.0041116 * Math.pow(t, 3.0) - 0.00037436 * Math.pow(t, 4.0) + 0.0000121272 * Math.pow(t, 5.0) - 0.00000016990 * Math.pow(t, 6.0) + 0.000000000875 * Math.pow(t, 7.0);
        } else if (year < 1900.0) {
            double t = year - 1860.0;
            deltaT = 7.62 + 0.5737 * t - 0.251754 * Math.pow(t, 2.0) + 0.01680668 * Math.pow(t, 3.0) - 0.0004473624 * Math.pow(t, 4.0) + Math.pow(t, 5.0) / 233174.0;
        } else if (year < 1920.0) {
            double t = year - 1900.0;
            deltaT = -2.79 + 1.494119 * t - 0.0598939 * Math.pow(t, 2.0) + 0.0061966 * Math.pow(t, 3.0) - 0.000197 * Math.pow(t, 4.0);
        } else if (year < 1941.0) {
            double t = year - 1920.0;
            deltaT = 21.20 + 0.84493 * t - 0.0761 * Math.pow(t, 2.0) + 0.0020936 * Math.pow(t, 3.0);
        } else if (year < 1961.0) {
            // This span starts at 1941 but its polynomial is centred on 1950, so t is negative for
            // 1941 to 1949.
            double t = year - 1950.0;
            deltaT = 29.07 + 0.407 * t - Math.pow(t, 2.0) / 233.0 + Math.pow(t, 3.0) / 2547.0;
        } else if (year < 1986.0) {
            double t = year - 1975.0;
            deltaT = 45.45 + 1.067 * t - Math.pow(t, 2.0) / 260.0 - Math.pow(t, 3.0) / 718.0;
        } else if (year < 2005.0) {
            double t = year - 2000.0;
            deltaT = 63.86 + 0.3345 * t - 0.060374 * Math.pow(t, 2.0) + 0.0017275 * Math.pow(t, 3.0) + 0.000651814 * Math.pow(t, 4.0) + 0.00002373599 * Math.pow(t, 5.0);
        } else if (year < 2050.0) {
            double t = year - 2000.0;
            deltaT = 62.92 + 0.32217 * t + 0.005589 * Math.pow(t, 2.0);
        } else if (year < 2150) {
            // The linear term shrinks to zero at 2150, so this branch meets the parabola used from
            // 2150 onward without a jump.
            deltaT = -20 + 32 * Math.pow((year - 1820) / 100, 2.0) - 0.5628 * (2150 - year);
        } else {
            deltaT = -20 + 32 * Math.pow((year - 1820) / 100, 2.0);
        }
        return deltaT;
    }

    /**
     * Returns the year plus the middle of the month as a fraction of twelve; for May, MONTH is 4,
     * giving (5 - 0.5) / 12 = 0.375.
     */
    private static double decimalYear(GregorianCalendar forDate) {
        double decYear = forDate.get(Calendar.YEAR);
        // BC years are made negative, so January of 100 BC becomes -100 + 0.5/12 ≈ -99.958.
        if (forDate.get(Calendar.ERA) == GregorianCalendar.BC) {
            decYear = -decYear;
        }
        return decYear + ((forDate.get(Calendar.MONTH) + 1) - 0.5) / 12.0;
    }
}
