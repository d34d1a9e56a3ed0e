/*
 * Wraps the native bridge behind a singleton whose static PanoramaState and legacyMode flag, read
 * by isBusy, gate the start of a progressive panorama, a snapshot or a compass update. Panorama
 * and snapshot starters check isBusy, store the caller's listener, move the state off AVAILABLE
 * and pass this to native code as the callback object. Native callbacks then reach this class:
 * onComplete, onError and onResult restore AVAILABLE and drop the stored listener, while overlay
 * events go to OverlayCallbacks through the WeakReference set by setOverlayRef. onVrReady drives
 * legacy mode through setLegacyMode and VrModeListener.
 */
package tips.routes.peakvisor.cpp;

import android.graphics.Bitmap;

import app.peaks.CompassBitmaps;
import logging.Logger;
import app.snapshot.callback.SnapshotResultListener;

import enums.EnumEntries;
import enums.EnumEntriesKt;

import bc.Intrinsics;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

import tips.routes.peakvisor.managers.PanoramaManager;
import tips.routes.peakvisor.model.jni.Image;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.model.jni.ProgressivePanoramaListener;
import tips.routes.peakvisor.model.jni.Segment;
import tips.routes.peakvisor.model.jni.Snapshot;
import tips.routes.peakvisor.model.jni.SnapshotCallback;
import tips.routes.peakvisor.model.jni.SunMoonData;
import tips.routes.peakvisor.model.jni.VRSubscriber;
import tips.routes.peakvisor.model.source.roomdatabase.Trail;

public final class MapRenderController implements ProgressivePanoramaListener, VRSubscriber, SnapshotCallback {
    public static final int MAX_PARALLEL_TASKS = 8;
    public static final MapRenderController INSTANCE = new MapRenderController();
    /**
     * Starts AVAILABLE; any other value, or legacyMode being true, makes isBusy report true and
     * blocks new panoramas, snapshots and compass updates.
     */
    private static PanoramaState state = PanoramaState.AVAILABLE;
    private static VrModeListener vrModeListener;
    private static boolean legacyMode;
    /**
     * Holds OverlayCallbacks weakly, so this singleton does not keep the overlay reachable; every
     * forwarder checks both the reference and its referent for null.
     */
    private static WeakReference overlayRef;
    /**
     * Assigned only in startProgressivePanorama and cleared by onComplete and onError.
     */
    private static ProgressivePanoramaListener panoramaListener;
    /**
     * Assigned only in makeSnapshot and cleared by onResult.
     */
    private static SnapshotResultListener snapshotListener;

    private MapRenderController() {
    }

    public final void stopPanorama() {
        // The cancel is sent whatever the busy check returns, and the state is left unchanged
        // here.
        isBusy();
        CppBridge.cancelPanorama(); // jni
    }

    public final void decodeMaps(String mapsDirectory) {
        Intrinsics.checkNotNullParameter(mapsDirectory, "mapsDirectory");
        // A busy state is only logged; decoding still runs.
        if (isBusy()) {
            Logger.tree.error(new Throwable("wrong state " + state + " " + legacyMode));
        }
        CppBridge.decodeFiles(mapsDirectory); // jni
    }

    public final PeakPoint[] getCheckinables(double lat, double lon, double viewPort) {
        isBusy();
        return CppBridge.getCheckinables(lat, lon, viewPort);
    }

    public final PeakPoint[] getPeaks() {
        isBusy();
        return CppBridge.getPeaks();
    }

    public final int[] getZoomIndices() {
        isBusy();
        return CppBridge.getZoomIndices();
    }

    @Override
    public void hidePopover() {
        OverlayCallbacks overlayCallbacks;
        WeakReference weakReference = overlayRef;
        if (weakReference != null && (overlayCallbacks = (OverlayCallbacks) weakReference.get()) != null) {
            overlayCallbacks.hidePopover();
        }
    }

    public final boolean isBusy() {
        // Legacy mode blocks starters even when state is AVAILABLE: after onVrReady(false),
        // legacyMode is true, so startProgressivePanorama returns -2000 and makeSnapshot returns
        // without a native call.
        return state != PanoramaState.AVAILABLE || legacyMode;
    }

    public final int startProgressivePanorama(String mapsDirectory, String libraryDirectory, double latitude, double longitude, double altitude, int effect,
                                              PanoramaManager panoramaManager, boolean useFlat, int userSettings, boolean showText) {
        Intrinsics.checkNotNullParameter(mapsDirectory, "mapsDirectory");
        Intrinsics.checkNotNullParameter(libraryDirectory, "libraryDirectory");
        Intrinsics.checkNotNullParameter(panoramaManager, "panoramaManager");
        if (isBusy()) {
            Logger.tree.error(new Throwable("wrong state " + state + " " + legacyMode));
            // -2000 tells the caller the start was refused; any other result comes from native
            // code.
            return -2000;
        }
        // Listener and state are set before the native call, so callbacks arriving during it find
        // them in place.
        panoramaListener = panoramaManager;
        state = PanoramaState.BUILDING_PANORAMA;
        int temp = CppBridge.makeProgressivePanorama(mapsDirectory, libraryDirectory, latitude, longitude, altitude, effect, this, useFlat, userSettings, showText); // jni
        return temp;
    }

    @Override
    public Image getLabelImage(String id, int year, String name, int day, int circumferenceLocal, int diameter) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        WeakReference weakReference = overlayRef;
        if (weakReference != null) {
            OverlayCallbacks overlayCallbacks = (OverlayCallbacks) weakReference.get();
            if (overlayCallbacks != null) {
                return overlayCallbacks.getLabelImage(id, year, name, day, circumferenceLocal, diameter);
            }
        }
        // Native code receives null when no overlay is set or it has been collected.
        return null;
    }

    @Override
    public Image getMoonImage(float phase) {
        // Created first so a non-null Image is returned even if rendering throws; it then lacks
        // the bytes and size set below.
        Image image = new Image();
        try {
            app.media.Logger.instance.info("CppBridge", "getMoonImage: render moon phase");
            Bitmap renderedMoon = CompassBitmaps.createMoonPhaseBitmap(phase);

            app.media.Logger.instance.info("CppBridge", "getMoonImage: allocate buffer");
            // Sized from the bitmap's byte count so copyPixelsToBuffer fits, and heap-allocated so
            // array() returns the backing bytes.
            ByteBuffer pixels = ByteBuffer.allocate(renderedMoon.getByteCount());
            app.media.Logger.instance.info("CppBridge", "getMoonImage: copy pixel to buffer");
            renderedMoon.copyPixelsToBuffer(pixels);

            app.media.Logger.instance.info("CppBridge", "getMoonImage: fill image object");
            image.bytes = pixels.array();
            // Size is fixed at 64 by 64 rather than read from the bitmap, so bytes and size agree
            // only when the moon bitmap has that size.
            image.width = 64;
            image.height = 64;

            app.media.Logger.instance.info("CppBridge", "getMoonImage: recycle bitmap");
            // Recycled after the copy, since the pixels now live in the image's own byte array.
            renderedMoon.recycle();
            app.media.Logger.instance.info("MoonRenderer", "moon is ready");
        } catch (Exception e) {
            Logger.tree.error(new Throwable("Exception in get moon image"));
        }
        app.media.Logger.instance.info("CppBridge", "getMoonImage: return image object");
        return image;
    }

    @Override
    public void showPopover(String peakId, float azimuth, float amplitude, float distance, String natGeoUrl, String description, String locationName) {
        WeakReference weakReference = overlayRef;
        if (weakReference != null) {
            OverlayCallbacks overlayCallbacks = (OverlayCallbacks) weakReference.get();
            if (overlayCallbacks != null) {
                overlayCallbacks.showPopover(peakId, azimuth, amplitude, distance, natGeoUrl, description, locationName);
            }
        }
    }

    public final void makeSnapshot(Trail trail, String mapsDirectory, int width, int height, SnapshotResultListener snapshotListener) {
        Intrinsics.checkNotNullParameter(trail, "trail");
        Intrinsics.checkNotNullParameter(mapsDirectory, "mapsDirectory");
        Intrinsics.checkNotNullParameter(snapshotListener, "snapshotListener");
        if (isBusy()) {
            // A busy controller drops the request without calling the listener.
            return;
        }
        MapRenderController.snapshotListener = snapshotListener;
        // onResult returns the state to AVAILABLE.
        state = PanoramaState.SNAPSHOT_BUILDING;
        // The trail is converted to its native form, and this object receives the result through
        // onResult.
        CppBridge.makeSnapshot(trail.toNativeTrail(), mapsDirectory, width, height, this); // jni
    }

    public final void setVrModeListener(VrModeListener vrModeListener) {
        MapRenderController.vrModeListener = vrModeListener;
    }

    public final void setOverlayRef(WeakReference overlayRef) {
        MapRenderController.overlayRef = overlayRef;
    }

    public final void updateCompass(String mapsDirectory, double latitude, double longitude, double altitude, boolean animated) {
        Intrinsics.checkNotNullParameter(mapsDirectory, "mapsDirectory");
        if (isBusy()) {
            return;
        }
        // No callback is involved: the state is held only during the native call and reset as soon
        // as it returns.
        state = PanoramaState.COMPASS_UPDATING;
        CppBridge.updateCompass(mapsDirectory, latitude, longitude, altitude, animated);

        state = PanoramaState.AVAILABLE;
    }

    @Override
    public void onComplete() {
        // State and listener are reset before notifying, so the listener may start a new panorama
        // from inside the callback and that panorama keeps its listener.
        MapRenderController.state = PanoramaState.AVAILABLE;
        ProgressivePanoramaListener progressivePanoramaListener = panoramaListener;
        panoramaListener = null;
        if (progressivePanoramaListener != null) {
            progressivePanoramaListener.onComplete();
        }
    }

    @Override
    public void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        state = PanoramaState.AVAILABLE;
        ProgressivePanoramaListener progressivePanoramaListener = panoramaListener;
        if (progressivePanoramaListener != null) {
            progressivePanoramaListener.onError(message);
        }
        // Cleared after notifying, unlike onComplete, so a panorama started from inside the
        // listener's onError loses its new listener here.
        panoramaListener = null;
    }

    @Override
    public void onResult(Snapshot snapshot) throws IOException {
        app.media.Logger.instance.info("CppBridge", "on snapshot ready");
        state = PanoramaState.AVAILABLE;

        SnapshotResultListener snapshotResultListener = snapshotListener;
        if (snapshotResultListener != null) {
            snapshotResultListener.onResult(snapshot);
        }

        // Cleared after the callback, so a snapshot started from within onResult loses its
        // listener here.
        snapshotListener = null;
    }

    @Override
    public void onSegmentReady(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Forwards without touching state; segments arriving after onComplete or onError cleared
        // the listener are dropped.
        ProgressivePanoramaListener progressivePanoramaListener = panoramaListener;
        if (progressivePanoramaListener != null) {
            progressivePanoramaListener.onSegmentReady(segment);
        }
    }

    @Override
    public void onVrReady(boolean vrReady) {
        OverlayCallbacks overlayCallbacks;
        Logger.tree.info("vr state changed " + vrReady);
        WeakReference weakReference = overlayRef;
        if (weakReference != null && (overlayCallbacks = (OverlayCallbacks) weakReference.get()) != null) {
            overlayCallbacks.onVrReady(vrReady);
        }
        // A VR-ready signal of true turns legacy mode off; false turns it on and makes isBusy
        // true.
        setLegacyMode(vrReady);
    }

    @Override
    public void showHeatmap(int[] image) {
        Intrinsics.checkNotNullParameter(image, "image");
        WeakReference weakReference = overlayRef;

        if (weakReference != null) {
            OverlayCallbacks overlayCallbacks = (OverlayCallbacks) weakReference.get();
            if (overlayCallbacks != null) {
                overlayCallbacks.showHeatmap(image);
            }
        }
    }

    @Override
    public void hideSunMoonInfoPanel() {
        OverlayCallbacks overlayCallbacks;
        Logger.tree.info("hide sun/moon info panel");
        WeakReference weakReference = overlayRef;

        if (weakReference != null) {
            overlayCallbacks = (OverlayCallbacks) weakReference.get();
            if (overlayCallbacks != null) {
                overlayCallbacks.hideSunMoonInfoPanel();
            }
        }
    }

    @Override
    public void showSunMoonInfoPanel(boolean isNative, SunMoonData sunMoonData) {
        OverlayCallbacks overlayCallbacks;
        Intrinsics.checkNotNullParameter(sunMoonData, "sunMoonData");
        Logger.tree.info("show sun/moon info panel");

        WeakReference weakReference = overlayRef;
        if (weakReference != null && (overlayCallbacks = (OverlayCallbacks) weakReference.get()) != null) {
            overlayCallbacks.showSunMoonInfoPanel(isNative, sunMoonData);
        }
    }

    public final void setLegacyMode(boolean isVr) {
        VrModeListener vrModeListener = MapRenderController.vrModeListener;
        // The flag is inverted: setLegacyMode(true) stores legacyMode false and notifies the
        // listener with false.
        boolean legacy = !isVr;
        legacyMode = legacy;
        if (vrModeListener != null) {
            vrModeListener.onLegacyModeChanged(legacy);
        }
    }

    private enum PanoramaState {
        AVAILABLE,
        BUILDING_PANORAMA,
        COMPASS_UPDATING,
        SNAPSHOT_BUILDING;

        /**
         * Caches the constants once as an EnumEntries list built from values().
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return entries;
        }
    }

    /**
     * Receives the new legacy value, the inverse of the VR flag given to setLegacyMode.
     */
    public interface VrModeListener {
        void onLegacyModeChanged(boolean isLegacyChecked);
    }

    /**
     * Implemented by the overlay held through overlayRef; the controller forwards native callbacks
     * to it.
     */
    public interface OverlayCallbacks {
        void hideSunMoonInfoPanel();

        void hidePopover();

        void showHeatmap(int[] heatmaps);

        void showPopover(String peakId, float azimuth, float amplitude, float distance, String natGeoUrl, String description, String locationName);

        void showSunMoonInfoPanel(boolean hasElevation, SunMoonData sunMoonData);

        Image getLabelImage(String localDate, int month, String peaks, int line, int circumferenceLocal, int shadowHeight);

        void onVrReady(boolean infoVisible);
    }
}
