/*
 * Lets javac compile location-request code written in two styles: the older create and setPriority
 * calls, and the builder that takes a priority and an interval.
 */
package com.google.android.gms.location;
/** javac-only shadow of com.google.android.gms.location.LocationRequest with the members the Java uses */
public final class LocationRequest {
    /**
     * The field is assigned in a static block, so it is not a compile-time constant. javac
     * therefore reads it at run time instead of inlining 100.
     */
    public static final int PRIORITY_HIGH_ACCURACY;
    static { PRIORITY_HIGH_ACCURACY = 100; }
    public static LocationRequest create() { throw null; }
    public LocationRequest setPriority(int priority) { throw null; }

    /** = com.google.android.gms.location.LocationRequest$Builder */
    public static final class a_2 {
        /**
         * The builder's constructor takes the priority and the interval in milliseconds. h then
         * sets the minimum distance between updates, and a returns the finished request.
         */
        public a_2(int priority, long intervalMillis) { throw null; }
        public a_2 h(float distanceMeters) { throw null; } // setMinUpdateDistanceMeters
        public LocationRequest a() { throw null; }         // build
    }
}
