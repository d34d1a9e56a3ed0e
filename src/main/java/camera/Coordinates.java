package camera;

/**
 * Screen and geographic points of the AR view, and the direction from the observer to a point:
 * Vector3 holds latitude, longitude (degrees) and altitude (metres) in x, y, z; Vector2 holds
 * screen pixels in x and y, and the projected depth in z.
 */
public final class Coordinates {
    private static final double EARTH_RADIUS = 6371008.8;

    private Coordinates() {
    }

    public static final class Vector2 {
        public float x;
        public float y;
        public float z;

        public Vector2() {
        }

        public Vector2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class Vector3 {
        public float x;
        public float y;
        public float z;

        public Vector3(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /** Azimuth clockwise from north and elevation above the horizon, in degrees. */
    public static final class Angles {
        public double azimuth;
        public double elevation;
    }

    /**
     * The initial great-circle bearing from the observer to the point, and the angle above the
     * observer's horizon, the point's height lowered by the earth's curvature over the distance.
     */
    public static Angles computeAngles(Vector3 observer, Vector3 point) {
        double lat1 = Math.toRadians(observer.x);
        double lat2 = Math.toRadians(point.x);
        double dLon = Math.toRadians(point.y - observer.y);
        double a = Math.sin((lat2 - lat1) / 2) * Math.sin((lat2 - lat1) / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double distance = 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        Angles angles = new Angles();
        double bearing = Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)));
        angles.azimuth = (bearing + 360) % 360;
        double drop = distance * distance / (2 * EARTH_RADIUS);
        angles.elevation = Math.toDegrees(Math.atan2(point.z - observer.z - drop, distance));
        return angles;
    }
}
