/*
 * Draws region outlines, one status marker with a circle, and a set of filled polygons on a Google
 * Map, and moves the camera to fit a region's points. The map arrives asynchronously: init
 * requests it, and until onMapReady stores it, each setter saves its argument in a pending field,
 * which onMapReady replays after the icons are loaded. Outlines are kept in polygons, keyed by
 * region label, and styled by the record's count code. updatePolygons rebuilds that map and
 * removes outlines whose label is no longer in the input. Filled polygons are kept apart in
 * filledPolygons and compared against their input the same way.
 */
package app.map.regions;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import app.media.BitmapUtils;
import app.media.DensityUtils;
import app.media.Logger;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import tallanex.RegionRecord;

import androidx.collection.ArrayMap;

import timber.log.Timber;

import tips.routes.peakvisor.R;

public final class RegionMapView extends MapView implements OnMapReadyCallback {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_PADDING = 8;
    private static final String TAG = RegionMapView.class.getSimpleName();
    /**
     * The three icons are built in onMapReady before map is assigned, so any path guarded by map
     * != null finds them set.
     */
    private BitmapDescriptor deleteIcon;
    private BitmapDescriptor downloadIcon;
    private BitmapDescriptor processingIcon;
    /**
     * Null until onMapReady; the setters test it to decide between drawing now and saving a
     * pending value. focusOnGeometry does not test it, so before the map is ready moveCamera's
     * null check throws NullPointerException, which its catch logs.
     */
    private GoogleMap map;
    /**
     * The three pending fields hold only the latest argument passed before the map was ready, so
     * each later call overwrites the earlier one; applyPendingState clears them once it has
     * applied them.
     */
    private ArrayMap pendingPolygons;
    private app.map.regions.RegionInfo pendingMarker;
    private HashMap pendingFilledPolygons;
    /**
     * Marker and circle are created together by addMarker and dropped together when setMarker gets
     * null, so at most one pair exists.
     */
    private Marker marker;
    private Circle circle;
    /**
     * Outline polygons keyed by region label, which is also stored as each polygon's tag;
     * updatePolygons replaces the whole map at its end.
     */
    private Map polygons = new HashMap();
    /**
     * Filled polygons keyed by region name, kept in step with the last map passed to
     * setFilledPolygons.
     */
    private final HashMap filledPolygons = new HashMap();
    private final int iconSize = DensityUtils.dpToPx(32, getContext());
    private final int downloadedStrokeColor = ResourcesCompat.getColor(getContext().getResources(), R.color.downloadedRegionStroke, null);
    private final int downloadedFillColor = ResourcesCompat.getColor(getContext().getResources(), R.color.downloadedRegionFill, null);
    private final int selectedFillColor = ResourcesCompat.getColor(getContext().getResources(), R.color.selectedRegionFill, null);
    private final int selectedStrokeColor = ResourcesCompat.getColor(getContext().getResources(), R.color.selectedRegionStroke, null);
    /**
     * Only updatePolygons takes this lock; onMapReady and the other setters do not.
     */
    private final Object lock = new Object();

    public RegionMapView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    /**
     * Adds a new outline with the downloaded fill and stroke colours. The region label is set as
     * the tag because updatePolygons reads it back to key the polygon.
     */
    private final Polygon addDownloadedPolygon(GoogleMap googleMap, RegionRecord region) {
        Timber.Forest.a("Add downloaded polygon " + region.label);
        PolygonOptions options = new PolygonOptions();
        options.fillColor(downloadedFillColor);
        options.strokeColor(downloadedStrokeColor);
        options.addAll((Iterable) region.items);
        Polygon polygon = googleMap.addPolygon(options);
        Intrinsics.checkNotNullExpressionValue(polygon, "addPolygon(...)");
        polygon.setTag(region.label);
        return polygon;
    }

    /**
     * A fill alpha of 0 leaves only the stroke visible. The context argument is not used.
     */
    private final Polygon addTransparentPolygon(Context context, GoogleMap googleMap, RegionRecord region) {
        PolygonOptions options = new PolygonOptions();
        options.fillColor(Color.argb(0, 250, 250, 250));
        options.strokeColor(downloadedStrokeColor);
        options.addAll((Iterable) region.items);
        Polygon polygon = googleMap.addPolygon(options);
        Intrinsics.checkNotNullExpressionValue(polygon, "addPolygon(...)");
        polygon.setTag(region.label);
        return polygon;
    }

    /**
     * Uses the selected colours and is the only add path that moves the camera, with animate set
     * to true, to fit the new region.
     */
    private final Polygon addSelectedPolygon(Context context, GoogleMap googleMap, RegionRecord region) {
        PolygonOptions options = new PolygonOptions();
        options.fillColor(selectedFillColor);
        options.strokeColor(selectedStrokeColor);
        options.addAll((Iterable) region.items);
        Polygon polygon = googleMap.addPolygon(options);
        Intrinsics.checkNotNullExpressionValue(polygon, "addPolygon(...)");
        polygon.setTag(region.label);
        List geometry = region.items;
        Intrinsics.checkNotNullExpressionValue(geometry, "geometry");
        moveCamera(context, googleMap, geometry, true);
        return polygon;
    }

    /**
     * Places the single marker at the center of the bounding box of the region's points, stores it
     * in marker, and adds a circle on that same center. LatLngBounds.Builder.build throws
     * IllegalStateException when the geometry is empty.
     */
    private final void addMarker(Context context, GoogleMap googleMap, app.map.regions.RegionInfo info) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : info.getGeometry()) {
            builder.include(latLng);
        }
        LatLngBounds bounds = builder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        MarkerOptions markerOptions = new MarkerOptions();
        // Status 1 selects the delete icon and 3 the processing icon; any other value selects the
        // download icon. updateMarker uses the same mapping.
        switch (info.getStatus()) {
            case 1:
                markerOptions.icon(deleteIcon);
                break;
            case 3:
                markerOptions.icon(processingIcon);
                break;
            default:
                markerOptions.icon(downloadIcon);
                break;
        }
        markerOptions.p(0.5f, 0.5f);
        markerOptions.position(bounds.getCenter());
        Marker newMarker = googleMap.addMarker(markerOptions);
        marker = newMarker;
        Intrinsics.checkNotNull(newMarker);
        newMarker.m(info.getId());
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.M(-65536);
        circleOptions.center(bounds.getCenter());
        circleOptions.L(DensityUtils.dpToPx(64, context));
        new ArrayList().add(new g8.f_2(16.0f));
        circle = googleMap.addCircle(circleOptions);
    }

    // Applies state that was set before the map became ready.
    private final void applyPendingState() {
        // An empty pending ArrayMap is not applied and stays pending. Replay order is polygons,
        // then marker, then filled polygons.
        if (pendingPolygons != null) {
            ArrayMap polygonMap = pendingPolygons;
            Intrinsics.checkNotNull(polygonMap);
            if (!polygonMap.isEmpty()) {
                // At this point the map is set, so updatePolygons draws the polygons instead of
                // saving them as pending again.
                updatePolygons(pendingPolygons);
                pendingPolygons = null;
            }
        }
        app.map.regions.RegionInfo regionInfo = pendingMarker;
        if (regionInfo != null) {
            setMarker(regionInfo);
            pendingMarker = null;
        }
        HashMap hashMap = pendingFilledPolygons;
        if (hashMap != null) {
            Intrinsics.checkNotNull(hashMap);
            setFilledPolygons(hashMap);
            pendingFilledPolygons = null;
        }
    }

    /**
     * getMapAsync later hands the map to onMapReady, so the constructor returns before anything
     * can be drawn.
     */
    private final void init() {
        setClickable(true);
        getMapAsync(this);
    }

    /**
     * Fits the camera to the bounding box of geometry. It uses the whole display size, not the
     * view size, as the map area, with padding of 30% of the display width. For example, a width
     * of 1080 px gives padding (int)(1080 * 0.3) = 324 px. The animate flag picks which of the two
     * map calls runs.
     */
    private final void moveCamera(Context context, GoogleMap googleMap, List geometry, boolean animate) {
        Logger logger = Logger.instance;
        String tag = TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        logger.info(tag, "Move camera");
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int padding = (int) (screenWidth * 0.3d);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : (List<LatLng>) geometry) {
            builder.include(point);
        }
        // This call sits outside the try, so an empty geometry makes build throw
        // IllegalStateException to the caller.
        LatLngBounds bounds = builder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        Logger logger2 = Logger.instance;
        String tag2 = TAG;
        Intrinsics.checkNotNullExpressionValue(tag2, "TAG");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = String.format("Move camera width = %s, height = %s, padding = %s, geometry = %s", Arrays.copyOf(new Object[]{Integer.valueOf(screenWidth), Integer.valueOf(screenHeight), Integer.valueOf(padding), Arrays.toString(((Collection) geometry).toArray(new LatLng[0]))}, 4));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        logger2.info(tag2, format);
        // An IllegalStateException from the camera update and a NullPointerException from a null
        // map are both logged here, and the camera stays where it was.
        try {
            if (animate) {
                Intrinsics.checkNotNull(googleMap);
                googleMap.d(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, padding));
            } else {
                Intrinsics.checkNotNull(googleMap);
                googleMap.k(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, padding));
            }
        } catch (IllegalStateException e) {
            Timber.Forest.e(e);
        } catch (NullPointerException e) {
            Timber.Forest.e(e);
        }
    }

    /**
     * Picks the branch by whether the label already has a polygon and by region.count. Count 1
     * uses the downloaded colours, count 3 a transparent fill, and any other value the selected
     * colours. Only a newly added selected polygon moves the camera; none of the update branches
     * does.
     */
    private final Polygon createOrUpdatePolygon(Context context, GoogleMap googleMap, RegionRecord region) {
        Polygon polygon;
        // Logs -1 when items is null; otherwise it logs the point count.
        Timber.Forest.a("polygon %s", region.items == null ? -1 : region.items.size());
        if (polygons.containsKey(region.label)) {
            switch (region.count) {
                case 1:
                    polygon = updateDownloadedPolygon(context, googleMap, region);
                    break;
                case 3:
                    polygon = updateAvailablePolygon(context, googleMap, region);
                    break;
                default:
                    polygon = updateSelectedPolygon(context, googleMap, region);
                    break;
            }
        } else {
            switch (region.count) {
                case 1:
                    polygon = addDownloadedPolygon(googleMap, region);
                    break;
                case 3:
                    polygon = addTransparentPolygon(context, googleMap, region);
                    break;
                default:
                    polygon = addSelectedPolygon(context, googleMap, region);
                    break;
            }
        }
        return polygon;
    }

    /**
     * Restyles the existing polygon in place and replaces its points. The joined point list is
     * built only for the log. The context and map arguments are not used.
     */
    private final Polygon updateDownloadedPolygon(Context context, GoogleMap googleMap, RegionRecord region) {
        Polygon polygon = (Polygon) polygons.get(region.label);
        Intrinsics.checkNotNull(polygon);
        polygon.setFillColor(downloadedFillColor);
        polygon.setStrokeColor(downloadedStrokeColor);
        polygon.setPoints(region.items);
        StringBuilder sb = new StringBuilder();
        sb.append("polygon geometry ");
        List geometry = region.items;
        Intrinsics.checkNotNullExpressionValue(geometry, "geometry");
        sb.append(CollectionsKt.joinToString$default((Iterable) geometry, ",", null, null, 0, null, null, 62, null));
        Timber.Forest.a(sb.toString());
        return polygon;
    }

    /**
     * Reuses the existing marker. It sets the icon by status, then moves the marker and the
     * circle, if any, to the new bounding-box center. It requires marker to be non-null, which
     * setMarker ensures before calling it.
     */
    private final void updateMarker(app.map.regions.RegionInfo info) {
        switch (info.getStatus()) {
            case 1:
                Marker deletableMarker = marker;
                Intrinsics.checkNotNull(deletableMarker);
                deletableMarker.setIcon(deleteIcon);
                break;
            case 3:
                Marker processingMarker = marker;
                Intrinsics.checkNotNull(processingMarker);
                processingMarker.setIcon(processingIcon);
                break;
            default:
                Marker downloadableMarker = marker;
                Intrinsics.checkNotNull(downloadableMarker);
                downloadableMarker.setIcon(downloadIcon);
                break;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : info.getGeometry()) {
            builder.include(latLng);
        }
        LatLngBounds bounds = builder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        Marker currentMarker = marker;
        Intrinsics.checkNotNull(currentMarker);
        currentMarker.e(0.5f, 0.5f);
        currentMarker.setPosition(bounds.getCenter());
        if (circle != null) {
            circle.setCenter(bounds.getCenter());
        }
        currentMarker.m(info.getId());
    }

    /**
     * The fill has alpha 0, so the visible result matches addTransparentPolygon even though the
     * RGB value differs.
     */
    private final Polygon updateAvailablePolygon(Context context, GoogleMap googleMap, RegionRecord region) {
        Polygon polygon = (Polygon) polygons.get(region.label);
        Intrinsics.checkNotNull(polygon);
        polygon.setFillColor(Color.argb(0, 0, 250, 0));
        polygon.setStrokeColor(downloadedStrokeColor);
        polygon.setPoints(region.items);
        return polygon;
    }

    /**
     * Unlike addSelectedPolygon, this does not move the camera when an existing outline becomes
     * selected.
     */
    private final Polygon updateSelectedPolygon(Context context, GoogleMap googleMap, RegionRecord region) {
        Polygon polygon = (Polygon) polygons.get(region.label);
        Intrinsics.checkNotNull(polygon);
        polygon.setFillColor(selectedFillColor);
        polygon.setStrokeColor(selectedStrokeColor);
        polygon.setPoints(region.items);
        return polygon;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        googleMap.g();
        BitmapDescriptor deleteIconDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(R.drawable.ic_delete_24dp, this.iconSize, this.iconSize));
        this.deleteIcon = deleteIconDescriptor;
        BitmapDescriptor downloadIconDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(R.drawable.ic_file_download_24dp, this.iconSize, this.iconSize));
        this.downloadIcon = downloadIconDescriptor;
        BitmapDescriptor processingIconDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(R.drawable.ic_processing, this.iconSize, this.iconSize));
        this.processingIcon = processingIconDescriptor;
        this.map = googleMap;
        applyPendingState();
    }

    /**
     * Moves the camera with animate set to false. An empty geometry throws from moveCamera, as
     * noted there.
     */
    public final void focusOnGeometry(Context context, List geometry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(geometry, "geometry");
        moveCamera(context, this.map, geometry, false);
    }

    /**
     * Compares regions with filledPolygons. Polygons whose key is missing from regions are
     * removed, present ones get their points replaced, and new keys are added with the downloaded
     * colours. For example, existing {A, B} and regions {B, C} removes A, updates B and adds C. A
     * null regions changes nothing once the map is ready; before that, the argument, null
     * included, is saved as pending.
     */
    public final void setFilledPolygons(HashMap<String, ArrayList<LatLng>> regions) {
        if (this.map != null) {
            if (regions != null) {
                Iterator<String> iterator = ((Set<String>) this.filledPolygons.keySet()).iterator();
                while (iterator.hasNext()) {
                    String region = iterator.next();
                    if (!regions.containsKey(region)) {
                        Object stale = this.filledPolygons.get(region);
                        Intrinsics.checkNotNull(stale);
                        ((Polygon) stale).remove();
                        // Removing through the iterator keeps the key-set walk free of
                        // ConcurrentModificationException.
                        iterator.remove();
                    }
                }
                for (String region2 : regions.keySet()) {
                    if (this.filledPolygons.get(region2) != null) {
                        Object existing = this.filledPolygons.get(region2);
                        Intrinsics.checkNotNull(existing);
                        Polygon filledPolygon = (Polygon) existing;
                        Object points = regions.get(region2);
                        Intrinsics.checkNotNull(points);
                        filledPolygon.setPoints((List) points);
                    } else {
                        PolygonOptions options = new PolygonOptions();
                        options.fillColor(this.downloadedFillColor);
                        options.strokeColor(this.downloadedStrokeColor);
                        Object regionPoints = regions.get(region2);
                        Intrinsics.checkNotNull(regionPoints);
                        options.addAll((Iterable) regionPoints);
                        Map filled = this.filledPolygons;
                        Intrinsics.checkNotNull(region2);
                        GoogleMap googleMap = this.map;
                        Intrinsics.checkNotNull(googleMap);
                        filled.put(region2, googleMap.addPolygon(options));
                    }
                }
            }
            return;
        }
        this.pendingFilledPolygons = regions;
    }

    /**
     * A non-null info creates the marker on first use and updates it on later calls. A null calls
     * c on the marker, drops it and removes the circle, so the next non-null info builds a new
     * pair. Before the map is ready only the latest info is kept, so a null at that point cancels
     * a pending marker.
     */
    public final void setMarker(app.map.regions.RegionInfo info) {
        if (this.map != null) {
            if (info != null) {
                if (this.marker == null) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    GoogleMap googleMap = this.map;
                    Intrinsics.checkNotNull(googleMap);
                    addMarker(context, googleMap, info);
                } else {
                    updateMarker(info);
                }
            } else if (this.marker != null) {
                Marker currentMarker = this.marker;
                Intrinsics.checkNotNull(currentMarker);
                currentMarker.c();
                this.marker = null;
                if (this.circle != null) {
                    this.circle.remove();
                    this.circle = null;
                }
            }
            return;
        }
        this.pendingMarker = info;
    }

    /**
     * Each record is added or restyled. Each resulting polygon is then moved by its tag from the
     * old map into newPolygons. Whatever is left in the old map has a label absent from the input,
     * so it is removed from the map. For example, old {A, B} and input {B, C} restyles B, adds C
     * and removes A. An empty dictionary, once the map is ready, removes every outline. A null
     * dictionary, or any call before the map is ready, only saves it as pending.
     */
    public final void updatePolygons(ArrayMap polygonsDictionary) {
        Timber.Forest.a("update polygons " + (polygonsDictionary != null ? Integer.valueOf(polygonsDictionary.size()) : null));
        synchronized (this.lock) {
            if (this.map != null && polygonsDictionary != null) {
                HashMap newPolygons = new HashMap();
                ArrayList<Polygon> updated = new ArrayList<>();
                for (RegionRecord region : (Collection<RegionRecord>) polygonsDictionary.values()) {
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    GoogleMap googleMap = this.map;
                    Intrinsics.checkNotNull(googleMap);
                    Polygon polygon = createOrUpdatePolygon(context, googleMap, region);
                    if (polygon != null) {
                        updated.add(polygon);
                    }
                }
                for (Polygon polygon2 : updated) {
                    // The tag is the label set when the polygon was created, so it matches the key
                    // used in the old map, and removing it there keeps the polygon from being
                    // deleted below.
                    String polygonId = (String) polygon2.getTag();
                    Timber.Forest.a("polygon removed " + polygon2.getId() + " " + this.polygons.remove(polygonId));
                    newPolygons.put(polygonId, polygon2);
                }
                for (Polygon polygon3 : (Collection<Polygon>) this.polygons.values()) {
                    Timber.Forest.a("remove polygon for " + polygon3.getId() + " %s", polygon3.getTag());
                    polygon3.remove();
                }
                this.polygons = newPolygons;
                Timber.Forest.a("update polygons result " + newPolygons.size());
            } else {
                this.pendingPolygons = polygonsDictionary;
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
