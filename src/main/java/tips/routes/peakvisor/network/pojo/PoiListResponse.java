/*
 * Wraps a final ArrayList of PoiResponse items, passed to p_2.i in the constructor. getItems hands
 * back that same list, so callers can change its contents but cannot replace the list.
 */
package tips.routes.peakvisor.network.pojo;

import androidx.annotation.Keep;

import java.util.ArrayList;

import tb.p_2;

@Keep
public final class PoiListResponse {
    public static final int $stable = 8;
    private final ArrayList<PoiResponse> items;

    public PoiListResponse(ArrayList<PoiResponse> items) {
        p_2.i(items, "items");
        this.items = items;
    }

    public final ArrayList<PoiResponse> getItems() {
        return this.items;
    }
}
