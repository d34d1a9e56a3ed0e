/*
 * Holds one mutable url string; the constructor and setUrl both pass the new value to p_2.i before
 * storing it.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.p_2;

@Keep
public final class Image {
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
