/*
 * Computes the straight-line distance in meters between two points given as degrees of latitude
 * and longitude plus an altitude. Each point is converted to Earth-centered Cartesian coordinates
 * on the ellipsoid, and the Euclidean distance is taken.
 */
package app.media;

public final class EarthDistance {

    public static final EarthDistance INSTANCE = new EarthDistance();

    private EarthDistance() {
    }

    // Radius of the WGS84 ellipsoid (semi-axes 6378137 m and 6356752.3 m) at the given latitude
    private final double radiusAt(double latRad) {
        double cos = Math.cos(latRad);
        double sin = Math.sin(latRad);

        // These factors are the squared semi-axes a² and b², giving sqrt(((a²cos)²+(b²sin)²)/((a
        // cos)²+(b sin)²)), which is a at latitude 0 and b at ±90°.
        double pine1 = 4.0680631590769E13 * cos;
        double pine2 = 4.040829980355529E13 * sin;

        double heather1 = cos * 6378137.0;
        double heather2 = sin * 6356752.3;

        return Math.sqrt((pine1 * pine1 + pine2 * pine2) / (heather1 * heather1 + heather2 * heather2));
    }

    private final double reducedLatitude(double latRad) {
        double tanLatRad = Math.tan(latRad);
        // k equals (b/a)² for the semi-axes above, so the returned angle is the surface point's
        // latitude seen from the Earth's centre, slightly smaller in size than the input except at
        // 0 and ±90°.
        double k = 0.99330562000986;
        return Math.atan(k * tanLatRad);
    }

    /**
     * msl is added along the direction of the input latitude, not along the radius: latitude 0,
     * longitude 0 and msl 100 give (6378237, 0, 0).
     */
    private final Vector3 toEcef(double latitude, double longitude, double msl) {
        double lat = latitude * Math.PI / 180.0;
        double lon = Math.PI * longitude / 180.0;
        double r = radiusAt(lat);
        double l = reducedLatitude(lat);

        double cos_lon = Math.cos(lon);
        double sin_lon = Math.sin(lon);
        double cos_l = Math.cos(l);
        double sin_l = Math.sin(l);
        double cos_lat = Math.cos(lat);
        double sin_lat = Math.sin(lat);

        double x = r * cos_lon * cos_l + msl * (cos_lon * cos_lat);
        double y = r * sin_lon * cos_l + msl * (cos_lat * sin_lon);
        double z = r * sin_l + msl * sin_lat;
        return new Vector3(x, y, z);
    }

    private final double distanceVectors(Vector3 v1, Vector3 v2) {
        double x = v1.getX() - v2.getX();
        double y = v1.getY() - v2.getY();
        double z = v1.getZ() - v2.getZ();
        return Math.sqrt(x*x + y*y + z*z);
    }

    /**
     * Returns the chord through the Earth, not the surface path: two sea-level equator points 90°
     * of longitude apart give about 9,020,048 m, while the equatorial arc is about 10,018,754 m.
     */
    public final double distanceBetween(double fromLat, double fromLon, double fromAlt, double toLat, double toLon, double toAlt) {
        Vector3 fromEcef = toEcef(fromLat, fromLon, fromAlt);
        Vector3 toEcef = toEcef(toLat, toLon, toAlt);

        return distanceVectors(fromEcef, toEcef);
    }

    public static final class Vector3 {
        private double x;
        private double y;
        private double z;

        public final void setX(double x) {
            this.x = x;
        }

        public final void setY(double y) {
            this.y = y;
        }

        public final double getX() {
            return this.x;
        }

        public final double getY() {
            return this.y;
        }

        public final double getZ() {
            return this.z;
        }

        public Vector3(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
