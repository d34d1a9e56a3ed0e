/*
 * Boundary record that can be passed between Android components through a Parcel. writeToParcel
 * writes id, name, type, countryCode and level in that order, and the Parcel constructor reads
 * them back in the same order, so the two must change together. The name is kept non-null: it
 * starts as an empty string, a null read from the parcel becomes empty, and setName rejects null.
 * toString returns only the name.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bc.Intrinsics;

@Keep
public final class Boundary implements Parcelable {
    public static final int $stable = 8;

    /**
     * Android looks up this public static CREATOR field to rebuild Boundary objects from a Parcel;
     * the null argument only selects the marker constructor.
     */
    public static final BoundaryCreator CREATOR = new BoundaryCreator(null);

    private String countryCode;

    private String id;

    private Integer level;

    private String name;

    private String type;

    public static final class BoundaryCreator implements Parcelable.Creator {
        private BoundaryCreator() {
        }

        public BoundaryCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Boundary createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Boundary(parcel);
        }

        @Override
        public Boundary[] newArray(int size) {
            return new Boundary[size];
        }
    }

    public Boundary() {
        this.name = "";
    }

    public Boundary(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.id = parcel.readString();
        String readString = parcel.readString();
        this.name = readString == null ? "" : readString;
        this.type = parcel.readString();
        this.countryCode = parcel.readString();
        // Integer.TYPE is the primitive int class, whose class loader is null, and that is enough
        // for a boxed Integer. Because writeValue tags the type, a null level comes back as null,
        // and any value that is not an Integer is also turned into null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.level = readValue instanceof Integer ? (Integer) readValue : null;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.countryCode);
        // writeValue stores a type tag alongside the value, which is what lets a null level
        // survive the round trip.
        parcel.writeValue(this.level);
    }
}
