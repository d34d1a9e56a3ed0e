/*
 * Wraps a final list of PoiResponse peaks, passed to p_2.i in the constructor. The getter returns
 * that same list object, so changes made through it show here as well.
 */
package tips.routes.peakvisor.network.pojo;

import androidx.annotation.Keep;

import java.util.List;

import tb.p_2;

@Keep
public final class PeaksResponse {
    public static final int $stable = 8;
    private final List<PoiResponse> peaks;

    public PeaksResponse(List<PoiResponse> peaks) {
        p_2.i(peaks, "peaks");
        this.peaks = peaks;
    }

    public final List<PoiResponse> getPeaks() {
        return this.peaks;
    }
}
