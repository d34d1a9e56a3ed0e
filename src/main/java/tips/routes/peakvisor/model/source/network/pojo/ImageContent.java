/*
 * Keeps one mutable data string; the constructor and setData pass data to p_2.i before storing it,
 * and getData returns it unchanged.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class ImageContent {

    private String data;
    public ImageContent(String contentType, String data) {
        p_2.i(contentType, "contentType");
        p_2.i(data, "data");
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }

    public final void setData(String data) {
        p_2.i(data, "<set-?>");
        this.data = data;
    }
}
