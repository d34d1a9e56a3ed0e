/*
 * Holds one snapshot of overlay data: int-keyed entries and flags, silhouettes, peak points, a
 * transform, and pan and zoom values. Callers read and write the public fields directly; only
 * clear takes the lock, and it empties just entries and flags. clone builds a copy with its own
 * containers and silhouettes but the same transform.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Arrays;

import app.media.Constants;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.model.jni.Silhouette;

public class OverlayState {
    public SparseArray entries;
    public SparseBooleanArray flags;
    public int[] indices;
    /**
     * clone gives each copy a new lock, so a copy and its source do not lock against each other.
     */
    public final Object lock;
    public String label;
    public float panX;
    public float panY;
    public PeakPoint[] peakPoints;
    public int pointCount;
    public Silhouette secondSilhouette;
    public int selectedIndex;
    public Silhouette silhouette;
    public Constants transform;
    public float zoomLevel;

    public OverlayState(String name) {
        this();
    }

    private OverlayState() {
        super();
        this.entries = new SparseArray();
        this.flags = new SparseBooleanArray();
        this.transform = new Constants();
        this.lock = new Object();
    }

    public void clear() {
        synchronized (this.lock) {
            this.flags.clear();
            this.entries.clear();
        }
    }

    @Override
    public OverlayState clone() {
        OverlayState copy = new OverlayState();
        copy.entries = this.entries != null ? this.entries.clone() : null;
        copy.indices = this.indices != null ? this.indices.clone() : null;
        copy.flags = this.flags.clone();
        // Copied by reference, so changing the transform's state shows in both objects.
        copy.transform = this.transform;
        copy.panX = this.panX;
        copy.panY = this.panY;
        copy.zoomLevel = this.zoomLevel;
        copy.silhouette = this.silhouette != null ? this.silhouette.clone() : null;
        copy.label = this.label;
        copy.secondSilhouette = this.secondSilhouette != null ? this.secondSilhouette.clone() : null;
        // A new array, but it holds the same PeakPoint references.
        copy.peakPoints = this.peakPoints != null ? Arrays.copyOf(this.peakPoints, this.peakPoints.length) : null;
        copy.selectedIndex = this.selectedIndex;
        copy.pointCount = this.pointCount;
        copy.segmentHeight = this.segmentHeight;
        return copy;
    }

    // Height of the panorama segments the native build delivers (their width is pointCount).
    public int segmentHeight;
}
