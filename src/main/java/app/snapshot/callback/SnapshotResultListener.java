/*
 * Callback that receives a Snapshot; its handler may throw IOException.
 */
package app.snapshot.callback;

import java.io.IOException;

import tips.routes.peakvisor.model.jni.Snapshot;

public interface SnapshotResultListener {
    void onResult(Snapshot snapshot) throws IOException;
}
