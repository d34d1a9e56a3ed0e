/*
 * Holds one trail's points, altitudes, trim range and identity values, and keeps the derived
 * results (statistics, bounding box, steepness, a map thumbnail and an elevation-profile bitmap)
 * in step with them. The load methods read data in one of three ways: from a trail file through
 * TrailDetailsStore, from JSON files in the trails cache directory, or from caches in Caches keyed
 * by trailId. Apart from the trail-file parse, which TrailFileKt.loadTrail does with this trail
 * passed in, they hand their lists to setPoints or setAltitudes. Those setters and the trim
 * setters call recalculateAltitudes, which fills missing point altitudes and runs computeStats on
 * the trimmed points, and then updateProfile, which renders the bitmaps. setPoints always
 * recomputes and setAltitudes recomputes once points exist, so points and altitudes can be loaded
 * in either order. Point-list work is serialized by synchronized blocks on the string literal "",
 * which is one interned object shared by every Trail instance.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.lifecycle.b0_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

import logging.Logger;

import app.media.DateUtils;
import app.media.DensityUtils;
import app.media.EarthDistance;
import app.media.UnitFormatter;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.cpp.CppBridge;

import tracking.TrailRenderer;

import app.trails.TrailDetails;
import app.trails.TrailDetailsStore;

import app.vicinity.GeoResourcesRepository;

public final class Trail {

    /**
     * Receives a new TrailStats through postValue each time recalculateAltitudes runs; readers
     * reach it through getStatistics.
     */
    private final b0_2<TrailStats> statistics;
    /**
     * Key for TrailDetailsStore and for both caches in Caches, so it must be set before
     * loadSamples, loadPointsCached or loadAltitudesCached is called.
     */
    private long trailId;
    /**
     * Set only at construction; the no-argument constructor fills it with
     * DateUtils.instance.nowSeconds().
     */
    private long originalId;
    private double totalDistance;
    /**
     * Trim bounds are point indices held as floats, and getTrimmedPoints truncates them to ints,
     * so 2.9 acts as 2. A null trimmedFrom counts as 0, and a null or non-positive trimmedTo turns
     * trimming off.
     */
    private Float trimmedFrom;
    private Float trimmedTo;
    /**
     * setPoints replaces this with a synchronized copy that has no null or zero coordinates, and
     * sets it to null when given null.
     */
    private List points;
    /**
     * These file names are recorded by loadSamples, loadPointsCached and loadAltitudesCached. The
     * samples file is resolved in the trails directory and the other two in the trails cache
     * directory.
     */
    private String samplesFile;
    private String pointsFile;
    private String altitudesFile;
    /**
     * Matched to points by index. recalculateAltitudes uses these values only when this list has
     * the same length as points.
     */
    private List altitudes;
    private String uuid;
    /**
     * Identity values printed by toString. resetIdentity sets all three, together with dateAdded,
     * to the current time in seconds.
     */
    private Double metadataHash;
    private Double rawSampleHash;
    private Double dateAdded;
    private long timestamp;
    private String trailName;
    private List waypoints;
    /**
     * Set by updateProfile from the trimmed points, or directly by setMapThumbnail. It keeps its
     * old value when there are no trimmed points.
     */
    private Bitmap mapThumbnail;
    private boolean visible;
    private Bitmap profileBitmap;
    private String type;
    private boolean active;
    /**
     * updateProfile renders bitmaps only at level 1, which is the constructor's default.
     */
    private int detailLevel;
    /**
     * Written by computeStats as a whole percentage capped at 100.
     */
    private int steepnessPercent;
    /**
     * Corners of the bounding box of the last list given to computeStats. For a null or empty list
     * they are built from the ±Double.MAX_VALUE starting extremes.
     */
    private LatLng northEast;
    private LatLng southWest;
    /**
     * Set to true by recalculateAltitudes when a point lacks an altitude and no matching altitude
     * list is available. Only that method writes it, and only ever to true.
     */
    private boolean altitudesMissing;

    /**
     * The lists start as empty synchronized lists, so getters and setters work before any load,
     * and type starts as #gpx, which gets the default preview colour.
     */
    public Trail(long originalId) {
        this.originalId = originalId;
        Logger.Companion.debug("trail init!");
        this.trailName = "";
        this.visible = true;
        this.detailLevel = 1;
        this.waypoints = Collections.synchronizedList(new ArrayList());
        this.points = Collections.synchronizedList(new ArrayList());
        this.type = "#gpx";
        this.altitudes = Collections.synchronizedList(new ArrayList());
        this.statistics = new b0_2<>();
    }

    // The constructor with the default original id (now), as Kotlin callers write Trail()
    public Trail() {
        this(0L, 1, null);
    }

    // Default-arguments constructor: bit 0 of the mask selects the default original id
    public Trail(long originalId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DateUtils.instance.nowSeconds() : originalId);
    }

    /**
     * Fills points and altitudes either from data already kept in TrailDetailsStore for this
     * trailId or, when the store has none, by parsing the named file from the trails directory.
     * The parsed result is then written back to the store.
     */
    private void loadPointsFromSamples(String str) {
        // The value is cast and dereferenced at once, so the store must already hold details for
        // trailId before this is called.
        TrailDetails details = (TrailDetails) TrailDetailsStore.INSTANCE.stateFor(this.trailId).getValue();
        Logger.Companion.debug("read points from trail file " + details.getPoints().size() + " " + details.getRawSampleHashString() + " " + getFormattedRawSampleHash());
        long nanoTime = System.nanoTime();

        CharSequence sampleHash = details.getRawSampleHashString();
        // An empty or missing hash string in the stored details is the signal to parse the file.
        // Otherwise the stored points and altitudes are reused without touching the file.
        if (sampleHash == null || sampleHash.length() == 0) {

            File file = new File(GeoResourcesRepository.Companion.getTrailsDir(), str);
            if (file.exists()) {
                // Uses the same interned lock as setPoints, the JSON loaders and toNativeTrail, so
                // the parse cannot interleave with other point updates in any Trail. Java monitors
                // are reentrant, so the setPoints call made on failure can take the lock again.
                synchronized ("") {
                    try {
                        // loadTrail gets this trail itself and no result is used here; whatever it
                        // leaves in this.points is read back below.
                        TrailFileKt.loadTrail(this, new FileInputStream(file), false);
                    } catch (Exception exception) {
                        Logger.Companion.error(exception);
                        try (FileReader fileReader = new FileReader(file)) {
                            // Only the first character is read, so the log can show how the file
                            // begins. On an empty file read returns -1, the range check throws,
                            // and the inner catch logs the message without a character.
                            int read = fileReader.read();
                            if (read < 0 || read > 65535) {
                                throw new IllegalArgumentException("Invalid Char code: " + read);
                            }
                            String message = "PointsFile parsing error " + ((char) read);
                            Logger.Companion.error(new Throwable(message, exception));
                        } catch (Exception readException) {
                            Logger.Companion.error(new Throwable("PointsFile parsing error", readException));
                        }

                        // A failed parse leaves an empty list, not null, and setPoints still
                        // recomputes the stats and bitmaps.
                        setPoints(Collections.synchronizedList(new ArrayList()));
                    }
                }
            } else {
                setPoints(Collections.synchronizedList(new ArrayList()));
            }
            // Whatever points is now, parsed or empty, is stored against trailId with the current
            // altitudes and the four-decimal raw sample hash.
            List loadedPoints = this.points;
            if (loadedPoints != null) {
                TrailDetailsStore.INSTANCE.updateDetails(this.trailId, getFormattedRawSampleHash(), loadedPoints, this.altitudes);
            }

        } else {
            // setPoints recomputes first with the old altitudes. setAltitudes then recomputes
            // again with the stored ones, as long as any points passed the coordinate filter.
            setPoints(details.getPoints());
            setAltitudes(details.getAltitudes());
        }
        Logger.Companion.debug("read points from trail file takes " + DateUtils.instance.elapsedMillis(nanoTime) + " ");
    }

    /**
     * Reads a JSON array of Point objects with Gson from the trails cache directory and passes it
     * to setPoints, which filters it and recomputes. A missing file and a parse error both end in
     * an empty list. An I/O error from opening or closing the reader is rethrown unchecked through
     * sneakyThrow.
     */
    public void loadPointsFromFile(String str) {
        try {
            File file = new File(GeoResourcesRepository.Companion.getTrailsCacheDir(), str);
            if (file.exists()) {
                FileReader fileReader = new FileReader(file);
                Gson gson = new Gson();
                synchronized ("") {
                    try {
                        Type type = new TypeToken<ArrayList<Point>>() {
                        }.getType();
                        List pointsToLoad = (List) gson.fromJson(fileReader, type);
                        // Gson returns null for empty input, and that is turned into an empty list
                        // here so points does not become null.
                        if (pointsToLoad == null) {
                            pointsToLoad = new ArrayList();
                        }
                        setPoints(Collections.synchronizedList(pointsToLoad));

                    } catch (Exception exception) {
                        try (FileReader fileReader2 = new FileReader(file)) {
                            int read = fileReader2.read();
                            if (read < 0 || read > 65535) {
                                throw new IllegalArgumentException("Invalid Char code: " + read);
                            }
                            String message = "PointsFile parsing error " + ((char) read);
                            Logger.Companion.error(new Throwable(message, exception));

                        } catch (Exception readException) {
                            Logger.Companion.error(new Throwable("PointsFile parsing error", readException));
                        }

                        setPoints(Collections.synchronizedList(new ArrayList()));
                    } finally {
                        // Closes the first reader on every path, including after a parse error,
                        // whose log step opens and closes its own second reader.
                        fileReader.close();
                    }
                }

            } else {
                setPoints(Collections.synchronizedList(new ArrayList()));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Same flow as loadPointsFromFile, but for a JSON array of floats. The result goes to
     * setAltitudes, which recomputes only if points are already loaded.
     */
    private void loadAltitudesFromFile(String str) {
        try {
            File file = new File(GeoResourcesRepository.Companion.getTrailsCacheDir(), str);
            if (file.exists()) {
                FileReader fileReader = new FileReader(file);
                Gson gson = new Gson();
                synchronized ("") {
                    try {
                        Type type = new TypeToken<ArrayList<Float>>() {
                        }.getType();
                        // An empty file gives null from Gson, which becomes an empty list, so
                        // later size checks against points compare 0 with the point count.
                        List altitudes = (List) gson.fromJson(fileReader, type);
                        if (altitudes == null) altitudes = new ArrayList();
                        setAltitudes(Collections.synchronizedList(altitudes));
                    } catch (Exception exception) {
                        try (FileReader fileReader2 = new FileReader(file)) {
                            int read = fileReader2.read();
                            if (read < 0 || read > 65535) {
                                throw new IllegalArgumentException("Invalid Char code: " + read);
                            }
                            String message = "AltitudesFile parsing error " + ((char) read);
                            Logger.Companion.error(new Throwable(message, exception));
                        } catch (Exception readException) {
                            Logger.Companion.error(new Throwable("AltitudesFile parsing error", readException));
                        }

                        setAltitudes(Collections.synchronizedList(new ArrayList()));
                    } finally {
                        fileReader.close();
                    }
                }

            } else {
                setAltitudes(Collections.synchronizedList(new ArrayList()));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Fills in missing altitudes on the full point list, then computes and publishes stats for the
     * given list, which every caller here passes as getTrimmedPoints(). That list holds the same
     * Point objects as points, so altitudes filled in here also show up in it.
     */
    private void recalculateAltitudes(List points) {
        // Holds the shared lock across the fill and the stats, so both see one points list.
        synchronized ("") {
            long timeMark = lc.h_2.a.a();

            List allPoints = this.points;
            if (allPoints != null) {

                int index = 0;
                Iterator it = allPoints.iterator();
                while (it.hasNext()) {
                    Point point = (Point) it.next();

                    // A stored altitude of exactly 0.0 counts as missing, just like null.
                    if (point.getAltitude() == null || point.getAltitude() == 0.0) {
                        if (this.altitudes != null && !this.altitudes.isEmpty()) {
                            // Altitudes from the separate file only apply when they match the points one to one
                            if (Objects.equals(this.altitudes != null ? Integer.valueOf(this.altitudes.size()) : null, this.points != null ? Integer.valueOf(this.points.size()) : null)) {
                                // index counts every point, including those that already have an
                                // altitude, so altitudes.get(index) stays aligned. For example,
                                // with 5 points and 5 altitudes, a missing altitude at point 3
                                // takes the value at position 3. With 4 altitudes, only the flag
                                // is set.
                                point.setAltitude((double) ((Number) this.altitudes.get(index)).floatValue());
                            } else {
                                altitudesMissing = true;
                            }
                        } else {
                            altitudesMissing = true;
                        }
                    }
                    index++;
                }

            }
            // Stats cover only the passed (trimmed) range, while the altitude fill above runs over
            // all points.
            TrailStats stats = computeStats(points);

            // One post per recompute. totalDistance then mirrors the distance in the same stats.
            statistics.postValue(stats);

            totalDistance = stats.getDistance();

            // The time mark exists only for this debug log.
            long elapsed = lc.h_2.a_2.c(timeMark);

            Logger.Companion.debug("read points fr recalculate takes " + lc.a_2.M(elapsed));
        }
    }

    /**
     * Rebuilds the map thumbnail and the elevation profile from the trimmed points. It does
     * nothing when detailLevel is not 1 or there are no trimmed points, and in that case both
     * bitmaps keep their previous values.
     */
    private void updateProfile() {
        if (this.detailLevel != 1) {
            return;
        }

        TrailRenderer trailRenderer = new TrailRenderer();
        Collection trimmedPoints = getTrimmedPoints();
        if (trimmedPoints != null && !trimmedPoints.isEmpty()) {

            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();

            // After this call, arrayList is the input that renderTrailBitmap draws; arrayList2 and
            // the two new lists are not read again.
            TrailRenderer.normalizeTrail$default(trailRenderer, getTrimmedPoints(), new ArrayList<>(), new ArrayList<>(), arrayList, arrayList2, 1.0f, 1.0f, null, 128, null);
            // The thumbnail is a square 90 dp wide, converted to pixels, and the profile size
            // below is derived from it.
            int dpToPx = DensityUtils.dpToPx(90);

            Logger.Companion.debug("trail type = " + this.type);
            int colorTrailPreview = R.color.colorTrailPreview;

            String str = this.type;
            // A string switch in hashCode-then-equals form: #garmin and #tracked share the tracked
            // colour, #routed gets the routed colour, and any other type, including the default
            // #gpx, keeps the preview colour.
            switch (str.hashCode()) {
                case -255221155:
                    if (str.equals("#garmin")) {
                        colorTrailPreview = R.color.colorTrailTrackedPreview;
                        break;
                    }
                    break;
                case -198575705:
                    if (str.equals("#tracked")) {
                        colorTrailPreview = R.color.colorTrailTrackedPreview;
                        break;
                    }
                    break;
                case 72724766:
                    if (str.equals("#routed")) {
                        colorTrailPreview = R.color.colorTrailRoutedPreview;
                        break;
                    }
                    break;
            }
            PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
            this.mapThumbnail = TrailRenderer.renderTrailBitmap$default(trailRenderer, arrayList, dpToPx, dpToPx, 6.0f, false, colorTrailPreview, companion.getInstance(), 16, null);


            // The profile points come from native code working on toNativeTrail(), which also uses
            // the trimmed points, so the thumbnail and profile cover the same range.
            List<Pair<Float, Float>> processedPoints = CppBridge.getProfilePoints(toNativeTrail());
            // The profile is 1.5 times as wide and half as tall as the thumbnail. For example, a
            // 270 px thumbnail gives 270 * 3 / 2 = 405 by 270 / 2 = 135 px.
            int profileWidth = (dpToPx * 3) / 2;
            int profileHeight = dpToPx / 2;
            PeakVisorApplication application = companion.getInstance();

            // Repeats the thumbnail's colour choice for the profile.
            str = this.type;
            int profileColor = R.color.colorTrailPreview;
            switch (str.hashCode()) {
                case -255221155:
                    if (str.equals("#garmin")) {
                        profileColor = R.color.colorTrailTrackedPreview;
                        break;
                    }
                    break;
                case -198575705:
                    if (str.equals("#tracked")) {
                        profileColor = R.color.colorTrailTrackedPreview;
                        break;
                    }
                    break;
                case 72724766:
                    if (str.equals("#routed")) {
                        profileColor = R.color.colorTrailRoutedPreview;
                        break;
                    }
                    break;
            }
            this.profileBitmap = TrailRenderer.renderPairTrailBitmap$default(trailRenderer, processedPoints, profileWidth, profileHeight, 3.0f, false, application, profileColor, 16, null);
        }
    }

    public b0_2<TrailStats> getStatistics() {
        return this.statistics;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public long getTrailId() {
        return this.trailId;
    }

    public long getOriginalId() {
        return this.originalId;
    }

    public void setTrailId(long trailId) {
        this.trailId = trailId;
    }

    public void setRawSampleHash(Double rawSampleHash) {
        this.rawSampleHash = rawSampleHash;
    }

    public Double getRawSampleHash() {
        return this.rawSampleHash;
    }

    /**
     * Formats to four decimals with the default locale, so 1234.56789 gives 1234.5679. A null hash
     * gives null rather than a string. loadPointsFromSamples stores this text in
     * TrailDetailsStore.
     */
    public final String getFormattedRawSampleHash() {
        String str;
        if (this.rawSampleHash != null) {
            str = String.format("%.4f", Arrays.copyOf(new Object[]{this.rawSampleHash}, 1));
        } else {
            str = null;
        }
        return str;
    }

    public void setDateAdded(Double dateAdded) {
        this.dateAdded = dateAdded;
    }

    public Double getDateAdded() {
        return this.dateAdded;
    }

    public final String getFormattedDateAdded() {
        String str;
        if (this.dateAdded != null) {
            str = String.format("%.4f", Arrays.copyOf(new Object[]{this.dateAdded}, 1));
        } else {
            str = null;
        }
        return str;
    }

    /**
     * dateAdded holds seconds with a fraction. Multiplying by 1000, truncating to long and
     * dividing by 1000 as integers drops the fraction, so 12.75 becomes 12750 and then 12, which
     * is what formatDate receives.
     */
    public final String getDisplayDateAdded() {
        String str = null;
        Number added = this.dateAdded;
        if (added != null) {
            str = DateUtils.instance.formatDate((long) (added.doubleValue() * 1000) / 1000, false);

        }
        return str;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTrailName(String str) {
        this.trailName = str;
    }

    public String getTrailName() {
        return this.trailName;
    }

    public List getWaypoints() {
        return this.waypoints;
    }

    public Bitmap getMapThumbnail() {
        return this.mapThumbnail;
    }

    public void setMapThumbnail(Bitmap bitmap) {
        this.mapThumbnail = bitmap;
    }

    /**
     * Each trim setter recomputes stats and bitmaps at once when points exist. When moving both
     * bounds, set them in an order that keeps trimmedFrom at or below trimmedTo at every step,
     * because getTrimmedPoints throws otherwise.
     */
    public void setTrimmedFrom(Float trimmedFrom) {
        Logger.Companion.debug("trim position changed from " + this.trimmedFrom + " " + trimmedFrom);
        this.trimmedFrom = trimmedFrom;
        if ((this.points != null && !this.points.isEmpty())) {
            recalculateAltitudes(getTrimmedPoints());
            updateProfile();
        }
    }

    public Float getTrimmedFrom() {
        return this.trimmedFrom;
    }

    public Float getTrimmedTo() {
        return this.trimmedTo;
    }

    /**
     * With no points loaded, the new bound is only stored and takes effect at the next recompute.
     */
    public void setTrimmedTo(Float trimmedTo) {
        Logger.Companion.debug("trim position changed to " + this.trimmedTo + " " + trimmedTo);
        this.trimmedTo = trimmedTo;
        if ((this.points != null && !this.points.isEmpty())) {
            recalculateAltitudes(getTrimmedPoints());
            updateProfile();
        }
    }

    /**
     * Drops every point whose latitude or longitude is null or exactly 0.0, so a point at (0.0,
     * 12.5) is removed, and stores a synchronized copy. A null list leaves points null. It always
     * recomputes afterwards, even for an empty or null list, which posts stats built from an empty
     * walk.
     */
    public void setPoints(List<Point> list) {
        synchronized ("") {
            List synchronizedList = null;
            if (list != null) {
                Iterable candidates = list;
                Collection arrayList = new ArrayList();
                for (Object candidate : candidates) {
                    Point point = (Point) candidate;
                    if (point.getLatitude() != null && point.getLongitude() != null && point.getLatitude() != 0.0 && point.getLongitude() != 0.0) {
                        arrayList.add(candidate);
                    }
                }

                synchronizedList = Collections.synchronizedList(new ArrayList(arrayList));
            }

            this.points = synchronizedList;

            Logger.Companion.debug("trail " + this.trailId + " points size " + (list != null ? Integer.valueOf(list.size()) : null) + " " + getTrimmedPoints().size());


            // This lock is the same interned object that is already held, so the nested block only
            // re-enters it.
            synchronized ("") {

                recalculateAltitudes(getTrimmedPoints());
                updateProfile();
            }
        }
    }


    public List<Point> getPoints() {
        return this.points;
    }

    /**
     * Never returns null. Trimming applies only when trimmedFrom >= 0, trimmedTo > 0 and size >=
     * trimmedTo. Otherwise the whole list is used. For example, 10 points with from 2.0 and to 7.0
     * give points 2 to 6, which is five points. trimmedFrom must not exceed trimmedTo, or subList
     * throws.
     */
    public List<Point> getTrimmedPoints() {
        if ((this.points != null && this.points.size() > 0)) {


            List list;
            float zero = 0.0f;
            // The size check compares an int with a float. For example, 10 points with trimmedTo
            // 10.0 pass and are trimmed from trimmedFrom to the end, while trimmedTo 10.5 fails
            // and the untrimmed list is returned.
            if ((this.trimmedFrom != null ? this.trimmedFrom.floatValue() : 0.0f) >= zero && (this.trimmedTo != null ? this.trimmedTo.floatValue() : 0.0f) > zero && this.points.size() >= (this.trimmedTo != null ? this.trimmedTo.floatValue() : 0.0f)) {
                int fromIndex = (int) (this.trimmedFrom != null ? this.trimmedFrom.floatValue() : 0.0f);
                Number toIndex = this.trimmedTo;

                if (toIndex == null) {
                    toIndex = Integer.valueOf(this.points.size() - 1);
                }
                // The copy keeps later changes to the points list out of the result, while the
                // Point objects themselves stay shared.
                list = new ArrayList<>(this.points.subList(fromIndex, toIndex.intValue()));

            } else {

                list = this.points;
            }
            // Each call makes a new synchronized wrapper. When there is no trim it wraps the
            // points list itself, so writes through the result reach points.
            return Collections.synchronizedList(list);
        }
        return Collections.synchronizedList(new ArrayList());
    }

    public double getTotalDistance() {
        return this.totalDistance;
    }

    public void setPointsFile(String pointsFile) {
        this.pointsFile = pointsFile;
    }

    public String getPointsFile() {
        return this.pointsFile;
    }

    public void setMetadataHash(Double metadataHash) {
        this.metadataHash = metadataHash;
    }

    public Double getMetadataHash() {
        return this.metadataHash;
    }

    public final String getFormattedMetadataHash() {
        String str;
        if (this.metadataHash != null) {
            str = String.format("%.4f", Arrays.copyOf(new Object[]{this.metadataHash}, 1));
        } else {
            str = null;
        }
        return str;
    }

    public final String getFormattedTimestamp() {
        return DateUtils.instance.formatDurationClock(this.timestamp);
    }

    public final String getFormattedTrimmedFrom() {
        String str;
        if (this.trimmedFrom != null) {
            str = String.format("%.4f", Arrays.copyOf(new Object[]{this.trimmedFrom}, 1));
        } else {
            str = null;
        }
        return str;
    }

    public final String getFormattedTrimmedTo() {
        String str;
        if (this.trimmedTo != null) {
            str = String.format("%.4f", Arrays.copyOf(new Object[]{this.trimmedTo}, 1));
        } else {
            str = null;
        }
        return str;
    }


    public String getSamplesFile() {
        return this.samplesFile;
    }

    public void setType(String str) {
        this.type = str;
    }

    public String getType() {
        return this.type;
    }

    public String getAltitudesFile() {
        return this.altitudesFile;
    }

    public List getAltitudes() {
        return this.altitudes;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setUuid(String str) {
        this.uuid = str;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setDetailLevel(int detailLevel) {
        this.detailLevel = detailLevel;
    }

    public int getDetailLevel() {
        return this.detailLevel;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Returns one [latitude, longitude] pair per point of the full, untrimmed list, narrowed to
     * float, with null coordinates written as 0. A null points list gives an empty array.
     */
    public Float[][] getCoordinates() {
        List pointsList = this.points;
        Float[][] coordinates = new Float[pointsList != null ? pointsList.size() : 0][];
        int length = coordinates.length;
        for (int i = 0; i < length; i++) {
            coordinates[i] = new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f)};
        }
        List currentPoints = this.points;
        if (currentPoints != null) {
            int index = 0;
            Iterator it = currentPoints.iterator();
            while (it.hasNext()) {
                Point point = (Point) it.next();
                Float[] latitudeEntry = coordinates[index];
                Number latitude = point.getLatitude();
                if (latitude == null) {
                    latitude = Float.valueOf(0.0f);
                }

                latitudeEntry[0] = latitude.floatValue();

                Float[] longitudeEntry = coordinates[index];
                Number longitude = point.getLongitude();
                if (longitude == null) {
                    longitude = Float.valueOf(0.0f);
                }

                longitudeEntry[1] = longitude.floatValue();

                index++;
            }
        }
        return coordinates;
    }

    /**
     * Stores the list as given, without copying or wrapping it, and accepts null. It recomputes
     * only when points are present; otherwise the altitudes wait for the next setPoints.
     */
    public void setAltitudes(List list) {
        this.altitudes = list;

        Logger.Companion.debug("trail " + this.trailId + " altitudes size " + (list != null ? Integer.valueOf(list.size()) : null) + " " + getTrimmedPoints().size());


        synchronized ("") {

            if ((this.points != null && !this.points.isEmpty()) && (getTrimmedPoints() != null && !getTrimmedPoints().isEmpty())) {
                recalculateAltitudes(getTrimmedPoints());
                updateProfile();
            }
        }
    }

    /**
     * Walks the list once, gathering duration, altitude range, bounds, distances and smoothed
     * ascent and descent. It also writes northEast, southWest and steepnessPercent on this trail,
     * then formats everything into a TrailStats. A null list skips the walk and formats zero or
     * sentinel values.
     */
    public final TrailStats computeStats(List list) {
        double elevationChange = 0.0d;
        double minLongitude = Double.MAX_VALUE;
        // Equals -Double.MAX_VALUE, so the first valid point always raises the maxima.
        double maxLatitude = -1.7976931348623157E308d;
        double maxAltitude;
        double minAltitude;
        double maxLongitude;
        double ascent;
        double flatDistance;
        double minLatitude;
        double altitudeChange;
        double distance;
        double descent;
        long duration;
        if (list != null) {
            Iterator it = list.iterator();
            ascent = 0.0d;
            descent = 0.0d;
            altitudeChange = 0.0d;
            flatDistance = 0.0d;
            distance = 0.0d;
            elevationChange = 0.0d;
            maxAltitude = 0.0d;
            maxLatitude = -1.7976931348623157E308d;
            maxLongitude = -1.7976931348623157E308d;
            Point previous = null;
            int referenceIndex = 0;
            int index = 0;
            duration = 0L;
            long lastTime = 0L;
            minAltitude = Double.MAX_VALUE;
            minLatitude = Double.MAX_VALUE;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                Point point = (Point) it.next();

                // The walk ends at the first point with a null or zero coordinate, and every point
                // after it is ignored.
                if (point.getLatitude() == null || point.getLongitude() == null || point.getLatitude() == 0.0 || point.getLongitude() == 0.0) {
                    break;
                }
                Number time = point.getTime();
                // Duration sums the gaps between timed points, skipping points with no time; a
                // lastTime of 0 means no earlier time yet. For example, times 100, none, 160 and
                // 190 give 60 + 30 = 90.
                if (time != null) {
                    long timeValue = time.longValue();
                    if (lastTime != 0L) {
                        duration += timeValue - lastTime;
                    }
                    lastTime = timeValue;
                }
                Double altitude = point.getAltitude();
                // A missing altitude leaves the maximum unchanged but counts as 0 for the minimum
                // below, so a list with any null altitude reports a minimum of at most 0.
                if ((altitude != null ? altitude.doubleValue() : maxAltitude) > maxAltitude) {
                    Double highAltitude = point.getAltitude();
                    maxAltitude = highAltitude != null ? highAltitude.doubleValue() : 0.0d;
                }
                Double lowAltitude = point.getAltitude();
                if ((lowAltitude != null ? lowAltitude.doubleValue() : 0.0d) < minAltitude) {
                    Double currentAltitude = point.getAltitude();
                    minAltitude = currentAltitude != null ? currentAltitude.doubleValue() : 0.0d;
                }
                if (point.getLatitude() > maxLatitude) {
                    maxLatitude = point.getLatitude();
                }
                if (point.getLongitude() > maxLongitude) {
                    maxLongitude = point.getLongitude();
                }
                if (point.getLatitude() < minLatitude) {
                    minLatitude = point.getLatitude();
                }
                if (point.getLongitude() < minLongitude) {
                    minLongitude = point.getLongitude();
                }
                // Elevation is only compared once the point lies more than 100 m from the last reference point
                if (previous != null) {
                    EarthDistance earthDistance = EarthDistance.INSTANCE;
                    Double pointAltitude = point.getAltitude();
                    double pointAltitudeValue = pointAltitude != null ? pointAltitude.doubleValue() : 0.0d;
                    double referenceLatitude = ((Point) list.get(referenceIndex)).getLatitude();
                    double referenceLongitude = ((Point) list.get(referenceIndex)).getLongitude();
                    Double referenceAltitude = ((Point) list.get(referenceIndex)).getAltitude();
                    // For example, with the reference point at 1000 m, a point 80 m away at 1010 m
                    // is skipped. A later point 120 m away at 1030 m adds 30 to ascent,
                    // elevationChange and altitudeChange and becomes the new reference. Altitudes
                    // are passed to the distance call as well.
                    if (earthDistance.distanceBetween(point.getLatitude(), point.getLongitude(), pointAltitudeValue, referenceLatitude, referenceLongitude, referenceAltitude != null ? referenceAltitude.doubleValue() : 0.0d) > 100.0d) {
                        Double currentAltitude = point.getAltitude();
                        double currentAltitudeValue = currentAltitude != null ? currentAltitude.doubleValue() : 0.0d;
                        Double lastReferenceAltitude = ((Point) list.get(referenceIndex)).getAltitude();
                        double difference = currentAltitudeValue - (lastReferenceAltitude != null ? lastReferenceAltitude.doubleValue() : 0.0d);
                        if (difference > 0.0d) {
                            ascent += difference;
                        } else {
                            descent += Math.abs(difference);
                        }
                        elevationChange += difference;
                        altitudeChange += Math.abs(difference);
                        referenceIndex = index;
                    }
                }
                if (previous != null) {
                    EarthDistance earthDistance = EarthDistance.INSTANCE;
                    // flatDistance passes altitude 0 for both ends and feeds only the steepness
                    // ratio. distance uses altitudes when both ends have one; otherwise its step
                    // equals the flat step.
                    flatDistance += earthDistance.distanceBetween(previous.getLatitude(), previous.getLongitude(), 0.0d, point.getLatitude(), point.getLongitude(), 0.0d);
                    double stepDistance;
                    if (previous.getAltitude() != null && point.getAltitude() != null) {
                        Double previousAltitude = previous.getAltitude();
                        Double currentAltitude = point.getAltitude();
                        stepDistance = earthDistance.distanceBetween(previous.getLatitude(), previous.getLongitude(), previousAltitude != null ? previousAltitude.doubleValue() : 0.0d, point.getLatitude(), point.getLongitude(), currentAltitude != null ? currentAltitude.doubleValue() : 0.0d);
                    } else {
                        stepDistance = earthDistance.distanceBetween(previous.getLatitude(), previous.getLongitude(), 0.0d, point.getLatitude(), point.getLongitude(), 0.0d);
                    }
                    distance += stepDistance;
                }
                index = nextIndex;
                previous = point;
            }
        } else {
            flatDistance = 0.0d;
            distance = 0.0d;
            ascent = 0.0d;
            descent = 0.0d;
            maxAltitude = 0.0d;
            minLongitude = Double.MAX_VALUE;
            minLatitude = Double.MAX_VALUE;
            minAltitude = Double.MAX_VALUE;
            maxLongitude = -1.7976931348623157E308d;
            duration = 0L;
            altitudeChange = 0.0d;
        }
        Logger.Companion.debug("ascentdescent " + elevationChange + " " + flatDistance + " " + distance + " " + altitudeChange);
        this.northEast = new LatLng(maxLatitude, maxLongitude);
        this.southWest = new LatLng(minLatitude, minLongitude);
        // For example, altitudeChange 125 over flatDistance 1000 gives 0.125, and times 100 that
        // is 12.5, which Math.rint rounds half to even to 12. A ratio of 1 or more is capped at
        // 100.
        double ratio = altitudeChange / flatDistance;
        this.steepnessPercent = (int) Math.rint((!(ratio < 1.0d) ? 1.0d : ratio) * 100);
        UnitFormatter unitFormatter = UnitFormatter.instance;
        String formatDistanceDefault = UnitFormatter.formatDistanceDefault$default(unitFormatter, maxAltitude, false, false, false, 12, null);
        String formatDistanceDefault2 = UnitFormatter.formatDistanceDefault$default(unitFormatter, minAltitude, false, false, false, 12, null);
        String formatDistanceDefault3 = UnitFormatter.formatDistanceDefault$default(unitFormatter, ascent, false, false, false, 12, null);
        String formatDistanceDefault4 = UnitFormatter.formatDistanceDefault$default(unitFormatter, descent, false, false, false, 12, null);
        PeakVisorApplication.Companion companion = PeakVisorApplication.Companion;
        // Speed is distance divided by duration in hours, treating duration as seconds, so 6000
        // over 1800 gives 12000 per hour.
        String formatSpeedPerHour = unitFormatter.formatSpeedPerHour(distance / (duration / 3600.0d), companion.getInstance());
        String formatPace = unitFormatter.formatPace(duration, distance, companion.getInstance().getRepository().isImperialUnits(), companion.getInstance());
        String steepness = this.steepnessPercent + "%";
        String formattedDistance = UnitFormatter.formatDistanceDefault$default(unitFormatter, distance, true, false, false, 4, null);
        String formattedDuration = DateUtils.instance.formatDurationWords(duration);
        // The argument order matters: formatted max altitude, min altitude, ascent and descent,
        // then speed, pace, steepness, distance and duration text, followed by the raw distance,
        // duration, maxAltitude and minAltitude.
        return new TrailStats(formatDistanceDefault, formatDistanceDefault2, formatDistanceDefault3, formatDistanceDefault4, formatSpeedPerHour, formatPace, steepness, formattedDistance, formattedDuration, distance, duration, maxAltitude, minAltitude);
    }

    public final LatLng getNorthEast() {
        return this.northEast;
    }

    public final LatLng getSouthWest() {
        return this.southWest;
    }

    public final boolean isAltitudesMissing() {
        return this.altitudesMissing;
    }

    /**
     * Records the file name even when it is null, but only a non-null name triggers loading.
     */
    public void loadSamples(String str) {
        this.samplesFile = str;
        Logger.Companion.debug("read points for " + this.trailId);
        long nanoTime = System.nanoTime();

        if (str != null) {
            loadPointsFromSamples(str);
        }

        app.media.Logger.INSTANCE.info("Trail", "load points takes " + DateUtils.instance.elapsedMillis(nanoTime));
    }

    /**
     * Reads the JSON file only on the first call for this trailId, then caches the type and the
     * points list by reference. Later calls, or a null name, restore type and points from the
     * cache instead.
     */
    public void loadPointsCached(String str) {
        this.pointsFile = str;

        long nanoTime = System.nanoTime();

        // With a null name and no cache entry the else branch runs, setting type to #gpx and
        // points to null.
        if (str != null && !Caches.getCache().containsKey(this.trailId)) {
            loadPointsFromFile(str);
            List loadedPoints = this.points;
            if (loadedPoints != null) {
                Caches.getCache().put(this.trailId, new PointsByType(this.type, loadedPoints));
            }
        } else {
            PointsByType pointsByType = (PointsByType) Caches.getCache().get(this.trailId);
            String orDefault;
            if (pointsByType == null || (orDefault = pointsByType.getType()) == null) {
                orDefault = "#gpx";
            }
            this.type = orDefault;
            PointsByType pointsByType2 = (PointsByType) Caches.getCache().get(this.trailId);
            // setPoints filters and copies, so the trail gets its own list rather than the cached
            // one.
            setPoints(pointsByType2 != null ? pointsByType2.getPoints() : null);
        }

        app.media.Logger.INSTANCE.info("Trail", "load points takes " + DateUtils.instance.elapsedMillis(nanoTime));
    }

    /**
     * Mirrors loadPointsCached for altitudes in the reverse cache, with the branch order inverted.
     * A null name or an existing entry reads the cache; otherwise the file is read and its list is
     * cached by reference.
     */
    public void loadAltitudesCached(String str) {
        this.altitudesFile = str;

        long nanoTime = System.nanoTime();

        if (str == null || Caches.getReverseCache().containsKey(this.trailId)) {
            setAltitudes((List) Caches.getReverseCache().get(this.trailId));

        } else {
            loadAltitudesFromFile(str);
            List list = this.altitudes;
            if (list != null) {
                Caches.getReverseCache().put(this.trailId, list);
            }
        }

        app.media.Logger.INSTANCE.info("Trail", "load points takes " + DateUtils.instance.elapsedMillis(nanoTime));
    }

    /**
     * Builds the native form from the trimmed points as rows of latitude, longitude and altitude,
     * with null values written as 0. The trimmed list is fetched once, so the row count matches
     * the array size passed to toArray.
     */
    public tips.routes.peakvisor.model.jni.Trail toNativeTrail() {
        tips.routes.peakvisor.model.jni.Trail trail;

        synchronized ("") {
            trail = new tips.routes.peakvisor.model.jni.Trail();
            trail.id = this.trailId;
            trail.name = this.trailName;
            ArrayList arrayList = new ArrayList();
            List<Point> trimmedPoints = getTrimmedPoints();
            for (Point point : trimmedPoints) {
                Double latitude = point.getLatitude();
                double altitudeValue = 0.0;
                double latitudeValue = latitude != null ? latitude.doubleValue() : 0.0d;
                Double longitude = point.getLongitude();
                double longitudeValue = longitude != null ? longitude.doubleValue() : 0.0d;
                Double altitude = point.getAltitude();
                if (altitude != null) {
                    altitudeValue = altitude.doubleValue();
                }
                arrayList.add(new double[]{latitudeValue, longitudeValue, altitudeValue});
            }
            trail.points = (double[][]) arrayList.toArray(new double[trimmedPoints.size()][]);
        }
        return trail;

    }

    public Bitmap getProfileBitmap() {
        return this.profileBitmap;
    }

    public void setProfileBitmap(Bitmap bitmap) {
        this.profileBitmap = bitmap;
    }

    @Override
    public String toString() {
        return "uuid:" + this.uuid + " metadataHash:" + this.metadataHash + " rawSampleHash:" + this.rawSampleHash + " dateAdded:" + this.dateAdded + " name:" + this.trailName + " trimmedFrom:" + this.trimmedFrom + " trimmedTo:" + this.trimmedTo + " visible:" + this.visible;
    }

    /**
     * Gives the trail a new random UUID and sets dateAdded, metadataHash and rawSampleHash to one
     * shared value: the current time in seconds with a millisecond fraction, so 1500 ms reads as
     * 1.5.
     */
    public void resetIdentity() {
        this.uuid = UUID.randomUUID().toString();
        Double valueOf = Double.valueOf(((double) System.currentTimeMillis()) / ((double) 1000));
        this.dateAdded = valueOf;
        this.metadataHash = valueOf;
        this.rawSampleHash = valueOf;
    }

    // Rethrows checked exceptions (such as a missing file) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable propagates
        // unchanged. Because T appears only in the throws clause, Java infers RuntimeException at
        // each call, so callers need no throws declaration. The RuntimeException return type lets
        // callers write throw, which ends their catch branch for flow analysis.
        throw (T) thrown;
    }
}
