/*
 * Child-level suggestion item holding one place's id, type, name, elevation, prominence, location,
 * bounding polygon, boundaries, categories and a nested list of further Payloads. Its lists are
 * created empty and its name starts as "". As a Parcelable it writes id, type, name, elevation,
 * prominence, boundaries, categories and topItems, and reads them back in that order. Location and
 * bbox are not in the parcel, so they are null after unparceling.
 */
package tips.routes.peakvisor.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import tb.DefaultConstructorMarker;
import tb.Intrinsics;

@Keep
public final class Payload extends SuggestionItem implements Parcelable {

    public static final PayloadCreator CREATOR = new PayloadCreator(null);
    public static final int $stable = 8;

    public Payload() {
        super(ItemType.CHILD);
    }

    public static final class PayloadCreator implements Parcelable.Creator<Payload> {

        private PayloadCreator() {
        }

        public PayloadCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Payload createFromParcel(Parcel parcel) {
            return new Payload(parcel);
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    }
    /**
     * A single position held as a coordinate array; Item's parcel code reads and writes it as two
     * values.
     */
    @Keep
    public final static class Location {
        public static final int $stable = 8;
        private double[] coordinates;

        public final double[] getCoordinates() {
            return coordinates;
        }

        public final void setCoordinates(double[] coordinates) {
            this.coordinates = coordinates;
        }
    }

    /**
     * Bounding shape stored as a three-level double array; getBbox and getItemBbox both return it.
     */
    @Keep
    public final static class Polygon {
        public static final int $stable = 8;
        private double[][][] coordinates;

        public final double[][][] getCoordinates() {
            return coordinates;
        }

        public final void setCoordinates(double[][][] coordinates) {
            this.coordinates = coordinates;
        }
    }

    private Polygon bbox;
    private List<Boundary> boundaries = new ArrayList();
    private List<String> categories = new ArrayList();
    private int elevation;
    private String id;
    private Location location;
    private String name = "";
    private int prominence;
    /**
     * topItems nests Payloads inside a Payload; the parcel writes and reads them with this class's
     * own CREATOR, so the nesting is recursive.
     */
    private List<Payload> topItems = new ArrayList();
    private String type;

    public Payload(Parcel parcel) {
        this();
        Intrinsics.i(parcel, "parcel");
        id = parcel.readString();
        type = parcel.readString();
        // String.valueOf turns a null read into the text "null", so name never becomes null here.
        setName(String.valueOf(parcel.readString()));
        setElevation(parcel.readInt());
        prominence = parcel.readInt();
        // The typed lists replace the empty defaults with lists rebuilt by Boundary.CREATOR and by
        // this class's CREATOR.
        boundaries = parcel.createTypedArrayList(Boundary.CREATOR);
        categories = parcel.createStringArrayList();
        topItems = parcel.createTypedArrayList(CREATOR);
    }

    public final int describeContents() {
        return 0;
    }

    public final Polygon getBbox() {
        return bbox;
    }

    /**
     * A Payload's body is its name, whereas Item's body is its own text.
     */
    @Override
    public String getBody() {
        return getName();
    }

    public final List<Boundary> getBoundaries() {
        return boundaries;
    }

    public final List<String> getCategories() {
        return categories;
    }

    @Override
    public int getElevation() {
        return elevation;
    }

    public final String getId() {
        return id;
    }

    @Override
    public Polygon getItemBbox() {
        return bbox;
    }

    @Override
    public Location getItemLocation() {
        return location;
    }

    public final Location getLocation() {
        return location;
    }

    @Override
    public String getName() {
        return name;
    }

    public final int getProminence() {
        return prominence;
    }

    /**
     * Picks the range id from this payload's boundaries through the inherited helper, the same
     * call Item makes for its payload.
     */
    @Override
    public String getRangeId() {
        return getOptimalRangeId$app_release(boundaries);
    }

    public final List<Payload> getTopItems() {
        return topItems;
    }

    public final String getType() {
        return type;
    }

    public final void setBbox(Polygon bbox) {
        this.bbox = bbox;
    }

    public final void setBoundaries(List<Boundary> boundaries) {
        this.boundaries = boundaries;
    }

    public final void setCategories(List<String> categories) {
        this.categories = categories;
    }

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
        Intrinsics.i(name, "<set-?>");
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

    /**
     * The order must match the parcel constructor; writeTypedList parcels each boundary and nested
     * Payload through their own writeToParcel.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.i(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(type);
        parcel.writeString(getName());
        parcel.writeInt(getElevation());
        parcel.writeInt(prominence);
        parcel.writeTypedList(boundaries);
        parcel.writeStringList(categories);
        parcel.writeTypedList(topItems);
    }
}
