package com.google.android.gms.maps.model;
/** javac-only shadow of MarkerOptions: the members the regions map's Java calls (p anchor) */
public final class MarkerOptions {
    public MarkerOptions() {}
    public MarkerOptions icon(BitmapDescriptor icon) { throw null; }
    public MarkerOptions p(float anchorU, float anchorV) { throw null; }
    public MarkerOptions position(LatLng position) { throw null; }
}
