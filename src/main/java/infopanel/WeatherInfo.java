/*
 * Pairs a load state with a list of forecasts as a value object with field-wise equality. copy
 * builds a new instance that shares the given list. copyDefault chooses, per field, between the
 * new arguments and the existing ones by a bit mask. forecasts may be null; hashCode needs state
 * to be non-null.
 */
package infopanel;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherInfo {
    private final LoadState state;
    private ArrayList forecasts;

    public WeatherInfo(LoadState state, ArrayList forecasts) {
        this.state = state;
        this.forecasts = forecasts;
    }

    /**
     * Bit 2 of mask forces forecasts to null whatever is passed, e.g. mask 2 with a list still
     * yields null forecasts; other bits are ignored.
     */
    public WeatherInfo(LoadState state, ArrayList forecasts, int mask, DefaultConstructorMarker marker) {
        this(state, ((mask & 2) != 0 ? null : forecasts));
    }

    /**
     * Bit 1 keeps info's state and bit 2 keeps its forecasts. For example, mask 2 with state READY
     * gives a READY copy holding the same list reference. The marker is unused.
     */
    public static WeatherInfo copyDefault(WeatherInfo info, LoadState state, ArrayList forecasts, int mask, Object marker) {
        if ((mask & 1) != 0) {
            state = info.state;
        }

        if ((mask & 2) != 0) {
            forecasts = info.forecasts;
        }

        return info.copy(state, forecasts);
    }

    /**
     * The list is passed by reference, so the copy and the original share it.
     */
    public final WeatherInfo copy(LoadState state, ArrayList forecasts) {
        return new WeatherInfo(state, forecasts);
    }

    public final ArrayList getForecasts() {
        return this.forecasts;
    }

    public final LoadState getState() {
        return this.state;
    }

    @Override
    public String toString() {
        LoadState value4 = this.state;
        ArrayList stringValue2 = this.forecasts;

        return "WeatherInfo(state=" + value4 + ", forecasts=" + stringValue2 + ")";
    }

    @Override
    public int hashCode() {
        // state.hashCode() throws NullPointerException for a null state; a null forecasts list
        // contributes 0.
        int result = this.state.hashCode();

        result = result * 31 + (this.forecasts == null ? 0 : this.forecasts.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeatherInfo)) {
            return false;
        } else {
            WeatherInfo that = (WeatherInfo)other;
            // Enum states compare by identity; Intrinsics.areEqual treats two null lists as equal.
            if (this.state != that.state) {
                return false;
            } else if (!Intrinsics.areEqual(this.forecasts, that.forecasts)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
