/*
 * Holds one region's id and boundary points, plus a status code and a center point that can be
 * changed later. The id and geometry are checked non-null in the constructor and never change;
 * status starts at 0 and center at null until they are set. RegionMapView and RegionMarkerView
 * read the status to pick an icon: 1 and 3 have their own icons, and every other value gets the
 * download icon.
 */
package app.map.regions;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RegionInfo {
    private final String id;
    private final List geometry;
    private int status;
    private LatLng center;

    public RegionInfo(String id, List geometry) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        this.id = id;
        this.geometry = geometry;
    }

    /**
     * Copies status and center; the new instance shares the same geometry list and the same LatLng
     * center object as this one.
     */
    public final RegionInfo copy() {
        RegionInfo copy = new RegionInfo(this.id, this.geometry);
        copy.status = this.status;
        copy.center = this.center;
        return copy;
    }

    public final List<LatLng> getGeometry() {
        return this.geometry;
    }

    public final String getId() {
        return this.id;
    }

    public final LatLng getCenter() {
        return this.center;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setCenter(LatLng latLng) {
        this.center = latLng;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
