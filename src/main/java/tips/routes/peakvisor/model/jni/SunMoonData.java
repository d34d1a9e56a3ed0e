/*
 * Holds sun and moon figures for one moment: rise and set times, moon phase, both elevations and a
 * length value. The empty constructor leaves every field at zero for the caller to fill in.
 */
package tips.routes.peakvisor.model.jni;

public class SunMoonData {
    /**
     * Timestamp
     */
    public long time;
    /**
     * Moon phase
     */
    public float moonPhase;
    /**
     * Sunrise timestamp
     */
    public long sunrise;
    /**
     * Sunset timestamp
     */
    public long sunset;
    /**
     * Moonrise timestamp
     */
    public long moonrise;
    /**
     * Moonset timestamp
     */
    public long moonset;
    /**
     * Sun elevation
     */
    public float sunElevation;
    /**
     * Moon elevation
     */
    public float moonElevation;
    public long length;

    public SunMoonData() {

    }

    /**
     * The boxed Long and Float parameters are unboxed into primitive fields, so passing null for
     * any of them throws NullPointerException.
     */
    public SunMoonData(Long time, Float moonPhase, Long sunrise, Long sunset, Long moonrise, Long moonset, float sunElevation, float moonElevation, long length) {
        this.time = time;
        this.moonPhase = moonPhase;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.sunElevation = sunElevation;
        this.moonElevation = moonElevation;
        this.length = length;
    }
}
