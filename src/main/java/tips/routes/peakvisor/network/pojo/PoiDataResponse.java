/*
 * Wraps a single PoiResponse as data. The constructor and setData each pass the value to p_2.i
 * before storing it, and getData returns the stored object itself.
 */
package tips.routes.peakvisor.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class PoiDataResponse {
    public static final int $stable = 8;
    private PoiResponse data;

    public PoiDataResponse(PoiResponse data) {
        p_2.i(data, "data");
        this.data = data;
    }

    public final PoiResponse getData() {
        return this.data;
    }

    public final void setData(PoiResponse data) {
        p_2.i(data, "<set-?>");
        this.data = data;
    }
}
