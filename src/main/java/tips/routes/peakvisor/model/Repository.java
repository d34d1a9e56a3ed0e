/*
 * Loads the bundled geo resources JSON on a background thread, merges it with the regions recorded
 * as downloaded in preferences, and builds each region's cell list, outline polygon and an id
 * lookup map. init must be called first; isReady turns true only after parsing, shaping and
 * indexing have all finished, and the other getters read the fields those steps fill. Deletion
 * planning expands each region's cells into 1x1 degree tile names through getFileName and keeps
 * only those no other downloaded region still covers. The settings getters and setters pass
 * straight through to SharedPreferencesImpl.
 */
package tips.routes.peakvisor.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import tips.routes.peakvisor.LatLngTypeAdapter;
import tips.routes.peakvisor.R;

public class Repository {

    /**
     * Base names of the tile files listed in the database, filled by initResourcesMap and read by
     * cellIsAvailable.
     */
    private HashSet<String> availableCellsFileNames;

    private GeoResourcesDatabase geoResourcesDatabase;
    /**
     * Region id to region, filled by parseShapes; it stays null until then, which getRegion
     * handles by scanning the list instead.
     */
    private HashMap<String, Region> regions;
    private SharedPreferencesImpl sharedPreferences;
    /**
     * volatile because it is written on the io scheduler thread and read by callers on other
     * threads.
     */
    private volatile boolean isReady = false;

    public void init(final Context context) {
        Timber.i("Init repository");
        // Created synchronously, so the preference-backed methods work before parsing finishes and
        // parseResourcesDatabase can read the downloaded regions.
        sharedPreferences = new SharedPreferencesImpl();
        // Parsing runs on an io scheduler thread and init returns at once; an exception thrown
        // while parsing reaches onError and leaves isReady false.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                parseResourcesDatabase(context);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                Timber.i("Repository has been inited");
                isReady = true;
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Repository init failed");
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }


    private void parseResourcesDatabase(Context context) {
        Timber.i("Parse geo resources database");
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(LatLng.class, new LatLngTypeAdapter());
        Gson gson = builder.create();
        InputStream inputStream = context.getResources().openRawResource(R.raw.geo_resources_database);
        InputStreamReader inputreader = new InputStreamReader(inputStream);

        try {
            geoResourcesDatabase = gson.fromJson(inputreader, GeoResourcesDatabase.class);
        } finally {
            try {
                inputreader.close();
            } catch (IOException e) {
                Timber.w(e, "Failed to close geo resources database");
            }
        }


        // Each stored entry is a Gson JSON string of a Region. Known ids are only flagged as
        // downloaded, while unknown ones become custom regions appended to the list; this must
        // happen before parseShapes so they also get cells, geometry and a map entry.
        Set<String> downloadedRegionsIds = sharedPreferences.getDownloadedRegions();
        Timber.d("downloaded %d regions", downloadedRegionsIds.size());

        for (String regionString : downloadedRegionsIds) {
            Region region = gson.fromJson(regionString, Region.class);
            // regions is still null at this point, so getRegion falls back to a linear scan of
            // suggestedRegions.
            Region existedRegion = getRegion(region.id);

            if(existedRegion != null) {
                existedRegion.isDownloaded = true;
            } else {
                region.isCustom = true;
                region.isDownloaded = true;
                geoResourcesDatabase.suggestedRegions.add(region);
            }
        }

        parseShapes();
        initResourcesMap();

    }

    private void initResourcesMap() {
        availableCellsFileNames = new HashSet<>();

        for(String fileName: geoResourcesDatabase.resources) {
            String [] split = fileName.split("\\.");
            // Keeps only names with exactly two dots, storing the part before the first dot, so
            // name.a.b gives name; names with any other dot count are skipped.
            if(split.length == 3) availableCellsFileNames.add(split[0]);
        }
    }

    // Builds each region's outline polygon: cells sharing a latitude with the previous one extend its east edge
    private void parseShapes() {
        regions = new HashMap<>();
        for (Region region : geoResourcesDatabase.suggestedRegions) {
            region.cells = new ArrayList<>();
            List<LatLng> geometry = new ArrayList<>();
            List<LatLng> geometryBack = new ArrayList<>();
            List<String> shapeParts = region.shape;
            for (int i = 0; i < shapeParts.size(); i++) {
                String shapePart = shapeParts.get(i);
                Cell cell = parseCell(shapePart);
                region.cells.add(cell);
                // Only the immediately preceding cell is compared, so cells of one latitude merge
                // into a row only when they are consecutive. A new row adds its west corners to
                // geometryBack and its east corners to geometry; a continuing row replaces the
                // last two east corners. For example, cells (45,6,1,1) then (45,7,1,1) leave
                // geometry [(45,8),(46,8)] and geometryBack [(45,6),(46,6)].
                if (i == 0 || region.cells.get(i - 1).getLatitude() != cell.getLatitude()) {
                    geometryBack.add(new LatLng(cell.getLatitude(), cell.getLongitude()));
                    geometryBack.add(new LatLng(cell.getLatitude() + cell.getLatLength(), cell.getLongitude()));
                    geometry.add(new LatLng(cell.getLatitude(), cell.getLongitude() + cell.getLonLength()));
                    geometry.add(new LatLng(cell.getLatitude() + cell.getLatLength(), cell.getLongitude() + cell.getLonLength()));

                } else {
                    geometry.set(geometry.size() - 1, new LatLng(cell.getLatitude() + cell.getLatLength(), cell.getLongitude() + cell.getLonLength()));
                    geometry.set(geometry.size() - 2, new LatLng(cell.getLatitude(), cell.getLongitude() + cell.getLonLength()));
                }

            }
            // Reversing the west edge and appending it closes the ring, giving
            // [(45,8),(46,8),(46,6),(45,6)] for the example above.
            Collections.reverse(geometryBack);
            geometry.addAll(geometryBack);
            region.geometry = geometry;
            Timber.d("geometry = %s", geometry.toString());
            regions.put(region.id, region);
        }
    }


    @NonNull
    private Cell parseCell(String shapePart) {
        // Expects text like {lat, lon, a, b} split on a comma followed by a space; any part that
        // is not an integer, or fewer than four parts, throws.
        String[] shapeData = shapePart.replace("{", "").replace("}", "").split(", ");
        Timber.d("shape data %s", Arrays.toString(shapeData));

        int lat = Integer.parseInt(shapeData[0]);
        int lon = Integer.parseInt(shapeData[1]);
        // For {45, 6, 0, 1} this gives lat 45, lon 6, latLength 1 and lonLength 3, and 3 - 1 = 2
        // is passed to Cell.
        int latLength = Integer.parseInt(shapeData[2]) + 1;
        int lonLength = Integer.parseInt(shapeData[3]) + 2;

        return new Cell(lat, lon, latLength, lonLength - 1);
    }

    public boolean isReady() {
        return isReady;
    }

    public GeoResourcesDatabase getGeoResourcesDatabase() {
        return geoResourcesDatabase;
    }


    public void setAREnabled(boolean isAREnabled) {
        sharedPreferences.setAREnabled(isAREnabled);
    }

    public boolean isAREnabled() {
        return sharedPreferences.isAREnabled();
    }

    public Set getDownloadedRegions() {
        return sharedPreferences.getDownloadedRegions();
    }

    public void saveDownloadedRegion(String region) {
        sharedPreferences.saveDownloadedRegions(region);
    }

    public void addCustomRegion(Region region) {
        geoResourcesDatabase.suggestedRegions.add(region);
        regions.put(region.id, region);
    }

    /**
     * Works both before and after parseShapes and returns null for an unknown id.
     */
    public Region getRegion(String regionId) {
        if (regions == null) {
            for (Region region : geoResourcesDatabase.suggestedRegions) {
                if (regionId.equals(region.id)) return region;
            }
        } else {
            return regions.get(regionId);
        }

        return null;
    }


    /**
     * Returns the tile names of region id that no other downloaded region covers, so deleting them
     * leaves shared tiles in place. Each cell is expanded to every integer (lat, lon) pair in its
     * latitude and longitude span.
     */
    public List<String> getCellsForDelete(String id) {
        List<String> downloadedCells = new ArrayList<>();
        for (Region region : geoResourcesDatabase.suggestedRegions) {
            if (!region.id.equals(id) && region.isDownloaded)
                for (Cell cell : region.cells) {
                    for (int i = cell.getLatitude(); i < cell.getLatitude() + cell.getLatLength(); i++)
                        for (int j = cell.getLongitude(); j < cell.getLongitude() + cell.getLonLength(); j++)
                            downloadedCells.add(getFileName(i, j));
                }
        }

        // id must name a known region, since its cells are read without a null check.
        Region region = getRegion(id);
        List<String> cellsForDelete = new LinkedList<>();
        for (Cell cell : region.cells) {
            for (int i = cell.getLatitude(); i < cell.getLatitude() + cell.getLatLength(); i++)
                for (int j = cell.getLongitude(); j < cell.getLongitude() + cell.getLonLength(); j++) {
                    String fileName = getFileName(i, j);
                    if (!downloadedCells.contains(fileName))
                        cellsForDelete.add(fileName);
                }
        }
        return cellsForDelete;
    }

    // Elevation tile name for a 1x1 degree cell, e.g. N05E007 with zero-padded coordinates
    @NonNull
    public String getFileName(int i, int j) {
        String northOrSouth;
        if (i < 0) {
            northOrSouth = "S";
            i = -i;
        } else {
            northOrSouth = "N";
        }

        String eastOrWest;
        if (j < 0) {
            eastOrWest = "W";
            j = -j;
        } else {
            eastOrWest = "E";
        }

        String iStr = (i < 10 ? "0" : "") + i;
        // Latitude is padded to two digits and longitude to three, so getFileName(-5, 7) yields
        // tDEM_cS05E007_v0_fM2SEP.
        String jStr = (j < 10 ? "00" : j < 100 ? "0" : "") + j;
        return "tDEM_c" + northOrSouth + iStr + eastOrWest + jStr + "_v0_fM2SEP";
    }

    public void deleteRegion(String id) {
        Region region = getRegion(id);
        // The stored entry is matched by its exact JSON text, so the region must serialize the
        // same way it did when saved. It is serialized before isDownloaded is cleared.
        sharedPreferences.deleteRegion(new Gson().toJson(region));
        region.isDownloaded = false;
        // Custom regions exist only because of a saved download, so they leave both the list and
        // the map; suggested regions stay with the flag cleared.
        if(region.isCustom) {
            geoResourcesDatabase.suggestedRegions.remove(region);
            regions.remove(region.id);
        }
    }

    public String getBaseResourcesURL() {
        return geoResourcesDatabase.baseResourcesURL;
    }

    /**
     * Needs init to have finished, since availableCellsFileNames is null until initResourcesMap
     * runs.
     */
    public boolean cellIsAvailable(int i, int j) {
        return availableCellsFileNames.contains(getFileName(i, j));
    }


    public boolean isFirstUse() {
        return sharedPreferences.isFirstUse();
    }

    public void setFirstUse(boolean isFirstUse) {
        sharedPreferences.setFirstUse(isFirstUse);
    }

    public boolean shouldShowDemo() {
        return sharedPreferences.shouldShowDemo();
    }

    public void setShouldShowDemo(boolean shouldShowDemo) {
        sharedPreferences.setShouldShowDemo(shouldShowDemo);
    }
}
