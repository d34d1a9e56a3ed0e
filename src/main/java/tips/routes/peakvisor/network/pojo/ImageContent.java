/*
 * Holds one data string that the constructor and setData each pass to p_2.i before storing it.
 * SelectedCounterResponse carries one of these as its image.
 */
package tips.routes.peakvisor.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class ImageContent {
    public static final int $stable = 8;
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
