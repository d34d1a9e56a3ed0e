package com.google.android.gms.maps.model;
/** javac-only shadow of Marker: the members the regions map's Java calls (c remove, e setAnchor, m setTitle) */
public class Marker {
    private Marker() {}
    public void c() { throw null; }
    public void e(float anchorU, float anchorV) { throw null; }
    public void m(String title) { throw null; }
    public void setIcon(BitmapDescriptor icon) { throw null; }
    public void setPosition(LatLng position) { throw null; }
}
