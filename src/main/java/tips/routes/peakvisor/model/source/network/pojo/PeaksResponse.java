/*
 * Wraps a final list of PoiResponse peaks, passed to p_2.i on construction and returned as the
 * same List instance.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.List;

@Keep
public final class PeaksResponse {

    private final List<PoiResponse> peaks;

    public PeaksResponse(List<PoiResponse> peaks) {
        p_2.i(peaks, "peaks");
        this.peaks = peaks;
    }

    public final List<PoiResponse> getPeaks() {
        return this.peaks;
    }
}
