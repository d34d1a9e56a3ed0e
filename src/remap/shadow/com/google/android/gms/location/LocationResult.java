package com.google.android.gms.location;
/** javac-only shadow of com.google.android.gms.location.LocationResult with the members the Java uses */
public final class LocationResult {
    public android.location.Location j() { throw null; } // getLastLocation
}
