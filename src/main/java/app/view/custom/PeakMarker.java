/*
 * Holds a PeakPoint together with an x and y offset in final fields. The constructor passes the
 * point to p_2.i with the label "peakPoint" before storing it, and no setters exist.
 */
package app.view.custom;

import bc.p_2;

import tips.routes.peakvisor.model.jni.PeakPoint;

public final class PeakMarker {
    private final float offsetX;
    private final float offsetY;
    private final PeakPoint peakPoint;

    public PeakMarker(PeakPoint pp, float f, float f2) {
        p_2.i(pp, "peakPoint");
        this.peakPoint = pp;
        this.offsetX = f;
        this.offsetY = f2;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final PeakPoint getPeakPoint() {
        return this.peakPoint;
    }

}
