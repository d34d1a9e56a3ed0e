package com.google.android.gms.maps;
/** javac-only shadow of GoogleMap: the members the regions map's Java calls (d animateCamera, g clear, k moveCamera) */
public final class GoogleMap {
    private GoogleMap() {}
    public final com.google.android.gms.maps.model.Circle addCircle(com.google.android.gms.maps.model.CircleOptions options) { throw null; }
    public final com.google.android.gms.maps.model.Marker addMarker(com.google.android.gms.maps.model.MarkerOptions options) { throw null; }
    public final com.google.android.gms.maps.model.Polygon addPolygon(com.google.android.gms.maps.model.PolygonOptions options) { throw null; }
    public final void d(CameraUpdate update) { throw null; }
    public final void g() { throw null; }
    public final void k(CameraUpdate update) { throw null; }
    public final Projection getProjection() { throw null; }
}
