/*
 * Immutable value object holding the nine pieces a peak widget is built from: six strings, a pixel
 * height and width, and the layout type. equals, hashCode and toString all cover the same nine
 * fields, so two instances with equal content compare and hash alike.
 */
package app.widget;

import bc.p_2;

public final class WidgetInfo {
    private final String url;
    private final String imageId;
    private final String title;
    private final String country;
    private final String ranges;
    private final String elevation;
    private final int height;
    private final int width;
    private final WidgetType type;


    /**
     * Every reference argument goes through p_2.i with its parameter name before it is stored;
     * hashCode dereferences each stored string and the type, so none of them may be null.
     */
    public WidgetInfo(String url, String imageId, String title, String country, String ranges, String elevation, int height, int width, WidgetType type) {
        p_2.i(url, "url");
        p_2.i(imageId, "imageId");
        p_2.i(title, "title");
        p_2.i(country, "country");
        p_2.i(ranges, "ranges");
        p_2.i(elevation, "elevation");
        p_2.i(type, "type");

        this.url = url;
        this.imageId = imageId;
        this.title = title;
        this.country = country;
        this.ranges = ranges;
        this.elevation = elevation;
        this.height = height;
        this.width = width;
        this.type = type;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getElevation() {
        return this.elevation;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final String getRanges() {
        return this.ranges;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetInfo)) {
            return false;
        } else {
            WidgetInfo that = (WidgetInfo)other;
            // Fields are checked in declaration order, and the chain returns false at the first
            // mismatch; type is compared with == because enum constants are unique.
            return !p_2.d(this.url, that.url) ? false : (!p_2.d(this.imageId, that.imageId) ? false : (!p_2.d(this.title, that.title) ? false : (!p_2.d(this.country, that.country) ? false : (!p_2.d(this.ranges, that.ranges) ? false : (!p_2.d(this.elevation, that.elevation) ? false : (this.height != that.height ? false : (this.width != that.width ? false : this.type == that.type)))))));
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final WidgetType getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. For example, if only
        // height differs by 1, the results differ by 31 * 31 = 961 (before int wraparound),
        // because width and type are folded in after height.
        int result = this.url.hashCode();
        result = result * 31 + this.imageId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + this.ranges.hashCode();
        result = result * 31 + this.elevation.hashCode();
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + Integer.hashCode(this.width);
        return result * 31 + this.type.hashCode();
    }

    public final int getWidth() {
        return this.width;
    }

    public String toString() {
        // Follows a data-class style: the class name, then each field as name=value in declaration
        // order.
        return "WidgetInfo(url=" + this.url + ", imageId=" + this.imageId + ", title=" + this.title + ", country=" + this.country + ", ranges=" + this.ranges + ", elevation=" + this.elevation + ", height=" + this.height + ", width=" + this.width + ", type=" + this.type + ")";
    }
}
