/*
 * Holds one image URL string. The constructor and setUrl both pass the value to p_2.i before
 * storing it.
 */
package tips.routes.peakvisor.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class Image {
    public static final int $stable = 8;
    private String url;

    public Image(String url) {
        p_2.i(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        p_2.i(url, "<set-?>");
        this.url = url;
    }
}
