/*
 * Top-level suggestion item that pairs a display text with a Payload. It answers SuggestionItem's
 * queries (name, elevation, location, bounding box, range id) from that payload, except the body,
 * which is the text. It is built either empty, with setText and setPayload filling it, or from a
 * parcel. In the parcel case the constructor rebuilds a new Payload field by field, in the order
 * writeToParcel wrote it.
 */
package tips.routes.peakvisor.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import tb.DefaultConstructorMarker;
import tb.Intrinsics;

@Keep
public final class Item extends SuggestionItem implements Parcelable {

    public static final ItemCreator CREATOR = new ItemCreator(null);
    public static final int $stable = 8;

    public Item() {
        super(ItemType.PARENT);
    }

    public static final class ItemCreator implements Parcelable.Creator<Item> {
        private ItemCreator() {
        }

        public ItemCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Item createFromParcel(Parcel parcel) {
            return new Item(parcel);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    }

    private String text;
    public Payload payload;

    public Item(Parcel parcel) {
        this();
        Intrinsics.i(parcel, "inp");
        text = parcel.readString();
        setPayload(new Payload());
        getPayload().setId(parcel.readString());
        getPayload().setType(parcel.readString());
        Payload payload = getPayload();
        String readString = parcel.readString();
        if (readString == null) {
            readString = "";
        }
        payload.setName(readString);
        // Location gets a fresh two-element array because readDoubleArray fills an existing array
        // and needs it to match the written length. writeToParcel writes a zeroed two-element
        // array when there is no location, so this read always finds one.
        getPayload().setLocation(new Payload.Location());
        Payload.Location location = getPayload().getLocation();
        Intrinsics.f(location);
        location.setCoordinates(new double[2]);
        Payload.Location location2 = getPayload().getLocation();
        Intrinsics.f(location2);
        double[] coordinates = location2.getCoordinates();
        Intrinsics.f(coordinates);
        parcel.readDoubleArray(coordinates);
        getPayload().setElevation(parcel.readInt());
        getPayload().setProminence(parcel.readInt());
        // Boundaries and categories are read into the empty lists a new Payload already holds;
        // Item's class loader is used to resolve the Boundary entries.
        List<Boundary> boundaries = getPayload().getBoundaries();
        Intrinsics.f(boundaries);
        parcel.readList(boundaries, Item.class.getClassLoader());
        List<String> categories = getPayload().getCategories();
        Intrinsics.f(categories);
        parcel.readStringList(categories);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public String getBody() {
        return text;
    }

    @Override
    public int getElevation() {
        return getPayload().getElevation();
    }

    @Override
    public Payload.Polygon getItemBbox() {
        return getPayload().getBbox();
    }

    @Override
    public Payload.Location getItemLocation() {
        return getPayload().getLocation();
    }

    @Override
    public String getName() {
        return getPayload().getName();
    }

    /**
     * A null field goes to Intrinsics.w by name rather than being handed out; set the payload
     * first, as the parcel constructor does.
     */
    public final Payload getPayload() {
        Payload payload = this.payload;
        if (payload != null) {
            return payload;
        }
        Intrinsics.w("payload");
        return null;
    }

    @Override
    public String getRangeId() {
        // The range id is chosen by the inherited getOptimalRangeId$app_release from the payload's
        // boundaries, the same call Payload makes, so an Item and its Payload agree on it.
        return getOptimalRangeId$app_release(getPayload().getBoundaries());
    }

    public final String getText() {
        return text;
    }

    public final void setPayload(Payload payload) {
        Intrinsics.i(payload, "<set-?>");
        this.payload = payload;
    }

    public final void setText(String text) {
        this.text = text;
    }

    /**
     * Writes text, then the payload's id, type, name, coordinates, elevation, prominence,
     * boundaries and categories; the parcel constructor reads them back in this same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.i(parcel, "dest");
        parcel.writeString(text);
        parcel.writeString(getPayload().getId());
        parcel.writeString(getPayload().getType());
        parcel.writeString(getPayload().getName());
        if (getPayload().getLocation() != null) {
            Payload.Location location = getPayload().getLocation();
            Intrinsics.f(location);
            parcel.writeDoubleArray(location.getCoordinates());
        } else {
            parcel.writeDoubleArray(new double[2]);
        }
        parcel.writeInt(getPayload().getElevation());
        parcel.writeInt(getPayload().getProminence());
        parcel.writeList(getPayload().getBoundaries());
        parcel.writeStringList(getPayload().getCategories());
    }
}
