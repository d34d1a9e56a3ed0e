/*
 * Immutable holder for a weather answer: the constructor stores the daily forecast list as given,
 * and getForecastDaily returns that same reference, null included.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Answer to NetworkService.getWeatherInfo: one Forecast per day, today first.
 */
@Keep
public final class WeatherInfoResponse {
    private final List<Forecast> forecastDaily;

    public WeatherInfoResponse(List<Forecast> forecastDaily) {
        this.forecastDaily = forecastDaily;
    }

    public final List<Forecast> getForecastDaily() {
        return this.forecastDaily;
    }
}
