/*
 * Immutable point-of-interest row holding location, prominence, contact details, and category and
 * country text, plus a map marker built from them on demand. getPoint builds the marker once
 * through toPeakPoint and caches it. Every other field is final, so the cached marker cannot drift
 * from the stored values. LogbookDatabase creates these rows from map markers and from server
 * check-ins.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import bc.Intrinsics;

import tips.routes.peakvisor.model.jni.PeakPoint;

import app.peaks.PeakMarker;
import app.peaks.PointTypes;

public final class PoiEntity {

    private final String amenities;

    private final String capacity;

    private final String categories;

    private final String countries;

    private final double altitude;

    private final String id;

    private final double latitude;

    private final double longitude;

    private final String name;

    private final String phone;

    private final int prominence;

    /**
     * Cache for getPoint, null until the first call.
     */
    private PeakMarker point;

    private final String type;

    private final String webpage;

    /**
     * No argument besides id goes through Intrinsics.i, so the other fields may hold null. That is
     * why toPeakPoint guards type and categories.
     */
    public PoiEntity(String id, String type, double latitude, double longitude, double altitude, int prominence, String name, String webpage, String phone, String amenities, String capacity, String categories, String countries) {
        Intrinsics.i(id, "id");
        this.id = id;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.prominence = prominence;
        this.name = name;
        this.webpage = webpage;
        this.phone = phone;
        this.amenities = amenities;
        this.capacity = capacity;
        this.categories = categories;
        this.countries = countries;
    }

    private final PeakMarker toPeakPoint() {
        PeakPoint peakPoint = new PeakPoint();
        peakPoint.id = this.id;
        peakPoint.latitude = this.latitude;
        peakPoint.longitude = this.longitude;
        peakPoint.altitude = this.altitude;
        peakPoint.prominence = this.prominence;
        // The stored type name is converted back to a code with PointTypes.typeCode. When the type
        // is null, setType is not called.
        String type = this.type;
        if (type != null) {
            peakPoint.setType(PointTypes.INSTANCE.typeCode(type));
        }
        // Countries is passed on even when null, unlike categories, which is parsed only when
        // present.
        peakPoint.parseCountries(this.countries);
        peakPoint.webpage = this.webpage;
        peakPoint.phone = this.phone;
        peakPoint.amenities = this.amenities;
        peakPoint.capacity = this.capacity;
        peakPoint.name = this.name;
        String categories = this.categories;
        if (categories != null) {
            peakPoint.parseCategories(categories);
        }
        // The filled PeakPoint is wrapped in a new PeakMarker, the same type addPoint reads from,
        // so a stored POI can turn back into a marker.
        return new PeakMarker(peakPoint);
    }

    public final String getAmenities() {
        return this.amenities;
    }

    public final String getCapacity() {
        return this.capacity;
    }

    public final String getCategories() {
        return this.categories;
    }

    public final String getCountries() {
        return this.countries;
    }

    public final double getAltitude() {
        return this.altitude;
    }

    public final String getId() {
        return this.id;
    }

    // Built lazily on first access
    public final PeakMarker getPoint() {
        // The first call builds the marker, and later calls return the same instance, so changes
        // made to it persist in this entity.
        if (this.point == null) {
            this.point = toPeakPoint();
        }
        return this.point;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getProminence() {
        return this.prominence;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWebpage() {
        return this.webpage;
    }
}
