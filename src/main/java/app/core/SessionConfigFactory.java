/*
 * Wraps the camera2 SessionConfiguration constructor in a static call, passing session type,
 * outputs, executor and state callback through unchanged.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class SessionConfigFactory {
    public static SessionConfiguration create(int sessionType, List outputs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        return new SessionConfiguration(sessionType, outputs, executor, stateCallback);
    }
}
