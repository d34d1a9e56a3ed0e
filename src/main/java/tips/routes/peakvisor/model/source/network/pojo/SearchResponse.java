/*
 * Exposes search results as a public, mutable items list with no constructor of its own, so the
 * list stays null until something assigns it.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import java.util.List;


@Keep
public class SearchResponse {
    public List<Item> items;
}
