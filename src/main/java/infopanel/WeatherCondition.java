/*
 * Enumerates the weather conditions the info panel can show and turns condition names into
 * constants. fromValue and Companion.fromName both go through valueOf, so a name must match a
 * constant exactly, case included. Unknown names are logged as an error through Timber and give
 * null instead of an exception.
 */
package infopanel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;

public enum WeatherCondition {
    Blizzard,
    BlowingDust,
    BlowingSnow,
    Breezy,
    Clear,
    MostlyClear,
    PartialClouds,
    MostlyClouds,
    Clouds,
    Drizzle,
    Flurries,
    FreezingDrizzle,
    FreezingGrain,
    Frigid,
    Haze,
    HeavyRain,
    HeavySnow,
    Hot,
    Hurricane,
    Rain,
    ScatteredThunderstorms,
    Sleet,
    Smoky,
    StrongStorms,
    SunFlurries,
    SunShowers,
    TropicalStorm,
    Windy,
    Thunderstorm,
    Snow,
    Hail,
    Obstructed,
    Other;

    private static final EnumEntries<WeatherCondition> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Single shared instance that fromValue delegates to.
     */
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<WeatherCondition> getEntries() {
        return entries;
    }

    /**
     * The static form the info panel calls; the same as Companion.fromName.
     */
    public static WeatherCondition fromValue(String name) {
        return Companion.fromName(name);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public overload that only delegates to the private constructor; the marker argument is
         * ignored, and the static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * For example, "Clear" returns Clear, while "clear" or "Sunny" logs an error and returns
         * null, so callers get null rather than an exception.
         */
        public final WeatherCondition fromName(String name) {
            try {
                return WeatherCondition.valueOf(name);
            } catch (IllegalArgumentException e) {
                Timber.Forest.e(new Throwable("Unknown weather condition " + name));
                return null;
            }
        }
    }
}
