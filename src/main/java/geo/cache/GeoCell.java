/*
 * Models one map cell a third of a degree wide and works out which resource files cover it and its
 * surroundings. Coordinates are kept in thirds and in whole degrees. listFileNames is the entry
 * point: on first use, or after the repository's vicinity level changes, it calls loadCells, which
 * asks CppBridge for a degree range and hands it to fillCells. fillCells scans the version
 * matrices and caches {lat, lon, version} triples for each resource kind. listFileNames then turns
 * those triples into names through GeoFileNames, filtered by the caller's flags.
 */
package geo.cache;

import java.util.ArrayList;
import java.util.List;

import ae.a_2;
import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.cpp.CppBridge;
import ya.c_2;

public class GeoCell {
    /**
     * The lock is static, so one lock serializes listFileNames across every GeoCell, covering both
     * the lazy rebuild and the reads of the cached lists.
     */
    private static final Object lock = new Object();

    @c_2("a")
    private final int latDegrees;
    @c_2("b")
    private final int lonDegrees;
    @c_2("c")
    private final int latThirds;
    @c_2("d")
    private final int lonThirds;

    /**
     * Each list holds {lat, lon, version} triples. hdDemCells, hdSatCells and trlCells use thirds
     * of a degree, and the other lists use whole degrees.
     */
    @c_2("e")
    private List<int[]> demCells;
    @c_2("f")
    private List<int[]> hdDemCells;
    @c_2("g")
    private List<int[]> hdSatCells;
    @c_2("h")
    private List<int[]> satCells;
    @c_2("i")
    private List<int[]> gdbCells;
    @c_2("j")
    private List<int[]> texCells;
    @c_2("k")
    private List<int[]> trlCells;

    /**
     * Holds the vicinity level the lists were built for; when it differs from the repository's
     * current level, listFileNames rebuilds the lists.
     */
    @c_2("l")
    private int cacheVersion;

    /**
     * Floors rather than truncates, so negative coordinates land in the cell below. Latitude 45.5
     * gives latThirds floor(136.5) = 136 and latDegrees floor(45.33) = 45, while latitude -0.2
     * gives latThirds -1 and latDegrees -1.
     */
    public GeoCell(double latitude, double longitude) {
        this.latThirds = (int) Math.floor(3.0 * latitude);
        this.lonThirds = (int) Math.floor(3.0 * longitude);

        this.latDegrees = (int) Math.floor(latThirds / 3.0f);
        this.lonDegrees = (int) Math.floor(lonThirds / 3.0f);
        a_2.d("cell lat %s lon %s hdlat %s. hdlon %s", latitude, longitude, latThirds, lonThirds);
    }

    /**
     * Takes coordinates already in thirds. Degrees use the same floor, so thirds value -1 maps to
     * degree -1, not 0.
     */
    public GeoCell(int latThridLat, int latThirdLon) {
        this.latThirds = latThridLat;
        this.lonThirds = latThirdLon;

        this.latDegrees = (int) Math.floor(latThridLat / 3.0f);
        this.lonDegrees = (int) Math.floor(latThirdLon / 3.0f);

    }

    private void loadCells(
            short[][] cellsMatrix,
            short[][] hdCellsMatrix,
            short[][] tgdbCellsMatrix,
            short[][] texCellsMatrix,
            short[][] trlCellsMatrix,
            short[][] hdSatCellsMatrix,
            short[][] sdSatCellsMatrix
    ) {
        // Records the level before building so a later change can be detected. The native array is
        // read as latMin, lonMin, latMax, lonMax, because its elements 0, 2, 1, 3 fill latMin,
        // latMax, lonMin, lonMax.
        cacheVersion = PeakVisorApplication.getApp().getRepository().getVicinityLevel();
        int[] v = CppBridge.getRequiredVicinity(latDegrees, lonDegrees, cacheVersion);
        fillCells(
                cellsMatrix,
                hdCellsMatrix,
                tgdbCellsMatrix,
                texCellsMatrix,
                trlCellsMatrix,
                hdSatCellsMatrix,
                sdSatCellsMatrix,
                v[0], v[2], v[1], v[3]
        );
    }

    /**
     * Collects the available cells within the given degree range and the HD cells
     * around this cell, each as {latitude, longitude, version}.
     *
     * @param latMin latitude of the left bottom corner
     * @param latMax latitude of the right top corner
     * @param lonMin longitude of the left bottom corner
     * @param lonMax longitude of the right top corner
     */
    public void fillCells(
            short[][] cellsMatrix,
            short[][] hdCellsMatrix,
            short[][] tgdbCellsMatrix,
            short[][] texCellsMatrix,
            short[][] trlCellsMatrix,
            short[][] hdSatCellsMatrix,
            short[][] sdSatCellsMatrix,
            int latMin, int latMax, int lonMin, int lonMax
    ) {
        // Every call starts from fresh lists, so triples from an earlier vicinity never mix with
        // new ones.
        demCells = new ArrayList<>();
        hdDemCells = new ArrayList<>();
        hdSatCells = new ArrayList<>();
        satCells = new ArrayList<>();
        gdbCells = new ArrayList<>();
        texCells = new ArrayList<>();
        trlCells = new ArrayList<>();

        for (int latIdx = latMin; latIdx <= latMax; latIdx++) {
            for (int lonIdx = lonMin; lonIdx <= lonMax; lonIdx++) {
                // Wraps each index once into latitude (-90, 90] and longitude (-180, 180]. For
                // example, longitude index 181 becomes -179 at column 1, and -180 becomes 180 at
                // column 360. Only one wrap is applied, so an index more than a full turn past the
                // limit stays outside the matrix.
                int lat = latIdx;
                int lon = lonIdx;
                if (lat > 90) {
                    lat -= 180;
                }
                if (lat <= -90) {
                    lat += 180;
                }
                int l = lat + 90;
                if (lon > 180) {
                    lon -= 360;
                }
                if (lon <= -180) {
                    lon += 360;
                }
                int o = lon + 180;
                // Rows and columns are degree offsets from -90 and -180, the same places
                // fillMatrices writes degree files. Only entries of zero or more are collected.
                short demVersion = cellsMatrix[l][o];
                if (demVersion >= 0) {
                    demCells.add(new int[]{lat, lon, demVersion});
                }
                short tgdbVersion = tgdbCellsMatrix[l][o];
                if (tgdbVersion >= 0) {
                    gdbCells.add(new int[]{lat, lon, tgdbVersion});
                }
                // Satellite and texture cells are limited to the 3 by 3 degrees around this cell,
                // compared after wrapping. DEM and GDB cells cover the whole requested range.
                if (Math.abs(lat - latDegrees) <= 1 && Math.abs(lon - lonDegrees) <= 1) {
                    short satVersion = sdSatCellsMatrix[l][o];
                    if (satVersion >= 0) {
                        satCells.add(new int[]{lat, lon, satVersion});
                    }
                }
                if (Math.abs(lat - latDegrees) <= 1 && Math.abs(lon - lonDegrees) <= 1) {
                    short texVersion = texCellsMatrix[l][o];
                    if (texVersion >= 0) {
                        texCells.add(new int[]{lat, lon, texVersion});
                    }
                }
            }
        }
        // HD DEM, trail and HD satellite cells come from the 3 by 3 block of thirds around this
        // cell. Thirds wrap at 270 and 540, so latThirds 270 plus 1 becomes -269.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                int lat3 = latThirds + i;
                int lon3 = lonThirds + j;
                if (lat3 > 270) {
                    lat3 -= 540;
                }
                if (lat3 < -270) {
                    lat3 += 540;
                }
                if (lon3 > 540) {
                    lon3 -= 1080;
                }
                if (lon3 < -540) {
                    lon3 += 1080;
                }
                // HD DEM is indexed with offsets 273 and 543, while trails and HD satellite use
                // 270 and 540; each pair must match fillMatrices.
                short hdDemVersion = hdCellsMatrix[lat3 + 273][lon3 + 543];
                if (hdDemVersion >= 0) {
                    hdDemCells.add(new int[]{lat3, lon3, hdDemVersion});
                }
                short trlVersion = trlCellsMatrix[lat3 + 270][lon3 + 540];
                if (trlVersion >= 0) {
                    trlCells.add(new int[]{lat3, lon3, trlVersion});
                }
                short hdSatVersion = hdSatCellsMatrix[lat3 + 270][lon3 + 540];
                if (hdSatVersion >= 0) {
                    hdSatCells.add(new int[]{lat3, lon3, hdSatVersion});
                }
            }
        }

    }

    public int getLatDegrees() {
        return latDegrees;
    }

    public int getLonDegrees() {
        return lonDegrees;
    }

    /**
     * Returns the lower edge of the cell in degrees; latThirds 136 gives 45.333.
     */
    public float getLatitude() {
        return latThirds / 3.0f;
    }

    public float getLongitude() {
        return lonThirds / 3.0f;
    }

    /**
     * Names of the resource files of this geo-cell.
     *
     * @return all files' names
     */
    public List listFileNames(
            short[][] cellsMatrix,
            short[][] hdCellsMatrix,
            short[][] tgdbCellsMatrix,
            short[][] texCellsMatrix,
            short[][] trlCellsMatrix,
            short[][] hdSatCellsMatrix,
            short[][] sdSatCellsMatrix,
            boolean loadHiResDem, boolean loadTerrainTextures, boolean loadTrails, boolean loadSatellites
    ) {
        // The matrices are only read when the lists are rebuilt. While the level stays the same,
        // later calls reuse lists built from whichever matrices were passed at rebuild time.
        synchronized (lock) {
            if (
                    hdDemCells == null ||
                            demCells == null ||
                            PeakVisorApplication.getApp().getRepository().getVicinityLevel() != cacheVersion
            ) {
                loadCells(
                        cellsMatrix,
                        hdCellsMatrix,
                        tgdbCellsMatrix,
                        texCellsMatrix,
                        trlCellsMatrix,
                        hdSatCellsMatrix,
                        sdSatCellsMatrix
                );
            }
            // The order is fixed: DEM and GDB names always come first, then textures, trails, HD
            // DEM, and HD plus standard satellite, each group only when its flag is set.
            ArrayList list = new ArrayList();
            for (int[] cell : demCells) {
                list.add(GeoFileNames.INSTANCE.demFileName(cell[0], cell[1], (short) cell[2]));
            }
            for (int[] cell : gdbCells) {
                list.add(GeoFileNames.INSTANCE.gdbFileName(cell[0], cell[1], (short) cell[2]));
            }
            if (loadTerrainTextures) {
                for (int[] cell : texCells) {
                    list.add(GeoFileNames.INSTANCE.texFileName(cell[0], cell[1], (short) cell[2]));
                }
            }

            if (loadTrails) {
                for (int[] cell : trlCells) {
                    list.add(GeoFileNames.INSTANCE.trlFileName(cell[0], cell[1], (short) cell[2]));
                }
            }
            if (loadHiResDem) {
                for (int[] cell : hdDemCells) {
                    list.add(GeoFileNames.INSTANCE.hdDemFileName(cell[0], cell[1], (short) cell[2]));
                }
            }
            if (loadSatellites) {
                for (int[] cell : hdSatCells) {
                    list.add(GeoFileNames.INSTANCE.hdSatFileName(cell[0], cell[1], (short) cell[2]));
                }
                for (int[] cell : satCells) {
                    list.add(GeoFileNames.INSTANCE.satFileName(cell[0], cell[1], (short) cell[2]));
                }

            }
            return list;
        }
    }

    public int getLatThirds() {
        return latThirds;
    }

    public int getLonThirds() {
        return lonThirds;
    }
}
