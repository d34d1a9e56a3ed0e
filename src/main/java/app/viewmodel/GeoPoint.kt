package app.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * A position with its altitude in metres: the sync anchor (SyncState.filter), the current and
 * selected locations, stored by Converters as "latitude;longitude;altitude". Parcelable, so
 * SharedViewModel keeps the real location across recreation.
 */
class GeoPoint(val latitude: Double, val longitude: Double, val altitude: Double) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(altitude)
    }

    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(source: Parcel): GeoPoint =
            GeoPoint(source.readDouble(), source.readDouble(), source.readDouble())

        override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
    }
}
