/*
 * Wraps a Camera2ManagerCore session behind the CameraController interface, keeping an integer
 * state and passing session events on to CameraCallback subscribers in the order they registered.
 * Calls through the interface go into the session, and results come back through the
 * CameraEventListener methods that the session calls on this object. The state goes from 0 to 3
 * when setFlashEnabled opens the camera, to 1 when onPreviewSizeChanged arrives, to 2 when
 * stopPreview closes it, and back to 0 in onCameraClosed. Preview, zoom and closing act only in
 * state 1, and photos are requested through isSupported, with takingPhoto pairing each request to
 * one delivered image.
 */
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Size;

import app.ar.RateSettings;
import app.media.Logger;

import java.util.ArrayList;

public final class Camera2Manager implements CameraController, Camera2ManagerCore.CameraEventListener {
    public static final Camera2ManagerCompanion COMPANION;
    public static final int MAX_CAPTURE_COUNT;
    private int cameraId;
    private final String logTag;
    private Camera2ManagerCore session;
    /**
     * Starts at 0; isRunning treats only 1 as running.
     */
    private int state;
    /**
     * Set from the session's takePhoto result and cleared on delivery or error, so an image
     * arriving without a pending request is not forwarded.
     */
    private boolean takingPhoto;
    /**
     * A raw list that is cast to CameraCallback when iterated; the same callback added twice is
     * notified twice, and each removeCallback call drops one occurrence.
     */
    private ArrayList subscribers;
    static {
        COMPANION = new Camera2ManagerCompanion();
        MAX_CAPTURE_COUNT = 8;
    }

    public Camera2Manager(Context context) {
        super();
        this.logTag = "Camera2Manager";
        this.session = new Camera2ManagerCore(context, this);
        this.subscribers = new ArrayList();
    }

    private final void setState(int newState) {
        this.state = newState;
        ae.a_2.a.a("new camera state " + newState);
    }

    @Override  // app.core.CameraController
    public boolean isRunning() {
        return this.state == 1;
    }

    @Override  // app.core.Camera2ManagerCore$CameraEventListener
    public void onCameraClosed(boolean closed) {
        Logger.INSTANCE.info(this.logTag, "notify on camera closed");
        // Returning to 0 lets setFlashEnabled open the camera again; subscribers receive the
        // closed flag through onFocusChanged.
        this.setState(0);

        for(CameraController.CameraCallback callback: (ArrayList<CameraController.CameraCallback>) this.subscribers) {
            callback.onFocusChanged(closed);
        }
    }

    @Override  // app.core.Camera2ManagerCore$CameraEventListener
    public void onError3(Throwable throwable) {
        Logger.INSTANCE.infoWithThrowable(this.logTag, throwable, "notify on take photo error");
        // Clearing the flag means an image arriving after the error takes the unexpected-image
        // path instead of reaching subscribers.
        this.takingPhoto = false;

        for(CameraController.CameraCallback callback: (ArrayList<CameraController.CameraCallback>) this.subscribers) {
            callback.onError(throwable);
        }
    }

    @Override  // app.core.Camera2ManagerCore$CameraEventListener
    public void onPictureTaken(byte[] image, int orientation) {
        Logger.INSTANCE.info(this.logTag, "notify on photo taken");
        if(this.takingPhoto) {
            // Cleared before notifying, so a second image for the same request goes to the
            // unexpected path.
            this.takingPhoto = false;
            for(CameraController.CameraCallback callback: (ArrayList<CameraController.CameraCallback>) this.subscribers) {
                callback.onPhotoData(image, orientation, this.cameraId);
            }

            return;
        }

        ae.a_2.a.e(new Throwable("Unexpected onPhotoTaken"));
    }

    @Override  // app.core.Camera2ManagerCore$CameraEventListener
    public void onPreviewSizeChanged(float ratio, Size previewSize) {
        Logger.INSTANCE.info(this.logTag, "notify on camera opened " + this.state);
        int currentState = this.state;
        // Any state other than 0 or 2 (3 after an open request, or 1 on a repeat) moves to running
        // and passes the ratio and size on; in 0 or 2 subscribers are not told and stopPreview is
        // called instead.
        if(currentState != 0 && currentState != 2) {
            this.setState(1);
            for(CameraController.CameraCallback callback: (ArrayList<CameraController.CameraCallback>) this.subscribers) {
                callback.onPreviewSize(ratio, previewSize);
            }

            return;
        }

        ae.a_2.a.e(new Throwable("Camera opened with wrong state"));
        this.stopPreview();
    }

    @Override  // app.core.Camera2ManagerCore$CameraEventListener
    public void onSessionReady() {
        Logger.INSTANCE.info(this.logTag, "notify on preview started");
        for(CameraController.CameraCallback callback: (ArrayList<CameraController.CameraCallback>) this.subscribers) {
            callback.onStarted();
        }
    }

    @Override  // app.core.CameraController
    public void removeCallback(CameraController.CameraCallback previewListener) {
        this.subscribers.remove(previewListener);
        Logger.INSTANCE.info(this.logTag, "remove subscriber. Subscribers count: " + this.subscribers.size());
    }

    @Override  // app.core.CameraController
    public void setCallback(CameraController.CameraCallback cameraManagerSubscriber) {
        this.subscribers.add(cameraManagerSubscriber);
        Logger.INSTANCE.info(this.logTag, "add subscriber. Subscribers count: " + this.subscribers.size());
    }

    @Override  // app.core.CameraController
    public void setFlashEnabled(boolean enabled) {
        // Opens only from state 0, so a second open before onCameraClosed only logs the current
        // state.
        if(this.state == 0) {
            Logger.INSTANCE.info(this.logTag, "Open Camera");
            this.setState(3);
            this.session.openCamera(enabled);
            return;
        }

        Logger.INSTANCE.info(this.logTag, "Trying open camera with wrong state " + this.state);
    }

    @Override  // app.core.CameraController
    public boolean isSupported(int cameraId) {
        // The camera id is stored before capture so that onPictureTaken can hand it to subscribers
        // along with the image.
        this.cameraId = cameraId;
        boolean started = this.session.takePhoto();
        this.takingPhoto = started;
        return started;
    }

    @Override  // app.core.CameraController
    public RateSettings getStatus() {
        return this.session.getParameters2();
    }

    @Override  // app.core.CameraController
    public void setZoom(float zoom) {
        if(this.isRunning()) {
            Logger.INSTANCE.info(this.logTag, "Set Zoom(" + zoom + ")");
            this.session.setZoom(zoom);
            // Each subscriber gets onFinished after the zoom has been passed to the session.
            for(CameraController.CameraCallback callback: (ArrayList<CameraController.CameraCallback>) this.subscribers) {
                callback.onFinished();
            }
        }
    }

    @Override  // app.core.CameraController
    public void stopPreview() {
        int currentState = this.state;
        // Only a running camera is closed; state 2 blocks a second close, and a late
        // onPreviewSizeChanged then takes its wrong-state branch.
        if(currentState == 1) {
            Logger.INSTANCE.info(this.logTag, "Close Camera");
            this.setState(2);
            this.session.closeCamera();
            return;
        }

        Logger.INSTANCE.info(this.logTag, "Trying close camera with wrong state " + currentState);
    }

    @Override  // app.core.CameraController
    public void startPreview(SurfaceTexture texture, Context context) {
        // Ignored unless the state is 1, so the texture has to be supplied after
        // onPreviewSizeChanged has moved the manager to running.
        if(this.isRunning()) {
            Logger.INSTANCE.info(this.logTag, "Start Preview");
            this.session.startPreview(texture);
        }
    }

    public static final class Camera2ManagerCompanion {
        private Camera2ManagerCompanion() {
            super();
        }
    }

}
