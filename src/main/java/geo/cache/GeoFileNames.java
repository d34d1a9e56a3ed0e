/*
 * Converts between cell resource file names and their parts, and loads a list of names into the
 * version matrices that GeoCell scans. The typed name builders delegate to buildFileName with a
 * fixed type tag, extension and postfix for each kind, and formatFileName builds the same layout
 * from a FileInfo. In the other direction, parseFileName turns a name into a FileInfo.
 * fillMatrices uses that to store each file's version at the cell it covers.
 */
package geo.cache;

import bc.p_2;

import java.util.List;

import kc.m_2;

public final class GeoFileNames {
    public static final GeoFileNames INSTANCE = new GeoFileNames();

    private GeoFileNames() {
    }

    /**
     * DEM and HD DEM share extension and postfix and differ only in type tag; likewise the two
     * satellite kinds share heic and fHEIC.
     */
    public final String demFileName(int lat, int lon, short ver) {
        return buildFileName("tDEM", lat, lon, "edem", String.valueOf(ver), "fM2SEP");
    }

    public final String hdDemFileName(int lat, int lon, short ver) {
        return buildFileName("tHDDEM", lat, lon, "edem", String.valueOf(ver), "fM2SEP");
    }

    public final String gdbFileName(int lat, int lon, short ver) {
        return buildFileName("tGDB", lat, lon, "txt", String.valueOf(ver), "fGDB");
    }

    public final String trlFileName(int lat, int lon, short ver) {
        return buildFileName("tTRL", lat, lon, "txt", String.valueOf(ver), "fTRL");
    }

    public final String satFileName(int lat, int lon, short ver) {
        return buildFileName("tSAT", lat, lon, "heic", String.valueOf(ver), "fHEIC");
    }

    public final String texFileName(int lat, int lon, short ver) {
        return buildFileName("tTEX", lat, lon, "bin", String.valueOf(ver), "fDFRAC");
    }

    public final String hdSatFileName(int lat, int lon, short ver) {
        return buildFileName("tHDSAT", lat, lon, "heic", String.valueOf(ver), "fHEIC");
    }

    public static boolean isGdbFile(String name) {
        p_2.i(name, "name");
        return m_2.F(name, "tGDB", false, 2, null);
    }

    public static boolean isHdSatFile(String name) {
        p_2.i(name, "name");
        return m_2.F(name, "tHDSAT", false, 2, null);
    }

    public static boolean isDemFile(String name) {
        p_2.i(name, "name");
        return m_2.F(name, "tDEM", false, 2, null);
    }

    public static boolean isHdDemFile(String name) {
        p_2.i(name, "name");
        return m_2.F(name, "tHDDEM", false, 2, null);
    }

    public static boolean isTrlFile(String name) {
        p_2.i(name, "name");
        return m_2.F(name, "tTRL", false, 2, null);
    }

    public static boolean isSatFile(String name) {
        p_2.i(name, "name");
        return m_2.F(name, "tSAT", false, 2, null);
    }

    public static boolean isTexFile(String name) {
        p_2.i(name, "name");
        return m_2.F(name, "tTEX", false, 2, null);
    }

    /**
     * Produces type_c, then the latitude part, the longitude part, _v, the version, _postfix, '.'
     * and the extension. For tGDB with version 3 this is tGDB_c, the coordinate parts, then
     * _v3_fGDB.txt.7z.
     */
    final public String buildFileName(
            String type, int latitude, int longitude, String extension, String version, String postfix
    ) {
        String lat;
        String lon;
        String fileName;
        p_2.i(type, "type");
        p_2.i(extension, "extension");
        p_2.i(version, "version");
        p_2.i(postfix, "postfix");
        // The sign moves into the hemisphere letter and h0 receives the absolute value, with width
        // 2 for latitude and 3 for longitude. Latitude 0 counts as N and longitude 0 as E.
        if (latitude >= 0) {
            lat = m_2.h0(String.valueOf(latitude), 2, '0');
            lat = new StringBuilder().append('N').append(lat).toString();
        } else {
            lat = m_2.h0(String.valueOf(-latitude), 2, '0');
            lat = new StringBuilder().append('S').append(lat).toString();
        }
        if (longitude >= 0) {
            lon = m_2.h0(String.valueOf(longitude), 3, '0');
            lon = new StringBuilder().append('E').append(lon).toString();
        } else {
            lon = m_2.h0(String.valueOf(-longitude), 3, '0');
            lon = new StringBuilder().append('W').append(lon).toString();
        }

        fileName = type + "_c" + lat + lon + "_v" + version + "_" + postfix + '.' + extension;
        // all types except satellite imagery are stored as .7z archives
        if (p_2.d(type, "tHDSAT") || p_2.d(type, "tSAT")) {
            return fileName;
        }
        return fileName + ".7z";
    }

    /**
     * Follows buildFileName's rules but takes the parts from a FileInfo and writes the version as
     * an int. The hemisphere letters and the .7z exception for tHDSAT and tSAT apply in the same
     * way.
     */
    public static String formatFileName(FileInfo fileName) {
        String lat;
        String lon;
        String str;
        p_2.i(fileName, "fileName");
        if (fileName.getLatitudeValue() >= 0) {
            lat = m_2.h0(String.valueOf(fileName.getLatitudeValue()), 2, '0');
            lat = new StringBuilder().append('N').append(lat).toString();
        } else {
            lat = m_2.h0(String.valueOf(-fileName.getLatitudeValue()), 2, '0');
            lat = new StringBuilder().append('S').append(lat).toString();
        }
        if (fileName.getLongitudeValue() >= 0) {
            lon = m_2.h0(String.valueOf(fileName.getLongitudeValue()), 3, '0');
            lon = new StringBuilder().append('E').append(lon).toString();
        } else {
            lon = m_2.h0(String.valueOf(-fileName.getLongitudeValue()), 3, '0');
            lon = new StringBuilder().append('W').append(lon).toString();
        }

        str = fileName.getTypeName() + "_c" + lat + lon + "_v" + ((int) fileName.getVersionValue()) + "_" + fileName.getPostfix() + '.' + fileName.getExtensionName();

        if (p_2.d(fileName.getTypeName(), "tHDSAT") || p_2.d(fileName.getTypeName(), "tSAT")) {
            return str;
        }
        return str + ".7z";
    }

    /**
     * Writes each file's version into the matrix for its kind; a later duplicate overwrites an
     * earlier one. Cells with no listed file are left untouched, so a caller wanting
     * GeoCell.fillCells to skip them must pre-fill negative values. A zero left in place would be
     * collected as version 0.
     */
    public final void fillMatrices(String[] uniqueFileNames,
                                   short[][] cellsMatrix,
                                   short[][] hdCellsMatrix,
                                   short[][] tgdbCellsMatrix,
                                   short[][] texCellsMatrix,
                                   short[][] trlCellsMatrix,
                                   short[][] hdSatCellsMatrix,
                                   short[][] sdSatCellsMatrix
    ) {
        p_2.i(uniqueFileNames, "resources");
        p_2.i(cellsMatrix, "cellsMatrix");
        p_2.i(hdCellsMatrix, "hdCellsMatrix");
        p_2.i(tgdbCellsMatrix, "tgdbCellsMatrix");
        p_2.i(texCellsMatrix, "texCellsMatrix");
        p_2.i(trlCellsMatrix, "trlCellsMatrix");
        p_2.i(hdSatCellsMatrix, "hdSatCellsMatrix");
        p_2.i(sdSatCellsMatrix, "sdSatCellsMatrix");

        for (String filename : uniqueFileNames) {
            FileInfo parsedFileName = parseFileName(filename);
            String fileType = parsedFileName.getType();
            int lat = parsedFileName.getLatitude();
            int lon = parsedFileName.getLongitude();
            String extension = parsedFileName.getExtension();
            short version = parsedFileName.getVersion();

            // Files whose extension is "empty" are skipped. A name that failed before its type was
            // read keeps type "" and matches no case.
            if (!p_2.d("empty", extension)) {
                switch (fileType) {
                    case "tHDSAT":
                        hdSatCellsMatrix[lat + 270][lon + 540] = version;
                        break;
                    case "tHDDEM":
                        hdCellsMatrix[lat + 273][lon + 543] = version;
                        break;
                    case "tDEM":
                        cellsMatrix[lat + 90][lon + 180] = version;
                        break;
                    case "tGDB":
                        tgdbCellsMatrix[lat + 90][lon + 180] = version;
                        break;
                    case "tSAT":
                        sdSatCellsMatrix[lat + 90][lon + 180] = version;
                        break;
                    case "tTEX":
                        texCellsMatrix[lat + 90][lon + 180] = version;
                        break;
                    case "tTRL":
                        trlCellsMatrix[lat + 270][lon + 540] = version;
                        break;
                }
            }
        }

    }

    /**
     * Takes piece 0 of the name (split around "_") as the type, piece 1 as coordinates, and piece
     * 2 without its first character as the version. Piece 3 is cut at '.' into postfix and
     * extension, so for a name ending .txt.7z the extension is the second piece, txt.
     */
    public static FileInfo parseFileName(String fileName) {
        p_2.i(fileName, "fileName");
        // These defaults stay in any field not reached when parsing throws. The failure is passed
        // to a_2.a.e and swallowed, so callers always get a FileInfo back.
        FileInfo cell = new FileInfo("", 0,0,"", (short)0, "");
        List fileNameSplit = m_2.w0(fileName, new String[]{"_"}, false, 0, 6, null);
        try {
            // coordinates look like cN05E010; a 9 character form has three latitude digits
            String geoCord = (String) fileNameSplit.get(1);
            String substring;
            cell.setType((String) fileNameSplit.get(0));
            substring = ((String) fileNameSplit.get(2)).substring(1);
            p_2.h(substring, "substring(...)");
            cell.setVersion(Short.parseShort(substring));
            List extension = m_2.v0((CharSequence) fileNameSplit.get(3), new char[]{'.'}, false, 0, 6, null);
            cell.setPostfix((String) extension.get(0));
            cell.setExtension((String) extension.get(1));

            // Trace for cN05E010 (length 8): startLon 2 and stopLat 4, so latitude comes from "05"
            // with charAt(1) N, giving 5. Longitude comes from indices 5 to 8, "010", with
            // charAt(4) E, giving 10. Any letter other than N or E makes the value negative.
            int startLon = geoCord.length() == 9 ? 3 : 2;
            int stopLat = 2+startLon;
            substring = geoCord.substring(2, stopLat);
            p_2.h(substring, "substring(...)");
            cell.setLatitude(Integer.parseInt(substring) * (geoCord.charAt(1) == 'N' ? 1 : -1));

            int startLon2 = startLon+3;
            substring = geoCord.substring(startLon2, startLon2 + 3);
            p_2.h(substring, "substring(...)");
            cell.setLongitude(Integer.parseInt(substring) * (geoCord.charAt(stopLat) == 'E' ? 1 : -1));
        } catch (Exception e) {
            ae.a_2.a.e(new Exception("parsing failed: " + fileName));
        }
        return cell;
    }


    /**
     * Holds the parts of a parsed name. equals compares all six fields, so names that differ only
     * in postfix or extension are distinct.
     */
    public static final class FileInfo {
        private String type;
        private int latitude;
        private int longitude;
        private String extension;
        private short version;
        private String postfix;

        public FileInfo(String cellType, int cellLatitude, int cellLongitude, String cellExtension, short cellVersion, String cellPostfix) {
            p_2.i(cellType, "type");
            p_2.i(cellExtension, "extension");
            p_2.i(cellPostfix, "postfix");
            this.type = cellType;
            this.latitude = cellLatitude;
            this.longitude = cellLongitude;
            this.extension = cellExtension;
            this.version = cellVersion;
            this.postfix = cellPostfix;
        }

        final public void setType(String cellType) {
            p_2.i(cellType, "<set-?>");
            this.type = cellType;
        }

        final public void setLatitude(int cellLatitude) {
            this.latitude = cellLatitude;
        }

        final public void setLongitude(int cellLongitude) {
            this.longitude = cellLongitude;
        }

        final public void setExtension(String cellExtension) {
            p_2.i(cellExtension, "<set-?>");
            this.extension = cellExtension;
        }

        final public void setVersion(short cellVersion) {
            this.version = cellVersion;
        }

        final public void setPostfix(String cellPostfix) {
            p_2.i(cellPostfix, "<set-?>");
            this.postfix = cellPostfix;
        }

        final public String getType() {
            return this.type;
        }

        final public int getLatitude() {
            return this.latitude;
        }

        final public int getLongitude() {
            return this.longitude;
        }

        final public String getExtension() {
            return this.extension;
        }

        final public short getVersion() {
            return this.version;
        }


        final public String toString() {
            return "File(type=" + type + ", latitude=" + latitude + ", longitude=" + longitude + ", extension=" + extension + ", version=" + (int) version + ", postfix=" + postfix + ')';
        }


        @Override
        final public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileInfo)) {
                return false;
            }
            FileInfo geometryCell = (FileInfo) obj;
            if (!p_2.d(this.type, geometryCell.type)) {
                return false;
            }
            if (this.latitude != geometryCell.latitude) {
                return false;
            }
            if (this.longitude != geometryCell.longitude) {
                return false;
            }
            if (!p_2.d(this.extension, geometryCell.extension)) {
                return false;
            }
            if (this.version != geometryCell.version) {
                return false;
            }
            return p_2.d(this.postfix, geometryCell.postfix);
        }

        @Override
        public int hashCode() {
            // Combines the same six fields equals compares, with multiplier 31, so equal objects
            // hash alike.
            return ((((type.hashCode() * 31 + Integer.hashCode(latitude)) * 31 + Integer.hashCode(longitude)) * 31
                    + extension.hashCode()) * 31 + Short.hashCode(version)) * 31 + postfix.hashCode();
        }

        final public String getPostfix() {
            return this.postfix;
        }

        /**
         * The getters ending in Name and Value return the same fields as the plain getters.
         */
        final public String getTypeName() {
            return type;
        }

        final public String getExtensionName() {
            return extension;
        }

        final public int getLatitudeValue() {
            return latitude;
        }

        final public int getLongitudeValue() {
            return longitude;
        }

        final public short getVersionValue() {
            return version;
        }

    }


}
