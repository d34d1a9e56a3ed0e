/*
 * Stores a Trail in a text file in the counters cache directory and reads it back. The file has
 * three sections in order: a "#metadata\tv1" header followed by tab-separated key:value fields; a
 * track section (written as "#gpx\tv1" plus GPX XML, and also read as "#tracked", "#routed" or
 * "#garmin"); and an optional "#altitudesCache\tv1" line of tab-separated floats. createTrail and
 * writeTrailFile build a whole file from a Trail, and loadTrail uses splitSections to cut a stream
 * into the three sections and fill the Trail from them. updateAltitudes and updateMetadata rewrite
 * one section and copy the other sections back as read. A trail that has only a points file is
 * first migrated through createTrail.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.xmlpull.v1.XmlPullParserException;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.tracking.GarminTrack;
import tips.routes.peakvisor.tracking.Sample;

import app.media.DateUtils;
import app.media.Logger;
import app.vicinity.GeoResourcesRepository;
import com.google.gson.Gson;
import reporting.CrashLogger;
import tracking.Gpx;
import tracking.GpxParser;
import tracking.Metadata;
import tracking.PointList;
import tracking.RouteSnapshot;
import tracking.TrailSummary;
import tracking.RouteEntry;

public abstract class TrailFileKt {
    /**
     * Only produces a name in the same form writeTrailFile uses; no file is created.
     */
    public static final String newFileName() {
        return generateFileName();
    }

    /**
     * Writes the metadata, track and altitudes sections in that order, which is the order
     * splitSections expects, and returns the file name. It reuses the trail's samplesFile name
     * when that is set, so an existing file is overwritten. On any failure the partial file is
     * deleted, the error is logged and the original exception is rethrown unwrapped, even a
     * checked one.
     */
    public static final String writeTrailFile(Trail trail) {
        File trailFile;
        Intrinsics.checkNotNullParameter(trail, "<this>");
        trailFile = null;
        try {
            File sourceFolder = new File(GeoResourcesRepository.Companion.getCountersCacheDir());
            sourceFolder.mkdirs();

            String fileName;
            // An empty name is treated the same as no name, so a fresh one is generated.
            if (trail.getSamplesFile() != null && trail.getSamplesFile().length() != 0) {
                fileName = trail.getSamplesFile();
                Intrinsics.checkNotNull(fileName);
            } else {
                fileName = generateFileName();
            }

            trailFile = new File(sourceFolder, fileName);

            // try-with-resources closes the stream before the return and before the catch block
            // tries to delete the file.
            try (final FileOutputStream ostream = new FileOutputStream(trailFile)) {
            writeMetadata(ostream, trail);
            writeGpxSection(ostream, trail);

            List altitudes = trail.getAltitudes();
            // A null list writes no altitudes section, and an empty list only logs (see
            // writeAltitudesCache), so in both cases the file ends after the track section.
            if (altitudes != null) {
                writeAltitudesCache(ostream, altitudes);
            }

            }

            return fileName;
        } catch (Exception e) {
            //don't leave an uncompleted trail file behind
            if (trailFile != null && trailFile.exists()) {
                boolean isDeleted = trailFile.delete();
                Logger.instance.info("TrailFile", "delete uncompleted trail file " + isDeleted);
            }
            CrashLogger.logTree.error(new Throwable("can't create a trail file", e));
            // sneakyThrow itself throws; the throw keyword here only tells the compiler that the
            // block does not fall through.
            throw sneakyThrow(e);
        }
    }

    /**
     * Produces the header line followed by one line holding every field as "key:value\t", ending
     * with "\t\n". parseMetadata trims that trailing tab away, splits fields on tabs and reads
     * keys back through TrailColumn.Companion.fromKey. Values therefore must not contain a tab or
     * newline, but a ':' is allowed.
     */
    public static final String buildMetadataSection(Trail trail) {
        Intrinsics.checkNotNullParameter(trail, "<this>");
        String metadataStr = "";
        metadataStr += "#metadata\tv1" + "\n";
        String uuid = trail.getUuid();
        // Uuid, both hashes and dateAdded must be set, because these checks throw on null;
        // createTrail fills all four before writing.
        Intrinsics.checkNotNull(uuid);
        metadataStr += formatField(TrailColumn.Uuid.toString(), uuid);
        String metadataHash = trail.getFormattedMetadataHash();
        Intrinsics.checkNotNull(metadataHash);
        metadataStr += formatField(TrailColumn.MetadataHash.toString(), metadataHash);
        String rawSampleHash = trail.getFormattedRawSampleHash();
        Intrinsics.checkNotNull(rawSampleHash);
        metadataStr += formatField(TrailColumn.RawSamplesHash.toString(), rawSampleHash);
        // The name is not checked, so a null name is written as the text "null" by string
        // concatenation.
        metadataStr += formatField(TrailColumn.Name.toString(), trail.getTrailName());
        // parseMetadata makes the trail visible only when it reads back exactly "1".
        metadataStr += formatField(TrailColumn.Visible.toString(), trail.isVisible() ? "1" : "0");

        // The trim bounds are written only as a pair; if either one is null, both are left out and
        // reading keeps the trail's current values.
        if (trail.getTrimmedFrom() != null && trail.getTrimmedTo() != null) {
            String trimmedFrom = trail.getFormattedTrimmedFrom();
            Intrinsics.checkNotNull(trimmedFrom);
            metadataStr += formatField(TrailColumn.TrimmedFrom.toString(), trimmedFrom);
            String trimmedTo = trail.getFormattedTrimmedTo();
            Intrinsics.checkNotNull(trimmedTo);
            metadataStr += formatField(TrailColumn.TrimmedTo.toString(), trimmedTo);
        }

        String dateAdded = trail.getFormattedDateAdded();
        Intrinsics.checkNotNull(dateAdded);
        metadataStr += formatField(TrailColumn.DateAdded.toString(), dateAdded);
        metadataStr += "\n";

        return metadataStr;
    }

    /**
     * Puts every trail point, in order, into a single segment of a single track. The file name of
     * the GPX metadata is the trail name. The section is the header line, the serialized XML and a
     * closing newline.
     */
    public static final String buildGpxSection(Trail trail) {
        Intrinsics.checkNotNullParameter(trail, "<this>");
        final Gpx gpx = new Gpx(null, null, null, null, null, null, 63, null);
        Metadata metadata = gpx.getMetadata();
        Intrinsics.checkNotNull(metadata);
        metadata.setName(trail.getTrailName());

        gpx.setTracks(new ArrayList());
        final RouteSnapshot route = new RouteSnapshot();
        route.setTrackSegments(new ArrayList());
        final ArrayList points = new ArrayList();
        List trailPoints = trail.getPoints();
        if (trailPoints != null) {
            Iterator it = trailPoints.iterator();
            while (it.hasNext()) {
                Point point = (Point) it.next();
                TrailSummary gpxPoint = new TrailSummary();
                gpxPoint.setAccuracy(point.getAccuracy());
                gpxPoint.setElevation(point.getAltitude());
                Number time = point.getTime();
                // Point times are in seconds, and a Date takes milliseconds, so a time of 90
                // becomes 90000 ms; parseGpx divides by 1000 to undo this. A null time stays null.
                gpxPoint.setTime(time != null ? new Date(time.longValue() * 1000) : null);
                gpxPoint.setLatitude(point.getLatitude());
                gpxPoint.setLongitude(point.getLongitude());

                points.add(gpxPoint);
            }
        }

        // A trail with no points still gets one empty segment; parseGpx then finds no track points
        // and tries its fallbacks.
        final PointList pointList = new PointList(points);

        List routePoints = route.getTrackSegments();
        Intrinsics.checkNotNull(routePoints);
        routePoints.add(pointList);
        List tracks = gpx.getTracks();
        Intrinsics.checkNotNull(tracks);
        tracks.add(route);


        String gpxXmlStr = new GpxParser().serialize(gpx);
        String gpxStr = "";
        gpxStr += "#gpx\tv1" + "\n";
        gpxStr += gpxXmlStr + "\n";

        return gpxStr;
    }

    /**
     * The name is "trail_" + timestamp + "_rnd9" + a random int from a generator seeded with the
     * current milliseconds. nextInt can be negative, so a draw of 12345 gives "_rnd912345" and a
     * draw of -42 gives "_rnd9-42".
     */
    private static String generateFileName() {
        String timestamp = DateUtils.instance.timestampNow();
        Random random = RandomKt.Random(System.currentTimeMillis());
        Object[] args = new Object[]{random.nextInt()};
        String prefix = String.format("9%d", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(prefix, "format(...)");
        return "trail_" + timestamp + "_rnd" + prefix + ".trail";
    }

    /**
     * Returns the raw track section of the trail's file, header line included, without parsing it.
     * Every exception, checked or not, reaches the caller unwrapped even though none is declared.
     */
    public static final String readGpxSection(Trail trail) {
        try {
            Intrinsics.checkNotNullParameter(trail, "<this>");

            // Empty and null samplesFile names both count as "no file".
            if (trail.getSamplesFile() == null || trail.getSamplesFile().length() == 0) {
                Throwable e = new Throwable("Can't update trail file. I doesn't exist");
                CrashLogger.logTree.error(e);
                throw e;
            }

            String sourceFolder = GeoResourcesRepository.Companion.getCountersCacheDir();
            String samplesFile = trail.getSamplesFile();
            Intrinsics.checkNotNull(samplesFile);
            final File trailFile = new File(sourceFolder, samplesFile);
            if (trailFile.exists() == false) {
                throw new DatabaseException("Can't find file");
            }
            // splitSections reads the whole stream and closes it; index 1 is the track section.
            return splitSections(new FileInputStream(trailFile))[1];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns {metadata, track section, altitudes}; the altitudes entry is "" when absent. Every
     * line before the first line starting with a track header counts as metadata. The rest of the
     * stream, that header line included, is split at line-start '#'. Throws DatabaseException when
     * metadata does not start with "#metadata" or when no track section follows it.
     */
    private static String[] splitSections(InputStream inputStream) throws IOException, DatabaseException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        String metadata = "", gpxAndTrack = "", altitudes = "";
        String line = reader.readLine();
        while (line != null && !line.startsWith("#gpx") && !line.startsWith("#tracked") && !line.startsWith("#routed") && !line.startsWith("#garmin")) {
            metadata += line + "\n";
            line = reader.readLine();
        }

        // When no header line is found, line is null and the text starts with "null\n". The split
        // then yields a single element, so the check below throws.
        String gpxSections = line + "\n";

        gpxSections += TextStreamsKt.readText(reader);
        inputStream.close();

        String trimGpx = StringsKt.trim(gpxSections).toString();
        // The trimmed text starts with '#', so element 0 of the split is empty. The track section
        // is element 1 and an altitudes section, if any, is element 2. Each element has lost its
        // leading '#', which is put back below. Only a '#' that starts a line splits.
        List gpxSectionsList = Arrays.asList(trimGpx.split("(?m)^#", -1));

        // The metadata check runs only after the whole stream has been read.
        if (!StringsKt.startsWith(metadata, "#metadata", false)) {
            throw new DatabaseException("Expected #metadata but was " + StringsKt.trimEnd(metadata));
        }

        // This requires the second element to start with one of the four track headers; the
        // grouping still amounts to "none of the four matches".
        if (gpxSectionsList.size() <= 1 ||
                (!StringsKt.startsWith((String) gpxSectionsList.get(1), "gpx", false) &&
                        !StringsKt.startsWith((String) gpxSectionsList.get(1), "tracked", false) &&
                        !StringsKt.startsWith((String) gpxSectionsList.get(1), "routed", false)) &&
                        !StringsKt.startsWith((String) gpxSectionsList.get(1), "garmin", false)) {
            throw new DatabaseException("Expected gpx or tracked or routed but was " + StringsKt.trimEnd((CharSequence) (gpxSectionsList.size() > 1 ? gpxSectionsList.get(1) : "")));
        } else {
            gpxAndTrack = "#" + gpxSectionsList.get(1);
        }

        // Only a third section starting with "altitudes" is kept. Any other third section, and
        // everything after it, is dropped from the result.
        if (gpxSectionsList.size() > 2 && StringsKt.startsWith((String) gpxSectionsList.get(2), "altitudes", false) == true) {
            altitudes = "#" + gpxSectionsList.get(2);
        }

        return new String[]{metadata, gpxAndTrack, altitudes};
    }

    /**
     * Example: formatField("k", "v") gives "k:v\t".
     */
    private static String formatField(String key, String value) {
        return key + ":" + value + "\t";
    }

    /**
     * Gives the trail a new random UUID, replacing any existing one, and writes its file. It then
     * attaches the file to the trail and saves the trail through the trail DAO. The UUID,
     * dateAdded and hash steps come first because buildMetadataSection requires those values to be
     * non-null.
     */
    public static final void createTrail(Trail trail) {
        Intrinsics.checkNotNullParameter(trail, "<this>");

        trail.setUuid(UUID.randomUUID().toString());

        if (trail.getDateAdded() == null) {
            // Without a date, the original id, converted to double, is used as dateAdded.
            trail.setDateAdded((double) trail.getOriginalId());
        }

        // Both hashes are the current time in seconds with a fraction, so 1500 ms gives 1.5.
        trail.setMetadataHash((double) System.currentTimeMillis() / 1000);
        trail.setRawSampleHash((double) System.currentTimeMillis() / 1000);

        String trailFileName = writeTrailFile(trail);
        // The file is written before the DAO save, so the saved record already names a written
        // file.
        trail.loadSamples(trailFileName);
        trail.loadAltitudesCached(null);
        // Clearing pointsFile keeps updateAltitudes and updateMetadata from starting this
        // migration again for the same trail.
        trail.setPointsFile(null);

        PeakVisorApplication.Companion.getInstance().getTrailDao().saveTrail(trail, false, false);
    }

    /**
     * Example: "#altitudesCache\tv1\n1.0\t2.5" gives [1.0, 2.5]. The header name is compared after
     * trimming and ignoring case, but the version must be exactly "v1". Any failure returns null
     * instead of throwing: a wrong header or version, a header with no tab, a non-float value, or
     * an empty value line (it splits to [""]).
     */
    public static final List parseAltitudesCache(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        try {
            // With no newline, both the data and the header become the whole string, so the values
            // fail to parse and null is returned.
            String data = StringsKt.substringAfter(string, "\n", string);
            String header = StringsKt.substringBefore(string, "\n", string);
            List columnsList = StringsKt.split(header, new String[]{"\t"}, false, 0);
            String version = "";
            String headerName = StringsKt.trim((String) columnsList.get(0)).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(headerName, "toLowerCase(...)");
            String expectedName = StringsKt.trim("#altitudesCache").toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(expectedName, "toLowerCase(...)");
            if (Intrinsics.areEqual(headerName, expectedName)) {
                version = (String) columnsList.get(1);
            } else {
                // With a wrong header, version stays "", so the unsupported-version error below is
                // also logged.
                CrashLogger.logTree.info(string + " " + columnsList.get(0));
                CrashLogger.logTree.error(new DatabaseException("Can't parse version"));
            }

            if (Intrinsics.areEqual(version, "v1")) {
                List dataList = StringsKt.split(StringsKt.trim(data).toString(), new String[]{"\t"}, false, 0);
                List values = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataList, 10));

                for (Object item : dataList) {
                    String it = (String) item;
                    Float fl = Float.parseFloat(it);
                    values.add(fl);
                }
                return CollectionsKt.toList(values);
            } else {
                CrashLogger.logTree.error(new DatabaseException("Unsupported altitudes version: " + version));
            }

        } catch (Exception e) {
            CrashLogger.logTree.debug("can't parse altitudesCache " + string.length() + " ");
        }

        return null;
    }

    /**
     * Fills the trail from a whole trail file. The metadata is parsed into the trail only when
     * shouldSkipMetadata is true; otherwise the trail keeps its current metadata fields. The track
     * type and points are always replaced. Altitudes are replaced only when an altitudes section
     * is present, and otherwise keep their current values.
     */
    public static final void loadTrail(Trail trail, InputStream inputStream, boolean shouldSkipMetadata) throws IOException, ParseException, XmlPullParserException, DatabaseException {
        Intrinsics.checkNotNullParameter(trail, "<this>");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        // splitSections has already thrown for the header cases checked below, and it closes
        // inputStream after reading it.
        String[] sections = splitSections(inputStream);
        if (sections == null || !StringsKt.startsWith(sections[0], "#metadata", false)) {
            throw new DatabaseException("Expected #metadata but was " + StringsKt.trimEnd(sections[0]));
        } else {
            if (shouldSkipMetadata == true) {
                parseMetadata(trail, sections[0]);
            }
            if (sections.length <= 1 ||
                    (!StringsKt.startsWith(sections[1], "#gpx", false) &&
                            !StringsKt.startsWith(sections[1], "#tracked", false) &&
                            !StringsKt.startsWith(sections[1], "#routed", false)) &&
                            !StringsKt.startsWith(sections[1], "#garmin", false)) {
                throw new DatabaseException("Expected gpx or tracked but was " + StringsKt.trimEnd(sections[1]));
            }

            parseTrackSection(trail, sections[1]);
            // This prefix check is looser than the exact "#altitudesCache" header that
            // parseAltitudesCache requires; a mismatch there sets altitudes to null.
            if (sections.length > 2 && StringsKt.startsWith(sections[2], "#altitudes", false)) {
                trail.setAltitudes(parseAltitudesCache(sections[2]));
            }
        }
    }

    /**
     * The first line must be "#metadata" (trimmed, any case) followed by a tab and exactly "v1".
     * Each tab-separated field on the remaining text is applied in file order, so if a key
     * repeats, the last value wins; keys that are absent leave the trail unchanged. Every failure,
     * including the DatabaseExceptions thrown inside, comes out wrapped as "Parsing exception".
     */
    public static final void parseMetadata(Trail trail, String string) throws DatabaseException {
        Intrinsics.checkNotNullParameter(trail, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");

        try {
            // The third argument is the value returned when there is no newline; in that case the
            // data and the header are both the whole string.
            String data = StringsKt.substringAfter(string, "\n", string);
            List fieldList = StringsKt.split(StringsKt.trim(data).toString(), new String[]{"\t"}, false, 0);
            String header = StringsKt.substringBefore(string, "\n", string);
            List columnsList = StringsKt.split(header, new String[]{"\t"}, false, 0);
            String headerName = StringsKt.trim((String) columnsList.get(0)).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(headerName, "toLowerCase(...)");
            if (!Intrinsics.areEqual(headerName, "#metadata")) {
                throw new DatabaseException("Can't parse version");
            } else {
                String version = (String) columnsList.get(1);
                if (!Intrinsics.areEqual(version, "v1")) {
                    throw new DatabaseException("Unsupported metadata version: " + version);
                } else {
                    Iterator fieldIterator = fieldList.iterator();

                    while (fieldIterator.hasNext()) {
                        String field = (String) fieldIterator.next();
                        // split only at the first ':' so that values may contain ':'
                        List propertiesList = StringsKt.split(StringsKt.trim(field).toString(), new String[]{":"}, false, 2);
                        // Empty fields, such as one between two adjacent tabs, are skipped.
                        if (((CharSequence) propertiesList.get(0)).length() > 0) {
                            TrailColumn property = TrailColumn.Companion.fromKey(StringsKt.trim((String) propertiesList.get(0)).toString());
                            if (property == null) {
                                throw new DatabaseException("Unexpected property: " + propertiesList.get(0));
                            }

                            // A field with no ':' has only one element, so get(1) throws and is
                            // wrapped below. A key that fromKey accepts but that has no case here
                            // reaches default and fails.
                            switch (property) {
                                case Visible: {
                                    trail.setVisible(Intrinsics.areEqual(StringsKt.trim((String) propertiesList.get(1)).toString(), "1"));
                                    break;
                                }
                                case Uuid: {
                                    trail.setUuid(StringsKt.trim((String) propertiesList.get(1)).toString());
                                    break;
                                }
                                case MetadataHash: {
                                    // A comma is accepted as the decimal separator, so "12,5"
                                    // parses as 12.5.
                                    trail.setMetadataHash(Double.parseDouble(StringsKt.replace(StringsKt.trim((String) propertiesList.get(1)).toString(), ",", ".", false)));
                                    break;
                                }
                                case RawSamplesHash: {
                                    trail.setRawSampleHash(Double.parseDouble(StringsKt.replace(StringsKt.trim((String) propertiesList.get(1)).toString(), ",", ".", false)));
                                    break;
                                }
                                case Name: {
                                    trail.setTrailName(StringsKt.trim((String) propertiesList.get(1)).toString());
                                    break;
                                }
                                case TrimmedFrom: {
                                    trail.setTrimmedFrom(Float.parseFloat(StringsKt.replace(StringsKt.trim((String) propertiesList.get(1)).toString(), ",", ".", false)));
                                    break;
                                }
                                case TrimmedTo: {
                                    trail.setTrimmedTo(Float.parseFloat(StringsKt.replace(StringsKt.trim((String) propertiesList.get(1)).toString(), ",", ".", false)));
                                    break;
                                }
                                case DateAdded: {
                                    trail.setDateAdded(Double.parseDouble(StringsKt.replace(StringsKt.trim((String) propertiesList.get(1)).toString(), ",", ".", false)));
                                    break;
                                }
                                default: {
                                    throw new DatabaseException("Unexpected property: " + propertiesList.get(0));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new DatabaseException("Parsing exception", e);
        }
    }

    /**
     * The first line gives the type (its first tab column, trimmed and lower-cased) and the
     * version (its second column); the text after that line is the payload. The type is stored on
     * the trail before dispatch, so an unsupported type still stays set when the exception is
     * thrown. A known type with no tab in its header makes get(1) throw IndexOutOfBoundsException
     * rather than DatabaseException.
     */
    public static final void parseTrackSection(Trail trail, String string) throws IOException, ParseException, XmlPullParserException, DatabaseException {
        Intrinsics.checkNotNullParameter(trail, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        String header = StringsKt.substringBefore(string, "\n", string);
        List formatList = StringsKt.split(header, new String[]{"\t"}, false, 0);
        String data = StringsKt.substringAfter(string, "\n", string);
        String type = StringsKt.trim((String) formatList.get(0)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
        trail.setType(type);

        List points;
        switch (trail.getType()) {
            case "#garmin":
                points = parseGarminSamples((String) formatList.get(1), data);
                break;
            case "#tracked":
                points = parseTrackPoints((String) formatList.get(1), data);
                break;
            case "#routed":
                points = parseTrackPoints((String) formatList.get(1), data);
                break;
            case "#gpx":
                points = parseGpx((String) formatList.get(1), data);
                break;
            default:
                throw new DatabaseException("Unsupported file type " + formatList.get(0));
        }

        trail.setPoints(points);
    }

    /**
     * The payload is JSON parsed by Gson into a GarminTrack. Each sample becomes a Point whose
     * time is already in seconds, whose fourth value is 0 and whose speed, accuracy and bearing
     * are null. Gson returns null for empty input, so an empty payload fails at getSamples.
     */
    private static List parseGarminSamples(String version, String data) throws DatabaseException {
        String normalizedVersion = StringsKt.trim(version).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedVersion, "toLowerCase(...)");
        if (!Intrinsics.areEqual(normalizedVersion, "v1")) {
            throw new DatabaseException("Unsupported tracking version " + version);
        } else {
            ArrayList list = new ArrayList();

            GarminTrack track = new Gson().fromJson(data, GarminTrack.class);

            List samples = track.getSamples();
            for (Iterator sampleIterator = samples.iterator(); sampleIterator.hasNext(); ) {
                Sample point = (Sample) sampleIterator.next();
                double latitude = point.getLatitudeInDegree();
                double longitude = point.getLongitudeInDegree();
                double altitude = point.getElevationInMeters();
                long time = point.getStartTimeInSeconds();
                list.add(new tips.routes.peakvisor.model.source.roomdatabase.Point(latitude, longitude, altitude, 0.0F, time, null, null, null));
            }

            // The list is returned inside a synchronized wrapper, as in the other point parsers.
            return Collections.synchronizedList(list);
        }
    }

    /**
     * Collects points from every segment of every track in document order. When there are none, it
     * falls back to waypoints and then to route points. An empty result is only logged; it is
     * returned, not thrown.
     */
    private static List parseGpx(String pointsVersion, String data) throws IOException, ParseException, XmlPullParserException, DatabaseException {
        String version = StringsKt.trim(pointsVersion).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(version, "toLowerCase(...)");
        if (!Intrinsics.areEqual(version, "v1")) {
            throw new DatabaseException("Unsupported gpx version " + pointsVersion);
        } else {
            List list = new ArrayList();

            Gpx gpx = new GpxParser().parse(data);
            List tracks = gpx.getTracks();
            if (tracks != null) {
                for (Iterator trackIterator = tracks.iterator(); trackIterator.hasNext(); ) {
                    RouteSnapshot track = (RouteSnapshot) trackIterator.next();

                    List segments = track.getTrackSegments();
                    if (segments != null) {
                        Iterator segmentIterator = segments.iterator();

                        while (segmentIterator.hasNext()) {
                            PointList segment = (PointList) segmentIterator.next();

                            Iterator pointIterator = segment.getTrackPoints().iterator();

                            while (pointIterator.hasNext()) {
                                TrailSummary point = (TrailSummary) pointIterator.next();
                                Date time;
                                // Integer division turns milliseconds into whole seconds, so 90500
                                // ms gives 90.
                                list.add(new tips.routes.peakvisor.model.source.roomdatabase.Point(point.getLatitude(), point.getLongitude(), point.getElevation(), point.getAccuracy(),
                                        (time = point.getTime()) != null ? Long.valueOf(time.getTime() / 1000) : null, null, null, null));
                            }
                        }
                    }
                }
            }

            if (list.isEmpty()) {
                // no track points: fall back to waypoints, then to route points
                if (gpx.getWayPoints().size() > 1) {
                    Logger.instance.info("TrailFile", "GPX has waypoints");
                    List wayPoints = gpx.getWayPoints();

                    for (Iterator wayPointIterator = wayPoints.iterator(); wayPointIterator.hasNext(); ) {
                        TrailSummary wayPoint = (TrailSummary) wayPointIterator.next();

                        Date time;
                        list.add(new tips.routes.peakvisor.model.source.roomdatabase.Point(wayPoint.getLatitude(), wayPoint.getLongitude(), wayPoint.getElevation(), wayPoint.getAccuracy(),
                                (time = wayPoint.getTime()) != null ? Long.valueOf(time.getTime() / 1000) : null, null, null, null));
                    }
                } else {
                    RouteEntry routes;
                    int size;
                    // The size is 0 when the route or its point list is null, so both cases fall
                    // through to the error log.
                    if ((routes = gpx.getRoute()) != null) {
                        List routePoints = routes.getRoutePoints();
                        if (routePoints != null) {
                            size = routePoints.size();
                        } else {
                            size = 0;
                        }
                    } else {
                        size = 0;
                    }

                    if (size > 0) {
                        Logger.instance.info("TrailFile", "GPX has route");
                        routes = gpx.getRoute();
                        if (routes != null) {
                            List routePoints = routes.getRoutePoints();
                            if (routePoints != null) {
                                Iterator routePointIterator = routePoints.iterator();
                                while (routePointIterator.hasNext()) {
                                    TrailSummary element = (TrailSummary) routePointIterator.next();

                                    Date time;
                                    list.add(new tips.routes.peakvisor.model.source.roomdatabase.Point(element.getLatitude(), element.getLongitude(), element.getElevation(), element.getAccuracy(),
                                            (time = element.getTime()) != null ? Long.valueOf(time.getTime() / 1000) : null, null, null, null));
                                }
                            }
                        }
                    } else {
                        // When this branch runs, the empty-list check below logs a second error as
                        // well.
                        CrashLogger.logTree.error(new Throwable("Reading points failed. Trail is probably empty"));
                    }
                }

            }

            if (list.isEmpty()) {
                CrashLogger.logTree.error(new Throwable("Trail is probably empty"));
            }

            return Collections.synchronizedList(list);
        }
    }

    /**
     * Each line is one point with at least seven tab-separated columns: latitude, longitude,
     * altitude, time, speed, accuracy, bearing. Extra columns are ignored, and fewer make get()
     * throw. Unlike metadata, numbers must use '.', and an empty payload fails because it splits
     * to [""].
     */
    private static List parseTrackPoints(String pointsVersion, String data) throws DatabaseException {
        String version = StringsKt.trim(pointsVersion).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(version, "toLowerCase(...)");
        if (!Intrinsics.areEqual(version, "v1")) {
            throw new DatabaseException("Unsupported tracking version " + pointsVersion);
        } else {

            List list = new ArrayList();
            String trimmedData = StringsKt.trim(data).toString();
            List pointsList = StringsKt.split(trimmedData, new String[]{"\n"}, false, 0);
            Iterator pointIterator = pointsList.iterator();

            while (pointIterator.hasNext()) {
                String pstr = (String) pointIterator.next();

                List fieldList = StringsKt.split(pstr, new String[]{"\t"}, false, 0);

                double latitude = Double.parseDouble((String) fieldList.get(0));
                double longitude = Double.parseDouble((String) fieldList.get(1));
                double altitude = Double.parseDouble((String) fieldList.get(2));
                // The time is parsed as a double and truncated toward zero, so "90.7" becomes 90.
                long time = (long) Double.parseDouble((String) fieldList.get(3));
                float speed = Float.parseFloat((String) fieldList.get(4));
                float accuracy = Float.parseFloat((String) fieldList.get(5));
                float bearing = Float.parseFloat((String) fieldList.get(6));
                list.add(new tips.routes.peakvisor.model.source.roomdatabase.Point(latitude, longitude, altitude,
                        0.0F, time, speed, accuracy, bearing));
            }

            return Collections.synchronizedList(list);
        }
    }

    /**
     * Rewrites the trail's file with its metadata and track text exactly as read, and replaces the
     * altitudes section with the trail's current list. A null or empty list removes that section.
     * A missing file throws DatabaseException; updateMetadata only logs in that case.
     */
    public static final void updateAltitudes(Trail trail) throws IOException, DatabaseException {
        Intrinsics.checkNotNullParameter(trail, "<this>");
        Logger.instance.info("TrailFile", "Update only altitudes section in the file");

        if (trail.getSamplesFile() == null || trail.getSamplesFile().length() == 0) {
            // With neither a samples nor a points file there is nothing to update, so the method
            // only logs.
            if (trail.getPointsFile() == null || trail.getPointsFile().length() == 0) {
                CrashLogger.logTree.error(new Throwable("Can't update trail file. I doesn't exist"));
                return;
            }

            Logger.instance.info("TrailFile", "Try to migrate trail from deprecated storage");
            //try to migrate to new format
            createTrail(trail);
            // The recursion ends after at most one more call. createTrail clears pointsFile, so
            // the second call either finds the samples file or stops at the log-only branch above.
            updateAltitudes(trail);
            return;
        }

        String sourceFolder = GeoResourcesRepository.Companion.getCountersCacheDir();
        String samplesFile = trail.getSamplesFile();
        Intrinsics.checkNotNull(samplesFile);
        final File trailFile = new File(sourceFolder, samplesFile);
        if (trailFile.exists() == false) {
            throw new DatabaseException("Can't find file");
        }

        // The file must be read completely, and the reader closed, before the FileOutputStream
        // below truncates it; in the other order the sections would be read from an empty file.
        String[] sections = splitSections(new FileInputStream(trailFile));

        // sections[1] ends with the newline that came before the next '#', or is followed by
        // nothing. writeAltitudesCache starts with its own newline either way.
        try (final FileOutputStream ostream = new FileOutputStream(trailFile)) {
        byte[] bytes = sections[0].getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ostream.write(bytes);
        bytes = sections[1].getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ostream.write(bytes);

        List altitudes = trail.getAltitudes();
        if (altitudes != null) {
            writeAltitudesCache(ostream, altitudes);
        }

        }
    }

    public static final void updateMetadata(Trail trail) throws IOException, DatabaseException {
        Intrinsics.checkNotNullParameter(trail, "<this>");
        Logger.instance.info("TrailFile", "Update only metadata section in the file");
        // Same migration path as updateAltitudes: createTrail clears pointsFile, so the recursive
        // call cannot migrate again.
        if (trail.getSamplesFile() == null || trail.getSamplesFile().length() == 0) {
            if (trail.getPointsFile() == null || trail.getPointsFile().length() == 0) {
                CrashLogger.logTree.error(new Throwable("Can't update trail file. I doesn't exist"));
            } else {
                Logger.instance.info("TrailFile", "Try to migrate trail from deprecated storage");
                //try to migrate to new format
                createTrail(trail);
                updateMetadata(trail);
            }

        } else {
            String sourceFolder = GeoResourcesRepository.Companion.getCountersCacheDir();
            String samplesFile = trail.getSamplesFile();
            Intrinsics.checkNotNull(samplesFile);
            final File trailFile = new File(sourceFolder, samplesFile);
            if (trailFile.exists() == false) {
                CrashLogger.logTree.error(new DatabaseException("Can't find file"));
            } else {
                // As in updateAltitudes, the old content is fully read before the output stream
                // empties the file.
                String[] sections = splitSections(new FileInputStream(trailFile));

                // Fresh metadata is built from the trail, while the track and altitudes text is
                // copied back as read.
                try (final FileOutputStream ostream = new FileOutputStream(trailFile)) {
                writeMetadata(ostream, trail);
                byte[] bytes = sections[1].getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                ostream.write(bytes);
                // sections[2] can be written right after sections[1] because the track section
                // keeps the newline that came before "#altitudesCache", so the header still starts
                // a line. When there is no altitudes section, sections[2] is "" and adds nothing.
                bytes = sections[2].getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                ostream.write(bytes);
                }
            }
        }
    }

    /**
     * The section starts with a newline, so its header begins a line even if the previous section
     * had no trailing newline. Values are joined with tabs using each element's string form, so
     * [1.0, 2.5] writes "\n#altitudesCache\tv1\n1.0\t2.5\n". The negative limit means no
     * truncation.
     */
    private static void writeAltitudesCache(FileOutputStream ostream, List altitudes) throws IOException {
        if (!altitudes.isEmpty()) {
            //altitudes cache section
            String alts = "\n#altitudesCache\tv1\n";
            alts = alts + CollectionsKt.joinToString(altitudes, "\t", "", "", -1, "...", null) + "\n";
            byte[] bytes = alts.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            ostream.write(bytes);
        } else {
            CrashLogger.logTree.info("altitudes cache is empty");
        }
    }

    private static void writeMetadata(FileOutputStream ostream, Trail trail) throws IOException {
        // buildMetadataSection's text is written as UTF-8 bytes.
        String metadataSection = TrailFileKt.buildMetadataSection(trail);
        byte[] bytes = metadataSection.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ostream.write(bytes);
    }

    private static void writeGpxSection(FileOutputStream ostream, Trail trail) throws IOException {
        // buildGpxSection's text is written as UTF-8 bytes.
        String gpxSection = TrailFileKt.buildGpxSection(trail);
        byte[] bytes = gpxSection.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ostream.write(bytes);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original Throwable is
        // thrown unchanged. The method never returns; its RuntimeException return type lets
        // callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
