/*
 * Parcelable record of a boundary's id, name, type, country code and level, with CREATOR
 * rebuilding it from a parcel in the order writeToParcel wrote it. The name starts as "" and is
 * also the toString text.
 */
package tips.routes.peakvisor.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import tb.DefaultConstructorMarker;
import tb.Intrinsics;

@Keep
public final class Boundary implements Parcelable {

    /**
     * Android looks up this static CREATOR field to unparcel Boundary objects; Payload passes it
     * when rebuilding its boundary list.
     */
    public static final BoundaryCreator CREATOR = new BoundaryCreator(null);
    public static final int $stable = 8;

    public Boundary() {
    }

    public static final class BoundaryCreator implements Parcelable.Creator<Boundary> {

        private BoundaryCreator() {
        }

        public BoundaryCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Boundary createFromParcel(Parcel parcel) {
            return new Boundary(parcel);
        }

        @Override
        public Boundary[] newArray(int size) {
            return new Boundary[size];
        }
    }

    private String name = "";
    private String id;
    private String type;
    private String countryCode;
    private Integer level;

    /**
     * Fields are read in the exact order writeToParcel writes them (id, name, type, countryCode,
     * level); changing one side without the other shifts every later field. A null name read from
     * the parcel becomes "".
     */
    public Boundary(Parcel parcel) {
        this();
        id = parcel.readString();
        String readString = parcel.readString();
        if (readString == null) {
            readString = "";
        }
        name = readString;
        type = parcel.readString();
        countryCode = parcel.readString();
        // level was written with writeValue, so a null level survives the round trip; anything
        // that is not an Integer is also read as null.
        Object readValue = parcel.readValue(Integer.class.getClassLoader());
        level = readValue instanceof Integer ? (Integer)readValue : null;
    }

    public final int describeContents() {
        return 0;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getId() {
        return id;
    }

    public final Integer getLevel() {
        return level;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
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
        Intrinsics.i(name, "<set-?>");
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Converting a Boundary to a string yields just its name, "" if none was set.
     */
    public String toString() {
        return name;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.i(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(type);
        parcel.writeString(countryCode);
        parcel.writeValue(level);
    }
}
