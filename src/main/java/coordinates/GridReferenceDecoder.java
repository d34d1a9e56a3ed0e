package coordinates;

/**
 * Decodes a military grid reference (UTM zone and latitude band, 100 km square letters, easting
 * and northing in that square) to WGS84 latitude and longitude in degrees.
 */
public final class GridReferenceDecoder {
    public static final GridReferenceDecoder INSTANCE = new GridReferenceDecoder();

    private static final String BANDS = "CDEFGHJKLMNPQRSTUVWX";
    private static final double A = 6378137.0;
    private static final double F = 1 / 298.257223563;
    private static final double K0 = 0.9996;
    private static final double E2 = F * (2 - F);
    private static final double EP2 = E2 / (1 - E2);

    private final GridLetters letters = new GridLetters();

    private GridReferenceDecoder() {
    }

    /**
     * "33U", "UP", "12345", "67890": easting and northing are digit strings of the same length,
     * 5 digits for metres, fewer for a coarser square. Null when a field does not fit.
     */
    public final double[] decode(String zoneBand, String square, String easting, String northing) {
        zoneBand = zoneBand.trim().toUpperCase();
        square = square.trim().toUpperCase();
        easting = easting.trim();
        northing = northing.trim();
        if (!zoneBand.matches("\\d{1,2}[A-Z]") || !square.matches("[A-Z]{2}")
                || !easting.matches("\\d{1,5}") || easting.length() != northing.length() || !northing.matches("\\d{1,5}")) {
            return null;
        }
        double scale = Math.pow(10, 5 - easting.length());
        int zone = Integer.parseInt(zoneBand.substring(0, zoneBand.length() - 1));
        return decodeAlt(zone, zoneBand.substring(zoneBand.length() - 1), square.substring(0, 1), square.substring(1, 2),
                Double.parseDouble(easting) * scale, Double.parseDouble(northing) * scale);
    }

    /**
     * The same with the parts apart and easting and northing in metres within the square; null
     * when the zone, band or letters are not valid.
     */
    public final double[] decodeAlt(Integer zone, String band, String column, String row, Double easting, Double northing) {
        int bandIndex = BANDS.indexOf(band.toUpperCase());
        if (zone < 1 || zone > 60 || band.length() != 1 || bandIndex < 0) {
            return null;
        }
        // Column letters run in sets of eight, A-H, J-R, S-Z, for zones 1, 2, 3, 4...
        int columnInSet = letters.columnIndex(column.toUpperCase()) - 8 * ((zone - 1) % 3);
        int rowIndex = letters.rowIndex(row.toUpperCase());
        if (columnInSet < 1 || columnInSet > 8 || rowIndex < 0) {
            return null;
        }
        // Rows run A-V (V is index 0 in GridLetters), shifted by five letters in even zones.
        int rowInCycle = Math.floorMod(rowIndex - 1 - (zone % 2 == 0 ? 5 : 0), 20);
        double east = columnInSet * 100000.0 + easting;
        double north = rowInCycle * 100000.0 + northing;
        double bandSouth = -80.0 + 8 * bandIndex;
        boolean southern = bandSouth < 0;
        double bandMinNorth = K0 * meridianArc(Math.toRadians(bandSouth)) + (southern ? 10000000.0 : 0.0);
        while (north < bandMinNorth - 100000.0) {
            north += 2000000.0;
        }
        return toLatLon(zone, east, southern ? north - 10000000.0 : north);
    }

    private static double meridianArc(double phi) {
        return A * ((1 - E2 / 4 - 3 * E2 * E2 / 64 - 5 * E2 * E2 * E2 / 256) * phi
                - (3 * E2 / 8 + 3 * E2 * E2 / 32 + 45 * E2 * E2 * E2 / 1024) * Math.sin(2 * phi)
                + (15 * E2 * E2 / 256 + 45 * E2 * E2 * E2 / 1024) * Math.sin(4 * phi)
                - (35 * E2 * E2 * E2 / 3072) * Math.sin(6 * phi));
    }

    /**
     * Inverse transverse Mercator of the zone (its northing measured from the equator, negative
     * south of it).
     */
    private static double[] toLatLon(int zone, double easting, double northing) {
        double x = easting - 500000.0;
        double mu = northing / K0 / (A * (1 - E2 / 4 - 3 * E2 * E2 / 64 - 5 * E2 * E2 * E2 / 256));
        double e1 = (1 - Math.sqrt(1 - E2)) / (1 + Math.sqrt(1 - E2));
        double phi1 = mu + (3 * e1 / 2 - 27 * Math.pow(e1, 3) / 32) * Math.sin(2 * mu)
                + (21 * e1 * e1 / 16 - 55 * Math.pow(e1, 4) / 32) * Math.sin(4 * mu)
                + (151 * Math.pow(e1, 3) / 96) * Math.sin(6 * mu)
                + (1097 * Math.pow(e1, 4) / 512) * Math.sin(8 * mu);
        double sin = Math.sin(phi1);
        double cos = Math.cos(phi1);
        double tan = Math.tan(phi1);
        double n1 = A / Math.sqrt(1 - E2 * sin * sin);
        double t1 = tan * tan;
        double c1 = EP2 * cos * cos;
        double r1 = A * (1 - E2) / Math.pow(1 - E2 * sin * sin, 1.5);
        double d = x / (n1 * K0);
        double lat = phi1 - (n1 * tan / r1) * (d * d / 2
                - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * EP2) * Math.pow(d, 4) / 24
                + (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * EP2 - 3 * c1 * c1) * Math.pow(d, 6) / 720);
        double lon = (d - (1 + 2 * t1 + c1) * Math.pow(d, 3) / 6
                + (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * EP2 + 24 * t1 * t1) * Math.pow(d, 5) / 120) / cos;
        return new double[]{Math.toDegrees(lat), (zone - 1) * 6 - 180 + 3 + Math.toDegrees(lon)};
    }
}
