/*
 * Drives the augmented-reality screen by turning rotation-vector, barometer and location updates
 * into camera orientation and terrain-panorama rebuilds, and it also runs the photo-sharing and
 * demo-download flows. Every UI effect goes through the Listener. Sensor callbacks feed smoothed
 * orientation straight to the GL camera. Pressure or location changes go through
 * rebuildPanoramaIfNeed, which hands a native panorama build to a computation thread and applies
 * its results on the main thread. The fields lastLocation, lastImages, isWaitingForPanorama and
 * pressure are shared between those callbacks. The location stream is created only after the
 * pressure stream reports a reading or an error. Taking a photo stops all sensors until
 * stopSharing restarts them.
 */
package tips.routes.peakvisor.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import net.e175.klaus.solarpositioning.AzimuthZenithAngle;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import tips.routes.peakvisor.LocationObservable;
import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.SensorObservable;
import tips.routes.peakvisor.cpp.CppBridge;
import tips.routes.peakvisor.gl.CoordinateToGLUtils;
import tips.routes.peakvisor.model.ArViewModel;
import tips.routes.peakvisor.model.Cell;
import tips.routes.peakvisor.model.DemosData;
import tips.routes.peakvisor.model.Model;
import tips.routes.peakvisor.model.Region;
import tips.routes.peakvisor.model.Repository;
import tips.routes.peakvisor.model.jni.OutlinePoint;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.utils.BitmapUtils;
import tips.routes.peakvisor.utils.LocationUtils;
import tips.routes.peakvisor.utils.SunTrail;
import tips.routes.peakvisor.view.MainActivity;

@SuppressWarnings("FieldCanBeLocal")
public class AugmentedRealityViewModel {
    /**
     * Caps the smoothing history: after each event the list keeps at most SMOOTH_LEVEL + 1 = 2
     * earlier readings, so each average covers up to 3 vectors.
     */
    private static final int SMOOTH_LEVEL = 1;

    /**
     * Screen modes held in state: onPhotoTaken sets STATE_PHOTO_SHARING and stopSharing returns to
     * STATE_DEFAULT.
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_PHOTO_SHARING = 1;

    private Listener listener;

    private int state;

    /**
     * Position of the last completed panorama (set in onNext) or the one given to setLocation;
     * null, or an altitude of 0, forces the next rebuild.
     */
    private Location lastLocation;
    /**
     * Image paths from the last native build, redrawn by onStart so the panorama reappears before
     * any rebuild.
     */
    private List<String> lastImages;
    private Subscription rotationVectorSubscription;
    private Subscription pressureSubscription;
    private Subscription locationSubscription;
    /**
     * -1 marks "no reading yet": for any positive reading p, |-1 - p| = 1 + p > 1, so the first
     * pressure event always passes the change threshold. stopSensors resets it.
     */
    private float pressure = -1.0f;
    /**
     * True from the start of an async build until onCompleted or onError; it blocks overlapping
     * builds and keeps the AR switch from starting the camera mid-build.
     */
    private boolean isWaitingForPanorama;

    private ArViewModel arViewModel;
    /**
     * Scratch buffers reused on every rotation event: 3x3 rotation matrix, orientation angles in
     * radians, and the remapped matrix.
     */
    private float[] rotMat;
    private float[] result;
    private float[] adjustedRotationMatrix;
    // Working variable to remove the sensor noise
    private ArrayList<float[]> previousSensorValues;

    private List<CoordinateToGLUtils.YawPitch> yawPitches;
    /**
     * SensorManager axis constants chosen once in calculateWorldAxis from the display rotation and
     * passed to remapCoordinateSystem.
     */
    private int worldAxisForDeviceAxisX;
    private int worldAxisForDeviceAxisY;

    /**
     * Written by the native build on the computation thread and read in onNext on the main thread.
     */
    private OutlinePoint[] outlinePoints;

    /**
     * Captured photo after rotation; read by onStart in sharing mode and by saveImage.
     */
    private Bitmap currentPhoto;

    /**
     * The remap axes are computed only here, so a display rotation after construction does not
     * change them.
     */
    public AugmentedRealityViewModel(Listener listener) {
        // Shared model: pitch, roll, peaks and zoom indices are written into it and read back for
        // updatePeaks.
        arViewModel = Model.getInstance().arViewModel;
        rotMat = new float[9];
        result = new float[3];
        adjustedRotationMatrix = new float[9];
        yawPitches = new ArrayList<>();
        this.listener = listener;
        calculateWorldAxis(PeakVisorApplication.getInstance().getApplicationContext());
    }

    /**
     * Only replaces the reference position; no rebuild starts, but later distance checks and
     * barometric altitude use it.
     */
    public void setLocation(Location location) {
        lastLocation = location;
    }

    /**
     * In sharing mode sensors stay off and the photo is shown; otherwise the UI is reset, sensors
     * start, and the camera starts only if AR is enabled in the repository.
     */
    public void onStart(Context context) {
        if (STATE_PHOTO_SHARING == state) {
            listener.setSharingState(currentPhoto);
            stopSensors();
        } else {
            // init UI state
            listener.setDefaultState();
            startSensors(context);
            if (getRepository().isAREnabled()) {
                listener.startCamera();
            }
        }
        drawExistedPanoramaOrBuildNew();
    }

    private void drawExistedPanoramaOrBuildNew() {
        if (lastImages != null && lastImages.size() > 0) {
            listener.updatePanorama(lastImages);
        }
    }

    /**
     * Without location permission nothing subscribes; onLocationPermissionGranted calls this
     * again. The context is held weakly for the location observable created later inside the
     * callbacks.
     */
    private void startSensors(Context context) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        if (listener.locationIsGranted()) {
            // get sensor values
            rotationVectorSubscription = SensorObservable.create(context, Sensor.TYPE_ROTATION_VECTOR)
                    .subscribe(sensorEvent -> {
                                updateCameraPosition(sensorEvent.values);
                            },
                            throwable -> Timber.e(throwable, "Rotation sensor is unavailable"));
            pressureSubscription = SensorObservable.create(context, Sensor.TYPE_PRESSURE)
                    .subscribe(sensorEvent -> {
                        // Only a change of more than 1 unit counts: with 1013.2 stored, 1013.8 is
                        // ignored and 1014.3 is stored and triggers an altitude rebuild.
                        if (Math.abs(pressure - sensorEvent.values[0]) > 1) {
                            pressure = sensorEvent.values[0];
                            recalculateAltitude(sensorEvent.values[0]);
                            Timber.d("Pressure = " + pressure);
                            // The location stream is created once, on the first accepted reading;
                            // later pressure changes only recalculate altitude.
                            if (locationSubscription == null) {
                            locationSubscription = LocationObservable.createLocationObservable(contextWeakReference.get(), true)
                                    .subscribe(
                                            location -> {
                                                rebuildPanoramaIfNeed(location);
                                            }, throwable -> Timber.e(throwable)
                                    );
                            }
                        }
                    }, throwable -> {
                        Timber.i("Pressure sensor is unavailable");
                        // With no barometer, a stored location whose altitude is exactly 0 is
                        // discarded; the location observable is then created with false, instead
                        // of the true used in the pressure branch.
                        if (lastLocation != null && lastLocation.getAltitude() == 0f) {
                            lastLocation = null;
                        }
                        locationSubscription = LocationObservable.createLocationObservable(contextWeakReference.get(), false)
                                .subscribe(
                                        location -> {
                                            rebuildPanoramaIfNeed(location);
                                        }, locationError -> Timber.e(locationError)
                                );
                    });

        } else {
            Timber.d("Request location permissions");
        }
    }

    /**
     * Updates the OpenGL scene's camera position given a
     * {@link android.hardware.Sensor#TYPE_ROTATION_VECTOR}
     *
     * @param values - {@link android.hardware.Sensor#TYPE_ROTATION_VECTOR} values
     *               for the current sensor
     */
    private void updateCameraPosition(float[] values) {
        // Counts how many vectors are summed, starting with the current one.
        int numDiv = 1;
        //if is the first time then initialise collection.
        if (previousSensorValues == null) previousSensorValues = new ArrayList<>();

        //WORKING TO REMOVE NOISE FROM THE SENSOR
        values = values.clone();
        //need a copy of values so we don't directly mutate
        //if previous values exist in collection then add their
        //values to the current values and increment the divisor.
        if (previousSensorValues.size() > 0) {
            // Each stored (already averaged) vector is added in. Example with history [a, b] and
            // current c: values = (a + b + c) / 3.
            for (int i = 0; i < previousSensorValues.size(); i++) {

                for (int j = 0; j < values.length; j++) {
                    values[j] += previousSensorValues.get(i)[j];
                }
                numDiv++;
            }

            //then divide each value to get the average
            for (int j = 0; j < values.length; j++) {
                values[j] /= numDiv;
            }
        }
        //if already contains more than SMOOTH_LEVEL readings remove the oldest one.
        if (previousSensorValues.size() > SMOOTH_LEVEL) {
            previousSensorValues.remove(0);
        }
        //add the current reading for future use
        previousSensorValues.add(values);

        // Pitch/roll and the GL camera both use the same smoothed vector.
        calculatePitchRoll(values);
        listener.updateGLCameraPosition(values);
    }

    /**
     * Calculates the pitch and roll from a
     * {@link android.hardware.Sensor#TYPE_ROTATION_VECTOR}
     *
     * @param values
     */
    private void calculatePitchRoll(float[] values) {
        // Turns the rotation-vector quaternion into the 9-element matrix that
        // remapCoordinateSystem and getOrientation expect.
        SensorManager.getRotationMatrixFromVector(rotMat, values);

        // Re-expresses the matrix in the axes chosen for the display rotation, so pitch and roll
        // follow the screen rather than the sensor frame.
        SensorManager.remapCoordinateSystem(rotMat, worldAxisForDeviceAxisX,
                worldAxisForDeviceAxisY, adjustedRotationMatrix);

        // result holds azimuth, pitch and roll in radians; only pitch and roll are kept, converted
        // to degrees.
        SensorManager.getOrientation(adjustedRotationMatrix, result);
        arViewModel.devicePitch = Math.toDegrees(result[1]);
        arViewModel.deviceRoll = Math.toDegrees(result[2]);
    }

    /**
     * Maps the display rotation to the device axes used for remapping. The default (ROTATION_0 and
     * any other value) keeps X and maps device Y to world Z, which suits a phone held upright
     * looking through the camera.
     */
    private void calculateWorldAxis(Context context) {
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = systemService.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90: {
                worldAxisForDeviceAxisX = SensorManager.AXIS_Z;
                worldAxisForDeviceAxisY = SensorManager.AXIS_MINUS_X;
                break;
            }
            case Surface.ROTATION_180: {
                worldAxisForDeviceAxisX = SensorManager.AXIS_MINUS_X;
                worldAxisForDeviceAxisY = SensorManager.AXIS_MINUS_Z;
                break;
            }
            case Surface.ROTATION_270: {
                worldAxisForDeviceAxisX = SensorManager.AXIS_MINUS_Z;
                worldAxisForDeviceAxisY = SensorManager.AXIS_X;
                break;
            }
            default: {
                worldAxisForDeviceAxisX = SensorManager.AXIS_X;
                worldAxisForDeviceAxisY = SensorManager.AXIS_Z;
            }
        }
    }

    /**
     * Nothing happens until a location is known. Altitude is relative to standard sea-level
     * pressure (1013.25 hPa); for example, 900 hPa gives roughly 990 m.
     */
    private void recalculateAltitude(float pressure) {
        if (lastLocation != null) {
            float altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
            Timber.i("New altitude from pressure sensor = %f", altitude);
            // A copy keeps lastLocation unchanged, so the distance and altitude checks still
            // compare against the previous position.
            Location newLocation = new Location(lastLocation);
            newLocation.setAltitude(altitude);
            rebuildPanoramaIfNeed(newLocation);
        }
    }

    /**
     * A build starts only if the position warrants it, none is running, and the data manager
     * exists and has peak data initialised.
     */
    final void rebuildPanoramaIfNeed(Location newLocation) {
        if (needToUpdatePanorama(newLocation) && !isWaitingForPanorama &&
                getApp().getDataManager() != null &&
                getApp().getDataManager().isPeaksDataIsInited()) {
            updateAR(newLocation);
        } else {
            Timber.i("There is no need to update Panorama or panorama is under building");
        }
    }

    private void updateAR(Location newLocation) {
        // The sun trail is refreshed before the panorama check, so it updates even when no regions
        // are downloaded.
        updateSunTrail(newLocation);
        updatePanoramaAndPeaks(newLocation);
    }

    private void updatePanoramaAndPeaks(Location location) {
        // With no downloaded regions the user is asked to download the vicinity, unless a region
        // download is already in progress.
        if (getRepository().getDownloadedRegions().size() > 0) {
            buildPanorama(location);
        } else {
            if (!getApp().getDownloadRegionManager().isDownloading()) {
                listener.askForDownloadVicinity();
            }
        }
    }


    private void buildPanorama(Location location) {
        String mapsDirectory = getApp().getFilesDir() + File.separator + "maps" + File.separator;
        // Terrain height from the native map data plus 2. The larger of GPS and map altitude is
        // used: GPS 1500 with terrain 1520 gives 1522.
        double altFromMaps = CppBridge.getAltitude(mapsDirectory, location.getLatitude(), location.getLongitude()) + 2;
        double altFromGps = location.getAltitude();
        Timber.i("altitude from sensors %f; altitude from maps %f", altFromGps, altFromMaps);
        // Mutates the location passed in; the recalculateAltitude path passes a copy.
        location.setAltitude(Math.max(altFromGps, altFromMaps));

        Timber.d("Starting build panorama %f, %f, %f", location.getLatitude(), location.getLongitude(), location.getAltitude());
        File mapsDir = new File(getApp().getFilesDir() + File.separator + "maps" + File.separator);
        // Needs at least one entry in the maps directory and a downloaded region containing the
        // point; otherwise the download message is shown.
        if (mapsDir.list().length > 0 && checkMaps(new LatLng(location.getLatitude(), location.getLongitude()))) {
            // Flag set and camera stopped before the async work begins; both are undone in
            // onCompleted and onError.
            isWaitingForPanorama = true;
            listener.waitForPanorama();
            listener.stopCamera();
            // Because of subscribeOn, this body runs on the computation scheduler, not the
            // caller's thread.
            Observable.unsafeCreate(new Observable.OnSubscribe<List<String>>() {
                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    String mapsDirectory = getApp().getFilesDir() + File.separator + "maps" + File.separator;
                    String panoramaDirectory = getApp().getFilesDir() + File.separator + "panorama" + File.separator;
                    // Old panorama files are removed before the native call writes new ones into
                    // the same directory.
                    createDirectoryIfItExistsOrRemoveAllFilesFromDirectory(panoramaDirectory);
                    String[] result = CppBridge.makePanorama(
                            mapsDirectory,
                            getApp().getDataManager().getPeaksDataPath(getApp()),
                            panoramaDirectory,
                            location.getLatitude(),
                            location.getLongitude(),
                            location.getAltitude());
                    // If the native call returns no files, null is emitted and peaks, zoom indices
                    // and outline keep their previous values.
                    List<String> resultList = null;
                    if (result != null && result.length > 0) {
                        resultList = Arrays.asList(result);
                        // These getters read state left by makePanorama, so they must follow it.
                        arViewModel.allPeaks = CppBridge.getPeaks();
                        arViewModel.zoomIndices = CppBridge.getZoomIndices();
                        outlinePoints = CppBridge.getMountsOutlineData();
                    }
                    subscriber.onNext(resultList);
                    subscriber.onCompleted();
                }
            })
                    .map(new Func1<List<String>, List<String>>() {
                        @Override
                        public List<String> call(List<String> strings) {
                            return strings;
                        }
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<String>>() {
                        @Override
                        public void onCompleted() {
                            Timber.i("Peaks are here");
                            if (getRepository().isAREnabled()) {
                                listener.startCamera();
                            }
                            isWaitingForPanorama = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                            if (getRepository().isAREnabled()) {
                                listener.startCamera();
                            }
                            isWaitingForPanorama = false;
                        }

                        @Override
                        public void onNext(List<String> images) {
                            Timber.i("Panorama images are here");
                            lastImages = images;
                            lastLocation = location;
                            listener.updatePanorama(images);
                            listener.updatePeaks(arViewModel.getPeaksForCurrentZoom(), outlinePoints, lastLocation);
                        }
                    });

        } else {
            // show message You need to download maps
            listener.showNeedToDownloadMapsMessage();
        }
    }

    private PeakVisorApplication getApp() {
        return PeakVisorApplication.getInstance();
    }

    /**
     * Creates the directory tree if it is missing; otherwise it deletes only the direct children
     * and logs how many there were.
     */
    public void createDirectoryIfItExistsOrRemoveAllFilesFromDirectory(String panoramaDirectory) {
        File panoramaD = new File(panoramaDirectory);
        if (!panoramaD.exists()) { //if Folders don't exist, create them.
            panoramaD.mkdirs();
        } else {
            File[] childrens = panoramaD.listFiles();
            for (File children : childrens) {
                children.delete();
            }
            Timber.d("Removed %d files", childrens.length);
        }
    }

    private Repository getRepository() {
        return getApp().getRepository();
    }

    /**
     * Uses the current time and the latest pressure, which is still -1 if no barometer reading has
     * arrived.
     */
    private void updateSunTrail(Location location) {
        SunTrail.createSunTrail(new GregorianCalendar(), location, pressure)
                .subscribe(sunTrail -> listener.updateSunTrail(sunTrail.getSunPosition(), sunTrail.getSolarPath()));
    }

    /**
     * Example: lastLocation at altitude 1200 and a new fix 150 away by LocationUtils.distance
     * gives false; 250 away gives true.
     */
    private boolean needToUpdatePanorama(Location newLocation) {
        return lastLocation == null || lastLocation.getAltitude() == 0 || LocationUtils.distance(lastLocation, newLocation) > 200;
    }

    /**
     * Camera first, then sensor subscriptions; a build already in progress still delivers its
     * result.
     */
    public void onStop() {
        listener.stopCamera();
        stopSensors();
        stopBuildingPanoramaIfNeeded();
    }

    private void stopBuildingPanoramaIfNeeded() {
    }

    /**
     * Nulling locationSubscription and resetting pressure to -1 lets the next startSensors
     * recreate the location stream on its first pressure reading.
     */
    private void stopSensors() {
        Timber.i("Stopping sensors");
        pressure = -1.0f;
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
            locationSubscription = null;
        }
        if (rotationVectorSubscription != null) {
            rotationVectorSubscription.unsubscribe();
            rotationVectorSubscription = null;
        }
        if (pressureSubscription != null) {
            pressureSubscription.unsubscribe();
            pressureSubscription = null;
        }
    }

    public void onARSwitcherChanged(boolean isChecked) {
        // While a build runs, the camera is not started here; onCompleted starts it because the
        // setting is saved below.
        if (isChecked) {
            if (!isWaitingForPanorama) {
                listener.startCamera();
            }
        } else {
            listener.stopCamera();
        }
        getRepository().setAREnabled(isChecked);
    }

    /**
     * Uses the application context, which outlives any activity.
     */
    public void onLocationPermissionGranted() {
        startSensors(this.getApp());
    }

    /**
     * Demos bundled as resources open at once; others get a fresh folder under the files dir and
     * download their photos first.
     */
    public void prepareDataForDemo(int which) {
        DemosData.SimulationCaseDescription simulationCase = DemosData.simulationCases[which];
        if (simulationCase.isFromResources) {
            listener.openDemo(which);
        } else {
            File photosDirectory = new File(getApp().getFilesDir() + File.separator + simulationCase.photoSetName);
            // clear files
            photosDirectory.delete();
            photosDirectory.mkdirs();
            downloadPhotos(simulationCase.baseImagesURL, which, photosDirectory);
        }
    }

    /**
     * Fetches the six cube faces from the "2048" subfolder. flatMap concurrency 1 downloads them
     * one at a time on the io scheduler. After all finish, the demo opens if maps cover its point,
     * or a temporary region is created and passed to downloadVicinity.
     */
    private void downloadPhotos(String baseImagesURL, int demoIndex, File directory) {
        List<String> urls = new ArrayList<>();
        urls.add(baseImagesURL + File.separator + "2048" + File.separator + "left.jpg");
        urls.add(baseImagesURL + File.separator + "2048" + File.separator + "right.jpg");
        urls.add(baseImagesURL + File.separator + "2048" + File.separator + "back.jpg");
        urls.add(baseImagesURL + File.separator + "2048" + File.separator + "front.jpg");
        urls.add(baseImagesURL + File.separator + "2048" + File.separator + "top.jpg");
        urls.add(baseImagesURL + File.separator + "2048" + File.separator + "bottom.jpg");
        Observable.just(urls)
                .flatMapIterable(urlList -> urlList)
                .flatMap(url -> downloadPhoto(url, directory), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                },
                        throwable -> {
                            Timber.e(throwable);
                            listener.showDownloadDemoError(throwable);
                        },
                        () -> {
                            LatLng latLng = new LatLng(DemosData.simulationCases[demoIndex].latitude,
                                    DemosData.simulationCases[demoIndex].longitude);
                            if (checkMaps(latLng)) {
                                listener.openDemo(demoIndex);
                            } else {
                                Region newTempRegion = createNewTempRegion(latLng);
                                listener.downloadVicinity(newTempRegion, demoIndex);
                            }
                        });
    }

    /**
     * Check if maps for location are loaded
     *
     * @param latLng
     * @return - true if they exist
     */
    private boolean checkMaps(LatLng latLng) {
        boolean mapsAreLoaded = false;
        for (Region region : getRepository().getGeoResourcesDatabase().suggestedRegions) {
            if (region.isDownloaded && PolyUtil.containsLocation(latLng, region.geometry, true)) {
                mapsAreLoaded = true;
                break;
            }
        }
        return mapsAreLoaded;
    }

    /**
     * Builds a 6x6-degree custom region around the point if the cells at both opposite corners are
     * available; otherwise returns null. Example: lat 46.5, lon 7.9 gives cell (43, 4, 6, 6) and a
     * polygon spanning 43.5..49.5 by 4.9..10.9.
     */
    private Region createNewTempRegion(LatLng latLng)  {
        // The (int) casts truncate toward zero, so -33.9 becomes -33 before the 3 is subtracted.
        if (getRepository().cellIsAvailable((int) latLng.latitude - 3, (int) latLng.longitude - 3)
                && getRepository().cellIsAvailable((int) latLng.latitude + 3, (int) latLng.longitude + 3)) {
            Region region = new Region();
            region.id = "customRegion" + latLng.toString();
            region.isCustom = true;
            region.geometry = new ArrayList<>();
            region.geometry.add(new LatLng(latLng.latitude - 3, latLng.longitude + 3));
            region.geometry.add(new LatLng(latLng.latitude + 3, latLng.longitude + 3));
            region.geometry.add(new LatLng(latLng.latitude + 3, latLng.longitude - 3));
            region.geometry.add(new LatLng(latLng.latitude - 3, latLng.longitude - 3));

            region.cells = new ArrayList<>();
            Cell cell = new Cell((int) latLng.latitude - 3, (int) latLng.longitude - 3, 6, 6);
            region.cells.add(cell);

            region.shape = new ArrayList<>();
            region.shape.add("{{" + cell.getLatitude() + ", " + cell.getLongitude()
                    + "}, {" + cell.getLatLength() + ", " + cell.getLonLength() + "}}");
            getRepository().addCustomRegion(region);
            return region;
        }
        return null;
    }


    /**
     * Maps each response: a success is written to disk and passed on, a 404 is logged and passed
     * on, and any other code emits false. Neither case raises an error in the stream.
     */
    private Observable downloadPhoto(String url, File directory) {
        return PeakVisorApplication.getInstance()
                .getNetworkService()
                .downloadFileWithDynamicUrlSync(url)
                .map(response -> {
                    if (response.isSuccessful()) {
                        Timber.d("server contacted and has file");
                        boolean writtenToDisk = writeResponseBodyToDisk(response.body(), url, directory);
                        Timber.d(String.format("file download was a success? %s", writtenToDisk));
                        return response;
                    } else if (response.code() == 404) {
                        Timber.e("File is not found. Do nothing. %s", url);
                        return response;
                    } else {
                        Timber.e("Error: %d", response.code());
                        return false;
                    }
                });
    }

    /**
     * Streams the body in 4096-byte chunks into a file named after the URL's last path segment. An
     * IOException while copying returns false; the outer catch covers failures while closing.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String url, File directory) {
        try {
            File file = new File(directory + File.separator + Uri.parse(url).getLastPathSegment());
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Timber.d("file download: %d of %d", fileSizeDownloaded, fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sharing photo flow
     */

    public void onPhotoTaken(byte[] data, int cameraRotation) {
        Timber.i("Camera rotation %d", cameraRotation);
        currentPhoto = BitmapFactory.decodeByteArray(data, 0, data.length);
        Matrix mtx = new Matrix();
        mtx.postRotate(cameraRotation);
        // Rotating Bitmap
        currentPhoto = Bitmap.createBitmap(currentPhoto, 0, 0, currentPhoto.getWidth(), currentPhoto.getHeight(), mtx, true);

        listener.setSharingState(currentPhoto);

        state = STATE_PHOTO_SHARING;

        stopSensors();
    }

    public interface Listener {
        void waitForPanorama();

        void startCamera();

        void stopCamera();

        void updatePanorama(List<String> images);

        void updatePeaks(PeakPoint[] peaksForCurrentZoom, OutlinePoint[] outlinePoints, Location locationObservable);

        void updateSunTrail(AzimuthZenithAngle sunPosition, List<AzimuthZenithAngle> solarPath);

        void showNeedToDownloadMapsMessage();

        void updateGLCameraPosition(float[] values);

        void askForDownloadVicinity();

        boolean locationIsGranted();

        void openMenu();

        void setDefaultState();

        void shareImage(String imageName);

        void setSharingState(Bitmap photo);

        void openDemo(int demoIndex);

        void showDownloadDemoError(Throwable throwable);

        void downloadVicinity(Region newRegion, int demoIndex);

        /**
         * Asked for a render of the GL scene at the given size, which saveImage overlays on the
         * photo.
         */
        Observable<Bitmap> createBitmapFromGL(int originalWidth, int originalHeight);
    }


    /**
     * Scales the output to the screen height when the photo is taller, keeping aspect: a 3000x4000
     * photo on a 1920-pixel-high screen gives 1440x1920. The GL render is overlaid, watermarked
     * and saved, then sharing mode ends on the main thread.
     */
    public Observable<String> saveImage(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = 0;
        int width = 0;
        if (metrics.heightPixels < currentPhoto.getHeight()) {
            height = metrics.heightPixels;
            width = (int) (height * ((float) currentPhoto.getWidth() / currentPhoto.getHeight()));
        } else {
            height = currentPhoto.getHeight();
            width = currentPhoto.getWidth();
        }

        return listener.createBitmapFromGL(width, height)
                .map(bitmap -> {
                    Bitmap resultPhoto = BitmapUtils.overlay(currentPhoto, bitmap);
                    resultPhoto = BitmapUtils.addWaterMark(resultPhoto);
                    return saveBitmapToExternalStorage(resultPhoto);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> {
                    stopSharing(activity);
                    return s;
                });
    }

    /**
     * Saves under DCIM/PeakVisor as a JPEG at quality 90, named by the current millisecond time. A
     * write failure is rethrown as a RuntimeException, so it reaches the subscriber's error
     * handler.
     */
    private String saveBitmapToExternalStorage(Bitmap bm) {
        //Get the external storage directory path
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/DCIM/PeakVisor");
        myDir.mkdirs();
        long n = new Date().getTime();
        String fileName = "Image-" + n + ".jpg";
        File file = new File (myDir, fileName);
        Timber.i(file.toString());
        if (file.exists ()) file.delete ();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // The name is returned only when writing succeeded; otherwise the exception is rethrown.
        return fileName;
    }

    /**
     * In sharing mode the menu button leaves sharing instead of opening the menu.
     */
    public void onMenuButtonClicked(Context context) {
        if (state == STATE_PHOTO_SHARING) {
            stopSharing(context);
        } else {
            listener.openMenu();
        }
    }

    /**
     * Subscribes on the io scheduler and passes the saved file name to shareImage on the main
     * thread; errors are only logged.
     */
    public void saveImageAndShare(MainActivity mainActivity) {
        saveImage(mainActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageName -> listener.shareImage(imageName),
                        throwable -> Timber.e(throwable));
    }

    /**
     * State is reset before sensors restart, so an onStart that follows also takes the default
     * branch.
     */
    public void stopSharing(Context context) {
        state = STATE_DEFAULT;
        startSensors(context);
        listener.setDefaultState();
    }

}
