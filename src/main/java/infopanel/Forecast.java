/*
 * Holds one forecast record of eight values, each set once in the constructor and never
 * reassigned. The values are a date, maximum and minimum temperature, wind speed and direction, an
 * int precipitation, a float precipitation amount, and a weather condition. equals, hashCode and
 * toString all read the same eight fields, so instances built from equal arguments compare equal
 * and hash alike.
 */
package infopanel;

public final class Forecast {
    private final long date;
    private final int precipitation;
    private final float precipitationAmount;
    private final float tempMax;
    private final float tempMin;
    private final WeatherCondition weather;
    private final float windSpeed;
    private final String windDirection;

    /**
     * The parameter order differs from the field order. windDirection is passed to bc.p_2.i before
     * it is stored, but weather is stored with no such call, and hashCode handles a null weather.
     */
    public Forecast(long date, float tempMax, float tempMin, float windSpeed, String windDirection, int precipitation, float precipitationAmount, WeatherCondition weather) {
        bc.p_2.i(windDirection, "windDirection");
        this.date = date;
        this.tempMax = tempMax;
        this.tempMin = tempMin;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
        this.precipitation = precipitation;
        this.precipitationAmount = precipitationAmount;
        this.weather = weather;
    }

    public final long getDate() {
        return this.date;
    }

    public final int getPrecipitation() {
        return this.precipitation;
    }

    public final float getPrecipitationAmount() {
        return this.precipitationAmount;
    }

    public final float getTempMax() {
        return this.tempMax;
    }

    public final float getTempMin() {
        return this.tempMin;
    }

    public final WeatherCondition getWeather() {
        return this.weather;
    }

    public final String getWindDirection() {
        return this.windDirection;
    }

    public final float getWindSpeed() {
        return this.windSpeed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Forecast)) {
            return false;
        }
        Forecast forecast = (Forecast) other;
        // Float.compare makes NaN equal to NaN and makes 0.0f differ from -0.0f. windDirection is
        // compared through bc.p_2.d, and weather is compared by reference.
        if (this.date != forecast.date || Float.compare(this.tempMax, forecast.tempMax) != 0 || Float.compare(this.tempMin, forecast.tempMin) != 0 || Float.compare(this.windSpeed, forecast.windSpeed) != 0 || !bc.p_2.d(this.windDirection, forecast.windDirection) || this.precipitation != forecast.precipitation || Float.compare(this.precipitationAmount, forecast.precipitationAmount) != 0 || this.weather != forecast.weather) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, so two fields
        // a and b give a*31 + b. Overflow wraps as int arithmetic. windDirection is dereferenced
        // directly, and the trailing *31 makes room for weather.
        int hash = ((((((((((((Long.hashCode(this.date) * 31) + Float.hashCode(this.tempMax)) * 31) + Float.hashCode(this.tempMin)) * 31) + Float.hashCode(this.windSpeed)) * 31) + this.windDirection.hashCode()) * 31) + Integer.hashCode(this.precipitation)) * 31) + Float.hashCode(this.precipitationAmount)) * 31;
        WeatherCondition weatherCondition = this.weather;
        // A null weather adds 0, so it hashes the same as a weather whose hashCode is 0.
        return hash + (weatherCondition == null ? 0 : weatherCondition.hashCode());
    }

    @Override
    public String toString() {
        return "Forecast(date=" + this.date + ", tempMax=" + this.tempMax + ", tempMin=" + this.tempMin + ", windSpeed=" + this.windSpeed + ", windDirection=" + this.windDirection + ", precipitation=" + this.precipitation + ", precipitationAmount=" + this.precipitationAmount + ", weather=" + this.weather + ")";
    }
}
