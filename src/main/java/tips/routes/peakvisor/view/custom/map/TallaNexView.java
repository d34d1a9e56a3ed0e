/*
 * Shows map regions, one region marker with a circle, and filled areas on a map that loads
 * asynchronously. Until the map-ready callback runs, each public setter stores its argument as
 * pending instead of drawing. The callback builds the marker icons, stores the map and then
 * replays the pending values, so the icons exist before any marker is added. Region polygons are
 * keyed by the id stored in each polygon's tag. Each setPolygons call restyles known ids in place,
 * creates new ids and removes ids absent from the new input. Filled areas are handled the same way
 * in a separate map.
 */
package tips.routes.peakvisor.view.custom.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import logging.DebugLog;
import markers.MarkerInfo;
import regions.PolygonInfo;
import utils.DimenUtils;
import utils.DrawableUtils;
import utils.Logger;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;

public final class TallaNexView extends MapView implements OnMapReadyCallback {

    private static final String TAG = TallaNexView.class.getSimpleName();

    /**
     * Colors are read from the application instance's resources when the view is constructed, so
     * that instance must already exist.
     */
    private final int downloadedStrokeColor = ResourcesCompat.getColor(PeakVisorApplication.instance.getContext().getResources(), R.color.downloadedRegionStroke, null);
    private final int downloadedFillColor = ResourcesCompat.getColor(PeakVisorApplication.instance.getContext().getResources(), R.color.downloadedRegionFill, null);
    private final int selectedFillColor = ResourcesCompat.getColor(PeakVisorApplication.instance.getContext().getResources(), R.color.selectedRegionFill, null);
    private final int selectedStrokeColor = ResourcesCompat.getColor(PeakVisorApplication.instance.getContext().getResources(), R.color.selectedRegionStroke, null);
    /**
     * Null until onMapReady; each of the three setters checks it to decide between drawing now and
     * storing a pending value.
     */
    private GoogleMap googleMap;
    /**
     * Region polygons by id; replaced by a new map on every setPolygons call that reaches the map.
     */
    private Map<String, Polygon> polygonsById = new HashMap<>();
    private final HashMap<String, Polygon> filledPolygons = new HashMap<>();
    // used for synchronization
    private final Object lock;
    /**
     * Values stored while the map is not ready; applyPendingUpdates replays each one once and then
     * clears it.
     */
    private HashMap<String, PolygonInfo> pendingPolygons;
    private HashMap<String, ArrayList<LatLng>> pendingFilledPolygons;
    private MarkerInfo pendingMarker;
    /**
     * At most one marker and one circle exist at a time; both are removed together when setMarker
     * receives null.
     */
    private Marker markerOverlay;
    private Circle circleOverlay;
    private final int iconSize = DimenUtils.dp(32);
    private BitmapDescriptor deleteIcon;
    private BitmapDescriptor downloadIcon;
    private BitmapDescriptor processingIcon;

    public TallaNexView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        lock = new Object();
        init();
    }

    /**
     * Places the marker at the center of the bounds of the given points, with a red-stroked circle
     * at the same center. The points must not be empty, since building bounds with nothing
     * included throws IllegalStateException. The icon follows the type: 1 gives the delete icon, 3
     * the processing icon and any other value the download icon.
     */
    private void addMarker(final Context context, final GoogleMap map, final MarkerInfo markerInfo) {
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (final LatLng point : markerInfo.getPoints()) {
            builder.include(point);
        }
        final LatLngBounds latLngBounds = builder.build();

        MarkerOptions markerOptions = new MarkerOptions();
        switch (markerInfo.getType()) {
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
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(latLngBounds.getCenter());

        markerOverlay = map.addMarker(markerOptions);
        markerOverlay.h(markerInfo.getPosition());

        CircleOptions circleOptions = new CircleOptions();
        circleOptions.strokeColor(Color.RED);
        circleOptions.center(latLngBounds.getCenter());
        circleOptions.radius(DimenUtils.dp(64));
        new ArrayList<>().add(new f7.h_2(16f));
        circleOverlay = map.addCircle(circleOptions);
    }

    /**
     * Polygons are replayed only when non-empty and the marker only when non-null, while filled
     * polygons are replayed for any non-null map, even an empty one. Nothing has been drawn before
     * the map is ready, so a skipped null marker or empty polygon map leaves nothing behind.
     */
    private void applyPendingUpdates() {
        if (pendingPolygons != null && !pendingPolygons.isEmpty()) {
            setPolygons(pendingPolygons);
            pendingPolygons = null;
        }

        if (pendingMarker != null) {
            setMarker(pendingMarker);
            pendingMarker = null;
        }

        if (pendingFilledPolygons != null) {
            setFilledPolygons(pendingFilledPolygons);
            pendingFilledPolygons = null;
        }
    }

    private Polygon createDownloadedPolygon(final GoogleMap map, final PolygonInfo polygonInfo) {
        final PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.fillColor(downloadedFillColor);
        polygonOptions.strokeColor(downloadedStrokeColor);

        polygonOptions.addAll(polygonInfo.geometry);

        final Polygon polygon = map.addPolygon(polygonOptions);
        // The tag must be the id: setPolygons reads it back as a String to key its new map.
        polygon.setTag(polygonInfo.id);
        return polygon;
    }

    /**
     * A fill alpha of 0 leaves only the outline visible; used when creating polygons of type 3.
     */
    private Polygon createUnselectedPolygon(final Context context, final GoogleMap map, final PolygonInfo polygonInfo) {
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.fillColor(Color.argb(0, 250, 250, 250));
        polygonOptions.strokeColor(downloadedStrokeColor);

        polygonOptions.addAll(polygonInfo.geometry);

        final Polygon polygon = map.addPolygon(polygonOptions);
        polygon.setTag(polygonInfo.id);
        return polygon;
    }

    /**
     * Only creation moves the camera; a selected polygon that is updated later keeps the current
     * view.
     */
    private Polygon createSelectedPolygon(final Context context, final GoogleMap map, final PolygonInfo polygonInfo) {
        final PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.fillColor(selectedFillColor);
        polygonOptions.strokeColor(selectedStrokeColor);

        polygonOptions.addAll(polygonInfo.geometry);

        final Polygon polygon = map.addPolygon(polygonOptions);
        polygon.setTag(polygonInfo.id);

        moveCameraToBounds(context, map, polygonInfo.geometry);

        return polygon;
    }

    /**
     * Creates bounds from the points of the polygon and moves the camera to fit them
     *
     * @param context     context for getting dimensions
     * @param map         the googlemap object whose camera will be moved
     * @param geometry geometry of the polygon
     */
    private void moveCameraToBounds(final Context context, final GoogleMap map, final @NonNull List<LatLng> geometry) {
        Logger.INSTANCE.log(TAG, "Move camera");
        // Padding is 30% of the display width on every side; on a 1080 px wide display that is 324
        // px. The full display size, not the view size, is passed as the map area.
        final double percentageCoverage = 0.3;
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        int displayHeight = context.getResources().getDisplayMetrics().heightPixels;
        int padding = (int) (displayWidth * percentageCoverage); // offset from edges of the map in pixels

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng point : geometry) {
            builder.include(point);
        }

        LatLngBounds bounds = builder.build();

        Logger.INSTANCE.log(TAG, String.format("Move camera width = %s, height = %s, padding = %s, geometry = %s",
                displayWidth, displayHeight, padding, Arrays.toString(geometry.toArray(new LatLng[]{}))));
        // When the map is not ready, requireNonNull throws NullPointerException, which is logged
        // and the camera stays put; an IllegalStateException during the move is logged the same
        // way.
        try {
            Objects.requireNonNull(map);
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, displayWidth, displayHeight, padding));
        } catch (IllegalStateException | NullPointerException e) {
            DebugLog.logError(e);
        }
    }

    private void init() {
        this.setClickable(true);
        // onMapReady runs later, so no map object exists right after construction.
        this.getMapAsync(this);
    }

    /**
     * Moves the camera to fit the specified polygon
     *
     * @param context     required to obtain screen dimensions
     * @param geometry geometry of the polygon or list of points
     */
    public void moveCamera(final Context context, final List<LatLng> geometry) {
        // Before the map is ready the field is null, and the move is skipped after the error is
        // logged.
        moveCameraToBounds(context, googleMap, geometry);
    }

    private Polygon createPolygon(final Context context, final GoogleMap map, final PolygonInfo polygonInfo) {
        Polygon polygon;
        DebugLog.log("polygon %s", polygonInfo.geometry == null ? -1 : polygonInfo.geometry.size());
        // Whether to update or create depends only on the id already being present; the type then
        // picks the styling, so a region whose type changes keeps its polygon object and is
        // restyled. Type 1 gets downloaded colors, 3 a transparent fill with the downloaded
        // stroke, and anything else the selected colors.
        if (this.polygonsById.containsKey(polygonInfo.id)) {
            // update
            switch (polygonInfo.type) {
                case 1:
                    polygon = updateDownloadedPolygon(context, map, polygonInfo);
                    break;
                case 3:
                    polygon = updateProcessingPolygon(context, map, polygonInfo);
                    break;
                default:
                    polygon = updateSelectedPolygon(context, map, polygonInfo);
                    break;
            }
        } else {
            // create
            switch (polygonInfo.type) {
                case 1:
                    polygon = createDownloadedPolygon(map, polygonInfo);
                    break;
                case 3:
                    polygon = createUnselectedPolygon(context, map, polygonInfo);
                    break;
                default:
                    polygon = createSelectedPolygon(context, map, polygonInfo);
                    break;
            }
        }

        return polygon;
    }

    /**
     * Relies on the id being in polygonsById, which createPolygon checks first.
     */
    private Polygon updateDownloadedPolygon(final Context context, final GoogleMap map, final PolygonInfo polygonInfo) {
        final Polygon polygon = this.polygonsById.get(polygonInfo.id);
        polygon.setFillColor(downloadedFillColor);
        polygon.setStrokeColor(downloadedStrokeColor);
        polygon.setPoints(polygonInfo.geometry);
        return polygon;
    }

    /**
     * Relies on a marker already existing; recomputes icon, anchor and center from the new info as
     * addMarker does, and leaves the circle where it was created.
     */
    private void updateMarker(final MarkerInfo markerInfo) {
        switch (markerInfo.getType()) {
            case 1:
                markerOverlay.setIcon(deleteIcon);
                break;
            case 3:
                markerOverlay.setIcon(processingIcon);
                break;
            default:
                markerOverlay.setIcon(downloadIcon);
                break;
        }
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (final LatLng point : markerInfo.getPoints()) {
            builder.include(point);
        }
        final LatLngBounds latLngBounds = builder.build();
        markerOverlay.setAnchor(0.5f, 0.5f);
        markerOverlay.setPosition(latLngBounds.getCenter());
        markerOverlay.h(markerInfo.getPosition());
    }

    /**
     * A fill alpha of 0 shows only the outline, matching how type 3 polygons are created.
     */
    private Polygon updateProcessingPolygon(final Context context, final GoogleMap map, final PolygonInfo polygonInfo) {
        final Polygon polygon = this.polygonsById.get(polygonInfo.id);
        polygon.setFillColor(Color.argb(0, 0, 250, 0));
        polygon.setStrokeColor(downloadedStrokeColor);
        polygon.setPoints(polygonInfo.geometry);
        return polygon;
    }

    private Polygon updateSelectedPolygon(final Context context, final GoogleMap map, final PolygonInfo polygonInfo) {
        final Polygon polygon = this.polygonsById.get(polygonInfo.id);
        polygon.setFillColor(selectedFillColor);
        polygon.setStrokeColor(selectedStrokeColor);
        polygon.setPoints(polygonInfo.geometry);
        return polygon;
    }

    /**
     * Draws filled polygons for downloaded maps.
     *
     * @param polygons the coordinates of each polygon by id
     */
    public void setFilledPolygons(final HashMap<String, ArrayList<LatLng>> polygons) {
        if (this.googleMap != null) {
            if (polygons != null) {
                // Iterates over a copy of the keys because entries are removed during the loop,
                // which would otherwise throw ConcurrentModificationException.
                for (final String id : new ArrayList<>(filledPolygons.keySet())) {
                    if (!polygons.containsKey(id)) {
                        filledPolygons.get(id).remove();
                        filledPolygons.remove(id);
                    }
                }

                for (final String id : polygons.keySet()) {
                    if (filledPolygons.get(id) != null) {
                        // Only the points change; the colors set at creation stay.
                        filledPolygons.get(id).setPoints(polygons.get(id));
                    } else {
                        final PolygonOptions polygonOptions = new PolygonOptions();
                        polygonOptions.fillColor(downloadedFillColor);
                        polygonOptions.strokeColor(downloadedStrokeColor);

                        polygonOptions.addAll(polygons.get(id));

                        filledPolygons.put(id, this.googleMap.addPolygon(polygonOptions));
                    }
                }
            }
        } else {
            this.pendingFilledPolygons = polygons;
        }
    }

    /**
     * Adds, updates or removes the region marker
     *
     * @param markerInfo the type and coordinates of the marker
     */
    public void setMarker(final @Nullable MarkerInfo markerInfo) {
        if (googleMap != null) {
            if (markerInfo != null) {
                if (markerOverlay == null) {
                    // add
                    addMarker(getContext(), googleMap, markerInfo);
                } else {
                    // update
                    updateMarker(markerInfo);
                }
            } else if (markerOverlay != null) {
                // remove marker
                markerOverlay.remove();
                markerOverlay = null;
                // Removing the circle here keeps marker and circle created and removed as a pair.
                if (circleOverlay != null) {
                    circleOverlay.remove();
                    circleOverlay = null;
                }
            }

        } else {
            this.pendingMarker = markerInfo;
        }
    }

    public void setPolygons(final HashMap<String, PolygonInfo> polygons) {
        synchronized (lock) {
            if (googleMap != null && polygons != null) {
                final Map<String, Polygon> polygonsByIdMap = new HashMap<>();

                final List<Polygon> publishPolygons = new ArrayList<>();

                // Each entry is updated in place if its id is known, otherwise created.
                for (final PolygonInfo polygonInfo : polygons.values()) {
                    final Polygon polygon = createPolygon(getContext(), googleMap, polygonInfo);
                    if (polygon != null) {
                        publishPolygons.add(polygon);
                    }
                }
                // Moving each kept id out of the old map leaves only polygons whose ids are absent
                // from the input. For example, with old ids A and B and input B and C, B is
                // updated and C created. After this loop the old map holds only A, which the next
                // loop removes from the map, and the new map holds B and C.
                for (final Polygon polygon : publishPolygons) {
                    final String id = (String) polygon.getTag();
                    Logger.INSTANCE.log(TAG, String.format("polygon removed %s", polygonsById.remove(id)));

                    polygonsByIdMap.put(id, polygon);
                }

                for (final Polygon polygon : polygonsById.values()) {
                    DebugLog.log("remove polygon for %s", polygon.getTag());

                    polygon.remove();
                }

                polygonsById = polygonsByIdMap;
            } else {
                // Runs when the map is not ready or the input is null; a null input after the map
                // is ready just clears any pending value and leaves the shown polygons as they
                // are.
                pendingPolygons = polygons;
            }
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        googleMap.g();

        // Icons are built before the map is stored because addMarker and updateMarker read them,
        // and the pending marker is replayed just below.
        deleteIcon = BitmapDescriptorFactory.fromBitmap(DrawableUtils.getScaledBitmap(R.drawable.ic_delete_24dp, iconSize, iconSize));
        downloadIcon = BitmapDescriptorFactory.fromBitmap(DrawableUtils.getScaledBitmap(R.drawable.ic_file_download_24dp, iconSize, iconSize));
        processingIcon = BitmapDescriptorFactory.fromBitmap(DrawableUtils.getScaledBitmap(R.drawable.ic_processing, iconSize, iconSize));

        // Stored before the replay, since each setter draws only when this field is non-null.
        this.googleMap = googleMap;
        // process pending updates
        applyPendingUpdates();
    }
}
