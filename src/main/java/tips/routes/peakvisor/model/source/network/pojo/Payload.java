/*
 * Represents a child suggestion entry with an id, type, name, elevation, prominence, a point
 * location, a bbox polygon, boundary and category lists, and nested topItems of the same type. The
 * no-argument constructor sets name to an empty string and all three lists to empty ArrayLists, so
 * those getters return non-null values until a setter replaces them. writeToParcel and the Parcel
 * constructor are a pair whose field order must match. topItems are written and read recursively
 * through CREATOR.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class Payload extends SuggestionItem implements Parcelable {
    public static final PayloadCreator CREATOR = new PayloadCreator();
    public static final int $stable = 8;

    /**
     * Neither bbox nor location is written to a Parcel, so both are null on a Payload rebuilt by
     * the Parcel constructor.
     */
    private Polygon bbox;
    private List<Boundary> boundaries;
    private List<String> categories;
    private String id;
    private Location location;
    private String name;
    private int prominence;
    private List<Payload> topItems;
    private String type;
    private int elevation;


    public Payload() {
        super(SuggestionItem.ItemType.CHILD);
        this.name = "";
        this.boundaries = new ArrayList();
        this.categories = new ArrayList();
        this.topItems = new ArrayList();
    }

    public Payload(Parcel parcel) {
        // Calling this() first gives every field its default; the boundaries, categories and
        // topItems lists are then replaced by the lists read from the parcel.
        this();
        p_2.i(parcel, "parcel");
        this.id = parcel.readString();
        this.type = parcel.readString();
        this.setName(String.valueOf(parcel.readString()));
        this.setElevation(parcel.readInt());
        this.prominence = parcel.readInt();
        // If writeTypedList was given a null list, createTypedArrayList returns null here. After a
        // round trip these lists may therefore be null, even though the default constructor never
        // leaves them so.
        this.boundaries = parcel.createTypedArrayList(Boundary.CREATOR);
        this.categories = parcel.createStringArrayList();
        this.topItems = parcel.createTypedArrayList(CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Polygon getBbox() {
        return this.bbox;
    }

    @Override
    public String getBody() {
        // The body shown for a Payload is its name, whereas Item returns its separate text field.
        return this.getName();
    }

    public final List<Boundary> getBoundaries() {
        return this.boundaries;
    }

    public final List<String> getCategories() {
        return this.categories;
    }

    @Override
    public int getElevation() {
        return this.elevation;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public Polygon getItemBbox() {
        return this.bbox;
    }

    @Override
    public Location getItemLocation() {
        return this.location;
    }

    public final Location getLocation() {
        return this.location;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final int getProminence() {
        return this.prominence;
    }

    @Override
    public String getRangeId() {
        // Passes the boundary list to the inherited helper, reading the field directly rather than
        // through a getter.
        return this.getOptimalRangeId$app_release(this.boundaries);
    }

    public final List<Payload> getTopItems() {
        return this.topItems;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBbox(Polygon bbox) {
        this.bbox = bbox;
    }

    /**
     * The list setters store the given reference as is, including null; only setName goes through
     * p_2.i.
     */
    public final void setBoundaries(List<Boundary> boundaries) {
        this.boundaries = boundaries;
    }

    public final void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Unlike the other setters here, setElevation and setName are not final; the Parcel
     * constructor calls them, and writeToParcel reads through the matching getters.
     */
    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    public void setName(String name) {
        p_2.i(name, "<set-?>");
        this.name = name;
    }

    public final void setProminence(int prominence) {
        this.prominence = prominence;
    }

    public final void setTopItems(List<Payload> topItems) {
        this.topItems = topItems;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        p_2.i(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.type);
        parcel.writeString(this.getName());
        parcel.writeInt(this.getElevation());
        parcel.writeInt(this.prominence);
        parcel.writeTypedList(this.boundaries);
        parcel.writeStringList(this.categories);
        parcel.writeTypedList(this.topItems);
    }

    public static final class PayloadCreator implements Parcelable.Creator {
        private PayloadCreator() {
        }

        @Override
        public Payload createFromParcel(Parcel parcel) {
            p_2.i(parcel, "parcel");
            return new Payload(parcel);
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    }

    @Keep
    public static final class Location {
        public static final int $stable = 8;
        /**
         * Item reads this as a two-element array of doubles, and its Parcel code depends on that
         * length.
         */
        private double[] coordinates;

        public Location() {
        }

        public final double[] getCoordinates() {
            return this.coordinates;
        }

        public final void setCoordinates(double[] coordinates) {
            this.coordinates = coordinates;
        }
    }

    @Keep
    public static final class Polygon {
        public static final int $stable = 8;
        /**
         * Three nested levels of doubles, returned by getItemBbox on both Payload and Item;
         * nothing here checks its shape.
         */
        private double[][][] coordinates;

        public Polygon() {
        }

        public final double[][][] getCoordinates() {
            return this.coordinates;
        }

        public final void setCoordinates(double[][][] coordinates) {
            this.coordinates = coordinates;
        }
    }
}
