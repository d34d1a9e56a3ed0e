package com.google.android.gms.maps.model;
/** javac-only shadow of CircleOptions: the members the regions map's Java calls (L radius, M strokeColor) */
public final class CircleOptions {
    public CircleOptions() {}
    public CircleOptions center(LatLng center) { throw null; }
    public CircleOptions L(double radius) { throw null; }
    public CircleOptions M(int color) { throw null; }
}
