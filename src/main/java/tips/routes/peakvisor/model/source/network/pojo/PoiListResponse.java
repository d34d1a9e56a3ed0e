/*
 * Wraps a final ArrayList of PoiResponse items, passed to p_2.i on construction; getItems returns
 * that same list, so callers can change its contents.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.ArrayList;

@Keep
public final class PoiListResponse {
    private final ArrayList<PoiResponse> items;

    public PoiListResponse(ArrayList<PoiResponse> items) {
        p_2.i(items, "items");
        this.items = items;
    }

    public final ArrayList<PoiResponse> getItems() {
        return this.items;
    }
}
