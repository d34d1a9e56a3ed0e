package camera;

/**
 * Points of the AR projection: Vector3 is a place (x latitude and y longitude in degrees, z altitude
 * in metres), Vector2 a projected screen point (z the depth), Angles the direction from one place to
 * another in degrees (azimuth clockwise from north, elevation above the horizon).
 */
public final class Coordinates {
    private static final double EARTH_RADIUS_M = 6371000.0;

    private Coordinates() {
    }

    public static Angles computeAngles(Vector3 from, Vector3 to) {
        double lat1 = Math.toRadians(from.x);
        double lat2 = Math.toRadians(to.x);
        double deltaLon = Math.toRadians(to.y - from.y);
        double yComponent = Math.sin(deltaLon) * Math.cos(lat2);
        double xComponent = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLon);
        double azimuth = (Math.toDegrees(Math.atan2(yComponent, xComponent)) + 360.0) % 360.0;
        double haversine = Math.pow(Math.sin((lat2 - lat1) / 2.0), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(deltaLon / 2.0), 2);
        double distance = 2.0 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(haversine)));
        double elevation = Math.toDegrees(Math.atan2(to.z - from.z, distance));
        Angles angles = new Angles();
        angles.azimuth = azimuth;
        angles.elevation = elevation;
        return angles;
    }

    public static final class Vector3 {
        public double x;
        public double y;
        public double z;

        public Vector3(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    public static final class Vector2 {
        public float x;
        public float y;
        public float z;
    }

    public static final class Angles {
        public double azimuth;
        public double elevation;
    }
}
