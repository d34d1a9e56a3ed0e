/*
 * Groups peak results from one response into three lists (all, high and prominent) and two single
 * picks, the highest and the most prominent peak. The object has no setters. The two single picks
 * go through p_2.i in the constructor, while the three lists are stored unchecked and returned as
 * the same ArrayList instances.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.ArrayList;

@Keep
public final class CounterItemsResponse {
    private final ArrayList<PoiResponse> all_peaks;
    private final ArrayList<PoiResponse> high_peaks;
    private final PoiResponse highest_peak;
    private final PoiResponse most_prominent_peak;
    private final ArrayList<PoiResponse> prominent_peaks;

    /**
     * Parameter order differs from field order: prominent_peaks comes first and high_peaks last.
     */
    public CounterItemsResponse(ArrayList<PoiResponse> prominent_peaks, ArrayList<PoiResponse> all_peaks, PoiResponse highest_peak, PoiResponse most_prominent_peak, ArrayList<PoiResponse> high_peaks) {
        p_2.i(highest_peak, "highest_peak");
        p_2.i(most_prominent_peak, "most_prominent_peak");
        this.prominent_peaks = prominent_peaks;
        this.all_peaks = all_peaks;
        this.highest_peak = highest_peak;
        this.most_prominent_peak = most_prominent_peak;
        this.high_peaks = high_peaks;
    }

    public final ArrayList<PoiResponse> getAll_peaks() {
        return this.all_peaks;
    }

    public final ArrayList<PoiResponse> getHigh_peaks() {
        return this.high_peaks;
    }

    public final PoiResponse getHighest_peak() {
        return this.highest_peak;
    }

    public final PoiResponse getMost_prominent_peak() {
        return this.most_prominent_peak;
    }

    public final ArrayList<PoiResponse> getProminent_peaks() {
        return this.prominent_peaks;
    }
}
