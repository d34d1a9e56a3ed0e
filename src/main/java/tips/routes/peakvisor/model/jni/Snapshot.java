/*
 * Result holder: a result code, map bytes, a profile of float pairs and the points found.
 */
package tips.routes.peakvisor.model.jni;

import android.util.Pair;

import java.util.List;

public class Snapshot {
    public int result;
    public byte[] map;
    public List<Pair<Float, Float>> profile;
    public PeakPoint[] points;
}
