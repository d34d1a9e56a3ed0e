/*
 * Pushes the controller's current values into an existing ArView: its labels, the overlay bitmap
 * with its alpha, the not-fitted-label flag, the text size and finally the viewport. As a
 * one-argument function, invoke casts its argument to ArView, runs the update and returns Unit.
 */
package app.ar;

import ac.Function1;

import android.graphics.Bitmap;

import app.camera.ArView;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import app.peaks.PeakMarker;

final class ArViewUpdater extends Lambda implements Function1 {
    final ArScreenController controller;

    ArViewUpdater(ArScreenController controller) {
        super(1);
        this.controller = controller;
    }

    public final void updateArView(ArView arView) {
        Intrinsics.i(arView, "arView");
        arView.setLabels((PeakMarker[]) this.controller.getLabels().getValue());
        // The alpha may be any Number and is narrowed to float. The bitmap and alpha always travel
        // together in one call.
        arView.setOverlayBitmap((Bitmap) this.controller.getOverlayBitmap().getValue(), ((Number) this.controller.getOverlayAlpha().getValue()).floatValue());
        arView.setShouldDisableNotFittedLabels((Boolean) this.controller.getShouldDisableNotFittedLabels().getValue());
        arView.setTextSize(((Number) this.controller.getTextSize().getValue()).intValue());
        // CreateArViewFactory never sets the viewport, so this updater is the only place here that
        // applies it.
        arView.updateViewport((ViewportState) this.controller.getViewportState().getValue());
    }

    @Override
    public Object invoke(Object arView) {
        this.updateArView((ArView) arView);
        return Unit.INSTANCE;
    }
}
