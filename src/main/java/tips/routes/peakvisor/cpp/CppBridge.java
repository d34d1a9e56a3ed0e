/*
 * Declares the static native entry points into the bundled C++ code for rendering and touch input,
 * compass and panorama building, snapshots, trails and routes, peak and place lookups, sun and
 * moon data, and 7z extraction. The static block runs when the class is first initialized, so the
 * libraries are loaded before any native method is called. Several package-private methods, among
 * them decodeFiles, makeProgressivePanorama and cancelPanorama, are called by MapRenderController
 * in this package, which consults its busy state before each.
 */
package tips.routes.peakvisor.cpp;

import android.util.Pair;

import java.nio.MappedByteBuffer;
import java.util.List;

import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.model.jni.ProgressivePanoramaListener;
import tips.routes.peakvisor.model.jni.Route;
import tips.routes.peakvisor.model.jni.Silhouette;
import tips.routes.peakvisor.model.jni.SnapshotCallback;
import tips.routes.peakvisor.model.jni.SunMoonData;
import tips.routes.peakvisor.model.jni.Trail;
import tips.routes.peakvisor.model.jni.VRSubscriber;

public abstract class CppBridge {
    static {
        // The C++ runtime and lzma are loaded before native, so they are already in the process
        // when native is loaded; a missing library makes System.loadLibrary throw
        // UnsatisfiedLinkError during class initialization.
        System.loadLibrary("c++_shared");

        System.loadLibrary("lzma");
        System.loadLibrary("native");
    }

    public static native void onCreate();

    public static native void onDestroy();

    public static native void setWorldAxes(int x, int y, int z);

    public static native void updateSurface(int width, int height);

    public static native void initOpenGL(boolean legacyMode, String externalDir);

    public static native void onLongTap(float x, float y);

    public static native boolean legacyMode(boolean isLegacy);

    public static native float getDirection();

    static native int updateCompass(String mapsDir, double lat, double lon, double alt, boolean isAnimated);

    public static native void loadBitmap(int resourceId, byte[] pixels, int width, int height);

    public static native boolean onDrag(int action, float deltaScreenX, float deltaScreenY, float screenX, float screenY);

    public static native void onUp(int action);

    public static native boolean onTouch(int action, float x, float y);

    public static native float[] getAlignerCorrection();

    public static native void labelsSettingsHaveBeenChanged();

    /**
     * Takes the time in Unix seconds, not milliseconds, so a millisecond clock value must be
     * divided by 1000 first.
     */
    public static native double[] getSunsetSunrise(double lat, double lon, long timeUnixSeconds);

    public static native void setOrientation(int orientation);

    public static native void renderCompass(double azimuth, double amplitude, double tiltX, double tiltY, int width, int height, boolean showMoon,
                                            float[] rotationMatrix, float angle, float bias, MappedByteBuffer buffer);

    static native void decodeFiles(String cacheLocation);

    /**
     * Returns nothing; the result arrives through the SnapshotCallback, and MapRenderController
     * passes itself here and receives onResult.
     */
    public static native void makeSnapshot(Trail trail, String cacheLocation, int width, int height, SnapshotCallback snapshotCallback);

    public static native void setTerrainRotation(float yaw, float pitch, float lat, float elevation, float speed, boolean isZooming);

    public static native float[] getCurrentCameraPosition(boolean isNative);

    public static native int do7zExtractEntry(String archivePathDir, String entryName, String outputDir);

    public static native void setPeakLanguage(String languageCode);

    /**
     * Reports progress through the listener as well as returning an int; MapRenderController
     * passes itself and relays onSegmentReady, onComplete and onError.
     */
    static native int makeProgressivePanorama(String jniCacheDir, String glDirectory, double latitude, double longitude, double altitude, int elevationMethod, ProgressivePanoramaListener panoramaListener, boolean showMoon, int showPeaks, boolean cppLegacy);

    public static native void addTrail(Trail trail);

    public static native void hideTrail(long trailId);

    static native PeakPoint[] getPeaks();

    public static native float[] getRotationMatrix();

    public static native void setRotationMatrix(float[] rotationMatrix, float rotationMatrixAmplitude);

    public static native void show3D(boolean checked);

    static native void cancelPanorama();

    public static native PeakPoint getEntry(String peakId);

    public static native String getEntryDescription(String entryId, int type, String language, double lat, double lon);

    public static native String getPlaceName(double lat, double lon);

    public static native PeakPoint[] getPotentialCheckinsInTheArea(String code, double lat, double lon, double altitude);

    static native int[] getZoomIndices();

    public static native String getCountryIdsFor(double lat, double lon);

    /**
     * MapRenderController implements VRSubscriber and forwards the callbacks it receives to its
     * overlay and VR mode listeners.
     */
    public static native void setVRSubscriber(VRSubscriber vrSubscriber);

    public static native List<Pair<Float, Float>> getProfilePoints(Trail trail);

    public static native Route routeFromTap();

    public static native Route routeToTap();

    public static native boolean startRotationSensorTracking(boolean alreadyStarted);

    public static native void stopRotationSensorTracking(boolean keepListener);

    public static native Silhouette getSunTrailsVerticesData(double lat, double lon, double elevation, int year, int month, int day);

    public static native int[] getRequiredVicinity(int maxTiledZoom, int tileX, int tileY);

    /**
     * Also takes Unix seconds, like getSunsetSunrise.
     */
    public static native SunMoonData updateSunMoonPosition(long timeUnixSeconds);

    static native PeakPoint[] getCheckinables(double lat, double lon, double alt);

    public static native void initializeCrashlyticsLogger(boolean showLog);

    public static native void setSettings(boolean showLabels, boolean showPeaks, boolean showTrail, boolean showMeteo);
}
