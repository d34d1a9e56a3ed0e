/*
 * Pairs an id and a subType string with an ImageContent. The constructor and all three setters
 * hand each incoming value to p_2.i before storing it. As the fields are private, that step comes
 * before every assignment this class makes.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class SelectedCounterResponse {
    public static final int $stable = 8;
    private String id;
    private ImageContent image;
    private String subType;

    public SelectedCounterResponse(String id, String subType, ImageContent image) {
        p_2.i(id, "id");
        p_2.i(subType, "subType");
        p_2.i(image, "image");
        this.id = id;
        this.subType = subType;
        this.image = image;
    }

    public final String getId() {
        return this.id;
    }

    public final ImageContent getImage() {
        return this.image;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final void setId(String id) {
        p_2.i(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(ImageContent image) {
        p_2.i(image, "<set-?>");
        this.image = image;
    }

    public final void setSubType(String subType) {
        p_2.i(subType, "<set-?>");
        this.subType = subType;
    }
}
