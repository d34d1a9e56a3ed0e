/*
 * Receives a finished Snapshot; an implementation may throw IOException while handling it.
 */
package tips.routes.peakvisor.model.jni;

import java.io.IOException;

public interface SnapshotCallback {
    void onResult(Snapshot result) throws IOException;
}
