/*
 * Computes the sun's azimuth and zenith angle in degrees for a date, latitude and longitude, after
 * Grena's third algorithm. The date becomes a day count t, which is shifted by Delta T to drive
 * ecliptic longitude and obliquity. These give right ascension and declination, while the
 * unshifted t gives the hour angle. The elevation is corrected for parallax, and for refraction
 * when pressure and temperature are in range and the sun is up, before it is turned into a zenith
 * angle.
 */
package net.e175.klaus.solarpositioning;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Solar position (azimuth, zenith) after Grena's third algorithm,
 * with optional correction for atmospheric refraction.
 */
public final class Grena3 {
    private Grena3() {
    }

    /**
     * Passes Double.MIN_VALUE, the smallest positive double, for pressure and temperature; it
     * passes the range check, but pressure / 1000 underflows to zero, so no refraction is applied.
     */
    public static AzimuthZenithAngle calculateSolarPosition(GregorianCalendar date,
                                                            double latitude, double longitude, double deltaT) {
        return calculateSolarPosition(date, latitude, longitude, deltaT, Double.MIN_VALUE, Double.MIN_VALUE);
    }

    public static AzimuthZenithAngle calculateSolarPosition(GregorianCalendar date,
                                                            double latitude, double longitude, double deltaT, double pressure, double temperature) {

        double t = calcT(date);
        // time corrected by delta T (seconds to days)
        double tE = t + 1.1574e-5 * deltaT;
        // Angle in radians that advances by about 2π for every 365.25 days of tE.
        double omegaAtE = 0.0172019715 * tE;

        // ecliptic longitude
        double lambda = -1.388803 + 1.720279216e-2 * tE + 3.3366e-2 * Math.sin(omegaAtE - 0.06172)
                + 3.53e-4 * Math.sin(2.0 * omegaAtE - 0.1163);

        // obliquity of the ecliptic
        double epsilon = 4.089567e-1 - 6.19e-9 * tE;

        double sLambda = Math.sin(lambda);
        double cLambda = Math.cos(lambda);
        double sEpsilon = Math.sin(epsilon);
        // Cosines here and below come from the sines via a square root, which holds because
        // obliquity, latitude and declination all lie within ±90°, where the cosine is not
        // negative.
        double cEpsilon = Math.sqrt(1 - sEpsilon * sEpsilon);

        // right ascension
        double alpha = Math.atan2(sLambda * cEpsilon, cLambda);
        if (alpha < 0.0) {
            alpha += 2 * Math.PI; // alpha should be between 0 and 2*PI
        }

        // declination
        double delta = Math.asin(sLambda * sEpsilon);

        // hour angle, normalized to [-PI, PI)
        double H = 1.7528311 + 6.300388099 * t + Math.toRadians(longitude) - alpha;
        // Java's % keeps the sign of its left operand, so a negative H + π can leave a result
        // below -π, which the next step lifts by 2π. For example, H = -4 stays -4.0 here and
        // becomes 2.283 after the correction.
        H = ((Math.PI + H) % (2 * Math.PI)) - Math.PI;
        if (H < -Math.PI) {
            H += 2 * Math.PI;
        }

        double sPhi = Math.sin(Math.toRadians(latitude));
        double cPhi = Math.sqrt(1 - sPhi * sPhi);
        double sDelta = Math.sin(delta);
        double cDelta = Math.sqrt(1 - sDelta * sDelta);
        double sH = Math.sin(H);
        double cH = Math.cos(H);

        double sEpsilon0 = sPhi * sDelta + cPhi * cDelta * cH;
        // elevation corrected for parallax
        double eP = Math.asin(sEpsilon0) - 4.26e-5 * Math.sqrt(1.0 - sEpsilon0 * sEpsilon0);
        double gamma = Math.atan2(sH, cH * sPhi - sDelta * cPhi / cDelta);

        // atmospheric refraction correction, only for plausible pressure/temperature and a sun above the horizon
        double deltaRe = 0.0;
        // Each bound is written as a negated comparison. The correction applies when temperature
        // is in [-273, 273], pressure is in [0, 3000] and the parallax-corrected elevation is
        // above zero; otherwise deltaRe stays 0.
        if (!(temperature < -273.0) && !(temperature > 273.0)
                && !(pressure < 0.0) && !(pressure > 3000.0)) {
            if (eP > 0.0) {
                deltaRe = (0.08422 * (pressure / 1000)) / ((273.0 + temperature) * Math.tan(eP + 0.003138 / (eP + 0.08919)));
            }
        }

        double z = Math.PI / 2 - eP - deltaRe;

        // gamma from atan2 lies in [-π, π], so π + gamma spans 0 to 360 degrees, and % 360 folds
        // 360 back to 0.
        return new AzimuthZenithAngle(Math.toDegrees(Math.PI + gamma) % 360.0, Math.toDegrees(z));
    }

    /**
     * Returns a day count from the UTC fields of the date; noon on 1 January 2000 gives m = 13 and
     * y = 1999, so t = -365 + 428 - 19 + 1 + 0.5 - 21958 = -21912.5.
     */
    private static double calcT(GregorianCalendar date) {
        GregorianCalendar utc = JulianDate.createUtcCalendar(date);

        int m = utc.get(Calendar.MONTH) + 1;
        int y = utc.get(Calendar.YEAR);
        int d = utc.get(Calendar.DAY_OF_MONTH);
        // Seconds are folded into a fractional hour; milliseconds are dropped.
        double h = utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE) / 60d + utc.get(Calendar.SECOND) / (60d * 60);

        if (m <= 2) { // January/February count as months 13/14 of the previous year
            m += 12;
            y -= 1;
        }

        // The (int) casts truncate toward zero, so for years before 2000 the first term rounds up;
        // for example, 365.25 · -1 becomes -365.
        return (int) (365.25 * (y - 2000)) + (int) (30.6001 * (m + 1)) - (int) (0.01 * y) + d + 0.0416667 * h - 21958.0;
    }
}
