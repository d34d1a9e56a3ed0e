/*
 * Declares a camera back end that starts and stops a preview into a SurfaceTexture, returns its
 * status as RateSettings, and sets flash and zoom. It reports start, focus changes, errors,
 * finish, photo bytes with their size, and preview size to CameraCallback listeners added through
 * setCallback.
 */
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Size;

import app.ar.RateSettings;

public interface CameraController {
    boolean isSupported( int flags);
    boolean isRunning();
    void startPreview(SurfaceTexture previewOutput, Context context);
    void stopPreview();
    RateSettings getStatus();
    void setFlashEnabled(boolean isEnabled);
    void setZoom( float delta);
    void setCallback(CameraCallback listener);
    void removeCallback(CameraCallback listener);

    public interface CameraCallback {
        void onStarted();
        void onFocusChanged(boolean focused);
        void onError(Throwable throwable);
        void onFinished();
        void onPhotoData(byte[] data, int width, int height);
        void onPreviewSize(float aspectRatio, Size size);
    }
}
