/*
 * Describes one summit register entry: an id, a long timestamp, a description, a rating and an
 * image count, all final and without setters. Only id is passed to p_2.i; description and rating
 * are stored as given.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import tb.p_2;

@Keep
public final class SummitRegisterRecord {
    public static final int $stable = 0;
    private final String description;
    private final String id;
    private final int imagesCount;
    /**
     * The rating is a boxed Integer, so an entry without a rating can keep null here instead of a
     * number such as 0.
     */
    private final Integer rating;
    private final long timestamp;

    public SummitRegisterRecord(String id, long timestamp, String description, Integer rating, int imagesCount) {
        p_2.i(id, "id");
        this.id = id;
        this.timestamp = timestamp;
        this.description = description;
        this.rating = rating;
        this.imagesCount = imagesCount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final int getImagesCount() {
        return this.imagesCount;
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
