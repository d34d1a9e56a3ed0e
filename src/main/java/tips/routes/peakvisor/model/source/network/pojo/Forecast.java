/*
 * Holds one forecast entry keyed by a start time: a temperature range, wind speed and direction, a
 * precipitation int with a float amount, and a weather string. All fields are mutable through
 * setters. Only the two String fields, windDirection and weather, are passed to p_2.i, both in the
 * constructor and in their setters.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class Forecast {

    /**
     * A long with no unit fixed by this class; it is stored and returned unchanged.
     */
    private long start;
    private float tempMin;
    private float tempMax;
    private String windDirection;
    private float windSpeed;
    private int precipitation;
    private float precipitationAmount;
    private String weather;

    /**
     * Argument order is not field order: tempMax comes before tempMin and windSpeed before
     * windDirection. Since both temperatures are floats, swapped arguments compile and silently
     * invert the range; passing 3f, 12f gives tempMax 3 and tempMin 12.
     */
    public Forecast(long start, float tempMax, float tempMin, float windSpeed, String windDirection, int precipitation, float precipitationAmount, String weather) {
        p_2.i(windDirection, "windDirection");
        p_2.i(weather, "weather");
        this.start = start;
        this.tempMax = tempMax;
        this.tempMin = tempMin;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.precipitation = precipitation;
        this.precipitationAmount = precipitationAmount;
        this.weather = weather;
    }

    public final int getPrecipitation() {
        return this.precipitation;
    }

    public final float getPrecipitationAmount() {
        return this.precipitationAmount;
    }

    public final long getStart() {
        return this.start;
    }

    public final float getTempMax() {
        return this.tempMax;
    }

    public final float getTempMin() {
        return this.tempMin;
    }

    public final String getWeather() {
        return this.weather;
    }

    public final String getWindDirection() {
        return this.windDirection;
    }

    public final float getWindSpeed() {
        return this.windSpeed;
    }

    public final void setPrecipitation(int precipitation) {
        this.precipitation = precipitation;
    }

    public final void setPrecipitationAmount(float precipitationAmount) {
        this.precipitationAmount = precipitationAmount;
    }

    public final void setStart(long start) {
        this.start = start;
    }

    public final void setTempMax(float tempMax) {
        this.tempMax = tempMax;
    }

    public final void setTempMin(float tempMin) {
        this.tempMin = tempMin;
    }

    public final void setWeather(String weather) {
        p_2.i(weather, "<set-?>");
        this.weather = weather;
    }

    public final void setWindDirection(String windDirection) {
        p_2.i(windDirection, "<set-?>");
        this.windDirection = windDirection;
    }

    public final void setWindSpeed(float windSpeed) {
        this.windSpeed = windSpeed;
    }
}
