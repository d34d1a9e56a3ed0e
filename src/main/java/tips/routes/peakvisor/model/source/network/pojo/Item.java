/*
 * Represents a parent suggestion entry that wraps a Payload and a text body and can travel through
 * an Android Parcel. Display getters such as getName, getElevation, getItemLocation and
 * getItemBbox read through to the payload. getRangeId hands the payload boundaries to the
 * inherited getOptimalRangeId$app_release. writeToParcel writes the fields one by one, and the
 * Parcel constructor, called by ItemCreator, reads them back in the same order. It does not reuse
 * Payload's own parcel format, so bbox and topItems are not carried across.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import bc.p_2;

import java.util.List;

@Keep
public final class Item extends SuggestionItem implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild Item instances from a Parcel.
     */
    public static final ItemCreator CREATOR = new ItemCreator();
    public static final int $stable = 8;
    public Payload payload;

    private String text;

    public Item() {
        super(SuggestionItem.ItemType.PARENT);
    }

    // Reads the fields in the order writeToParcel writes them.
    public Item(Parcel inp) {
        this();
        p_2.i(inp, "inp");
        this.text = inp.readString();
        // A fresh Payload starts with empty boundaries and categories lists, which the readList
        // and readStringList calls below fill in place.
        this.setPayload(new Payload());
        this.getPayload().setId(inp.readString());
        this.getPayload().setType(inp.readString());
        Payload payload = this.getPayload();
        String name = inp.readString();
        // A null name read back becomes an empty string.
        payload.setName(name == null ? "" : name);
        this.getPayload().setLocation(new Payload.Location());
        Payload.Location location = this.getPayload().getLocation();
        p_2.f(location);
        // The reader allocates exactly two doubles, so readDoubleArray succeeds only when the
        // written array also had length two. writeToParcel writes {0.0, 0.0} when the location is
        // null, so that case comes back as a Location at 0, 0 rather than null.
        location.setCoordinates(new double[2]);
        Payload.Location filledLocation = this.getPayload().getLocation();
        p_2.f(filledLocation);
        double[] coordinates = filledLocation.getCoordinates();
        p_2.f(coordinates);
        inp.readDoubleArray(coordinates);
        this.getPayload().setElevation(inp.readInt());
        this.getPayload().setProminence(inp.readInt());
        List<Boundary> boundaries = this.getPayload().getBoundaries();
        p_2.f(boundaries);
        inp.readList(boundaries, Item.class.getClassLoader());
        List<String> categories = this.getPayload().getCategories();
        p_2.f(categories);
        inp.readStringList(categories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getBody() {
        return this.text;
    }

    @Override
    public int getElevation() {
        return this.getPayload().getElevation();
    }

    @Override
    public Payload.Polygon getItemBbox() {
        return this.getPayload().getBbox();
    }

    @Override
    public Payload.Location getItemLocation() {
        return this.getPayload().getLocation();
    }

    @Override
    public String getName() {
        return this.getPayload().getName();
    }

    public final Payload getPayload() {
        Payload payload = this.payload;
        if (payload != null) {
            return payload;
        } else {
            // When payload was never assigned, p_2.t is called with the field name and null is
            // returned.
            p_2.t( "payload");
            return null;
        }
    }

    @Override
    public String getRangeId() {
        return this.getOptimalRangeId$app_release(this.getPayload().getBoundaries());
    }

    public final String getText() {
        return this.text;
    }

    public final void setPayload(Payload payload) {
        p_2.i(payload, "<set-?>");
        this.payload = payload;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        p_2.i(dest, "dest");
        dest.writeString(this.text);
        dest.writeString(this.getPayload().getId());
        dest.writeString(this.getPayload().getType());
        dest.writeString(this.getPayload().getName());
        if (this.getPayload().getLocation() != null) {
            Payload.Location location = this.getPayload().getLocation();
            p_2.f(location);
            dest.writeDoubleArray(location.getCoordinates());
        } else {
            dest.writeDoubleArray(new double[]{0.0, 0.0});
        }

        dest.writeInt(this.getPayload().getElevation());
        dest.writeInt(this.getPayload().getProminence());
        // writeList tags each boundary with its type, which the readList call in the constructor
        // expects; Payload uses writeTypedList instead, so the two layouts are not
        // interchangeable.
        dest.writeList(this.getPayload().getBoundaries());
        dest.writeStringList(this.getPayload().getCategories());
    }

    public static final class ItemCreator implements Parcelable.Creator {
        private ItemCreator() {
        }

        @Override
        public Item createFromParcel(Parcel parcel) {
            p_2.i(parcel, "parcel");
            return new Item(parcel);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    }
}
