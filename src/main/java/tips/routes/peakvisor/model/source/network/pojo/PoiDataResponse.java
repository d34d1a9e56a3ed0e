/*
 * Wraps one PoiResponse under data; the constructor and setData pass it to p_2.i before storing
 * it, and getData returns the stored object.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class PoiDataResponse {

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
