package tips.routes.peakvisor.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import tips.routes.peakvisor.DataManager;
import tips.routes.peakvisor.DownloadRegionManager;
import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.Cell;
import tips.routes.peakvisor.model.Region;
import tips.routes.peakvisor.model.Repository;
import tips.routes.peakvisor.network.ConnectivityInterceptor;
import tips.routes.peakvisor.network.DownloadRegionService;
import tips.routes.peakvisor.network.pojo.Item;
import tips.routes.peakvisor.utils.RxSearch;

/**
 * Map screen for picking regions. Downloaded regions are drawn green with a delete marker, others
 * white with a download marker. Tapping the marker or polygon starts a download or offers
 * deletion.
 */
public class AreasActivity extends AppCompatActivity
        implements OnMapReadyCallback {

    private GoogleMap mMap;
    private BitmapDescriptor deleteIconDescriptor;
    private BitmapDescriptor downloadIconDescriptor;
    /**
     * Polygons and markers are keyed by region id, and each object's tag holds the same id. Click
     * handlers and the clears rely on this.
     */
    private Map<String, Polygon> polygons = new HashMap<>();
    private Map<String, Marker> markers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areas);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Icons are built before the map is requested, because onMapReady draws downloaded regions
        // with them.
        initIcons();

        mapFragment.getMapAsync(this);

        initSearch();
    }

    private void initIcons() {
        deleteIconDescriptor = getBitmapDescriptor(R.drawable.ic_delete_24dp);
        downloadIconDescriptor = getBitmapDescriptor(R.drawable.ic_file_download_24dp);
    }

    private void initSearch() {
        FloatingSearchView searchView = (FloatingSearchView) findViewById(R.id.floating_search_view);
        searchView.setOnHomeActionClickListener(() -> {
            finish();
        });
        RxSearch.fromSearchView(searchView);
        searchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String currentQuery) {

            }

            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                // Drops earlier selections that were not downloaded before showing the new one.
                // Downloaded regions stay on the map.
                removeAllPolygonsForNotDownloadedAreas();
                Item selItem = (Item) searchSuggestion;
                Region region = getRepository().getRegion(selItem.payload.rangeId);
                if (region != null) {
                    showRegion(region);
                }
            }
        });
    }

    /**
     * Draws the region's polygon and a marker at the centre of its bounds, both tagged with its
     * id, then fits the camera to the bounds.
     */
    public void showRegion(@NonNull Region placeItem) {
        PolygonOptions polygonOptions = new PolygonOptions();
        if (placeItem.isDownloaded) {
            polygonOptions.fillColor(Color.argb(100, 0, 250, 0));
            polygonOptions.strokeColor(Color.GREEN);
        } else {
            polygonOptions.strokeColor(Color.WHITE);
            polygonOptions.fillColor(Color.argb(100, 250, 250, 250));
        }
        polygonOptions.clickable(true);

        polygonOptions.addAll(placeItem.geometry);
        Polygon polygon = mMap.addPolygon(polygonOptions);
        polygon.setTag(placeItem.id);
        // A region drawn before (one picked again from search) gives way to the new objects.
        Polygon replacedPolygon = polygons.put(placeItem.id, polygon);
        if (replacedPolygon != null) replacedPolygon.remove();

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        MarkerOptions markerOptions = new MarkerOptions();
        for (LatLng coordinates : placeItem.geometry) {
            boundsBuilder.include(coordinates);
        }
        LatLngBounds bounds = boundsBuilder.build();
        if (placeItem.isDownloaded) {
            markerOptions.icon(deleteIconDescriptor);
            markerOptions.position(bounds.getCenter());
        } else {
            markerOptions.icon(downloadIconDescriptor);
            markerOptions.position(bounds.getCenter());
        }
        Marker marker = mMap.addMarker(markerOptions);
        marker.setTag(placeItem.id);
        Marker replacedMarker = markers.put(placeItem.id, marker);
        if (replacedMarker != null) replacedMarker.remove();
        // Uses full screen pixels, so the bounds update works before the map view is laid out.
        // Padding is 12% of width, e.g. 1080 px wide gives 129 px.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int padding = (int) (width * 0.12);
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
    }

    private void removeAllPolygonsForNotDownloadedAreas() {
        Repository repository = getRepository();
        // Copies the values first because the loop removes entries from the same map, which would
        // otherwise throw ConcurrentModificationException.
        Collection<Polygon> values = new ArrayList<>(polygons.values());
        for (Polygon removingPolygon : values) {
            String id = (String) removingPolygon.getTag();
            Region region = repository.getRegion(id);
            // A region missing from the repository is treated like a not downloaded one and
            // removed.
            if (region == null || !region.isDownloaded) {
                removingPolygon.remove();
                polygons.remove(id);
            }
        }
        Collection<Marker> markerValues = new ArrayList<>(markers.values());
        for (Marker removingMarker : markerValues) {
            String id = (String) removingMarker.getTag();
            Region region = repository.getRegion(id);
            if (region == null || !region.isDownloaded) {
                removingMarker.remove();
                markers.remove(id);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // setMyLocationEnabled throws SecurityException unless one of the location permissions is
        // granted, so it is enabled only then.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                removeAllPolygonsForNotDownloadedAreas();
                selectRegion(latLng);
            }
        });

        showDownloadedRegions();
        mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                removeAllPolygonsForNotDownloadedAreas();
                selectRegion(new LatLng(location.getLatitude(), location.getLongitude()));
                // Unregisters itself, so only the first location fix selects a region. Later
                // movement does not change the selection.
                mMap.setOnMyLocationChangeListener(null);
            }
        });
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);

        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Region clickedItem = getRepository().getRegion((String) marker.getTag());
                processClickedRegion(clickedItem);
                // Returning false keeps the map's default marker behaviour in addition to the
                // dialog.
                return false;
            }
        });

        mMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
            @Override
            public void onPolygonClick(Polygon polygon) {
                Region clickedItem = getRepository().getRegion((String) polygon.getTag());
                processClickedRegion(clickedItem);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The download goes on in the service; its progress no longer reaches this screen.
        PeakVisorApplication.getInstance().getDownloadRegionManager().setListener(null);
        downloadIconDescriptor = null;
        deleteIconDescriptor = null;
    }

    public Repository getRepository() {
        return PeakVisorApplication.getInstance().getRepository();
    }

    /**
     * Only downloaded regions are drawn on start. Others appear when selected.
     */
    public void showDownloadedRegions() {
        for (Region placeItem : getRepository().getGeoResourcesDatabase().suggestedRegions) {
            if (placeItem.isDownloaded) {
                showRegion(placeItem);
            }
        }
    }

    public void processClickedRegion(final Region region) {
        if (region != null) {
            if (!region.isDownloaded) {
                final ProgressDialog progressDialog = new ProgressDialog(this);
                // With a null or empty name the title is just "Downloading ".
                progressDialog.setTitle("Downloading " + (region.name != null && !region.name.isEmpty() ? region.name : ""));
                progressDialog.setProgress(0);
                // Back and outside taps do nothing; only the Cancel button stops the download.
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setIndeterminate(false);
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.button_cancel),
                        (dialog, which) -> cancelDownload(dialog));
                progressDialog.show();

                DownloadRegionService.startDownloadRegion(getApplicationContext(), region);
                // The manager holds one listener, so this replaces any earlier one. It is cleared
                // again on completion or failure so later events do not reach a dismissed dialog.
                PeakVisorApplication.getInstance().getDownloadRegionManager().setListener(new DownloadRegionManager.Listener() {

                    @Override
                    public void onProgressChanged(int progress) {
                        Timber.d("Update progress");
                        progressDialog.setProgress(progress);
                    }

                    @Override
                    public void onDownloadCompleted(String id) {
                        Timber.d("Dismiss downloading dialog");
                        // The map objects and dialog are touched on the UI thread. The maps are
                        // checked first because the entry may have been cleared since the download
                        // began.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (polygons.containsKey(id)) {
                                    Polygon polygon = polygons.get(id);
                                    polygon.setFillColor(Color.argb(100, 0, 250, 0));
                                    polygon.setStrokeColor(Color.GREEN);
                                }
                                if (markers.containsKey(id)) {
                                    Marker marker = markers.get(id);
                                    marker.setIcon(deleteIconDescriptor);
                                }
                                progressDialog.dismiss();
                            }
                        });
                        PeakVisorApplication.getInstance().getDownloadRegionManager().setListener(null);
                    }

                    @Override
                    public void onDownloadFailed(Throwable t) {
                        progressDialog.dismiss();
                        if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                            Toast.makeText(getApplicationContext(), R.string.no_connectivity_message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.download_error_message, Toast.LENGTH_SHORT).show();
                        }
                        // The region did not become downloaded, so its white polygon and marker
                        // are removed.
                        removeAllPolygonsForNotDownloadedAreas();
                        PeakVisorApplication.getInstance().getDownloadRegionManager().setListener(null);
                    }
                });
            } else {
                AlertDialog deleteRegionDialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.delete_region_dialog_title)
                        .setMessage(R.string.delete_region_dialog_message)
                        .setPositiveButton(R.string.button_delete, (dialog, which) -> deleteRegion(region))
                        .setNegativeButton(R.string.button_close, null)
                        .create();
                deleteRegionDialog.show();
            }
        }
    }

    public void deleteRegion(Region region) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting " + region.name);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show();

        Observable.create((Subscriber<? super Object> subscriber) -> {
            deleteRegion(region.id);
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, t -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, "Can't remove region.", Toast.LENGTH_SHORT).show();
                    Timber.e(t);
                }, () -> {
                    // The region is no longer marked downloaded at this point, so the clear below
                    // also removes its green polygon and marker.
                    progressDialog.hide();
                    Toast.makeText(this, "Region has been deleted successfully", Toast.LENGTH_SHORT).show();
                    removeAllPolygonsForNotDownloadedAreas();
                });
    }

    /**
     * Stops the service, closes the dialog, then tells the manager to cancel the region in
     * progress.
     */
    private void cancelDownload(DialogInterface dialog) {
        DownloadRegionService.stopDownloadingRegion(this);
        dialog.dismiss();
        PeakVisorApplication.getInstance().getDownloadRegionManager().cancelDownloadingRegion();
    }

    private void deleteRegion(String regionId) {
        final List<String> cellsForDelete = getRepository().getCellsForDelete(regionId);
        DataManager.deleteFiles(cellsForDelete);
        // The cell list is read before the region entry is deleted, since it is looked up by the
        // region id.
        getRepository().deleteRegion(regionId);
    }


    private void selectRegion(final LatLng position) {
        // The first suggested region containing the point wins. A point outside all of them falls
        // back to a custom region if its cell is available.
        boolean isNotFound = true;
        for (Region region : getRepository().getGeoResourcesDatabase().suggestedRegions) {
            // The true argument tests containment along geodesic edges.
            if (PolyUtil.containsLocation(position, region.geometry, true)) {
                // An already shown region is not drawn again, which avoids a duplicate polygon and
                // marker for the same id.
                if (!polygons.containsKey(region.id)) {
                    showRegion(region);
                }
                isNotFound = false;
                break;
            }
        }

        if (isNotFound) {
            Region newTempRegion = createNewTempRegion(position);
            if (newTempRegion != null) {
                showRegion(newTempRegion);
            }
        }
    }

    // Builds a custom 6x6 degree region around the given position, if its cell is available.
    private Region createNewTempRegion(LatLng position) {
        Region region = null;
        // The int casts truncate toward zero, so a tap at 45.6, 7.9 checks cell 45, 7, and a tap
        // at -12.7 checks -12, not -13.
        if (getRepository().cellIsAvailable((int) position.latitude, (int) position.longitude)) {
            region = new Region();
            // The id is built from the exact position, so each tapped point gives a distinct
            // custom region id.
            region.id = "customRegion" + position.toString();
            region.isCustom = true;
            region.geometry = new ArrayList<>();
            double latOffset = 3;
            double lonOffset = 3;
            region.geometry.add(new LatLng(position.latitude - latOffset, position.longitude + lonOffset));
            region.geometry.add(new LatLng(position.latitude + latOffset, position.longitude + lonOffset));
            region.geometry.add(new LatLng(position.latitude + latOffset, position.longitude - lonOffset));
            region.geometry.add(new LatLng(position.latitude - latOffset, position.longitude - lonOffset));
            region.cells = new ArrayList<>();
            // The cell starts at the truncated position minus 3 and spans 6 degrees. For 45.6, 7.9
            // the cell covers 42..48 and 4..10, while the drawn polygon covers 42.6..48.6 and
            // 4.9..10.9.
            Cell cell = new Cell((int) position.latitude - 3, (int) position.longitude - 3, 6, 6);
            region.cells.add(cell);
            region.shape = new ArrayList<>();
            region.shape.add("{{" + cell.getLatitude() + ", " + cell.getLongitude() + "}, {" + cell.getLatLength() + ", " + cell.getLonLength() + "}}");
            // Registered so that the getRegion lookups by tag in the click listeners find this
            // region. It is not downloaded, so the next clear removes its polygon and marker.
            getRepository().addCustomRegion(region);
        }

        return region;
    }

    /**
     * Draws the drawable into a bitmap at its intrinsic size, because map markers take bitmap
     * icons.
     */
    private BitmapDescriptor getBitmapDescriptor(int id) {
        Drawable vectorDrawable = ContextCompat.getDrawable(this, id);
        Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }
}
