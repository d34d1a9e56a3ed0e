/*
 * Builds the AR view for a Context-taking factory by reusing the single ArView captured at
 * construction instead of creating one from the context. It detaches that view from any earlier
 * parent, gives it the R.id.arView id, and loads position, labels, label renderer, touch listener,
 * overlay, label-fitting flag and text size from the controller. Unlike ArViewUpdater, it leaves
 * the viewport untouched.
 */
package app.ar;

import ac.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.camera.ArView;

import bc.Intrinsics;
import bc.Lambda;

import app.peaks.PeakMarker;

import tips.routes.peakvisor.R;

final class CreateArViewFactory extends Lambda implements Function1 {
    final ArView arView;
    final ArScreenController controller;

    CreateArViewFactory(ArView arView, ArScreenController controller) {
        super(1);
        this.arView = arView;
        this.controller = controller;
    }

    /**
     * The Context is only null-checked and is otherwise unused. Every call returns the same ArView
     * instance.
     */
    public final ArView createArView(Context it) {
        Intrinsics.i(it, "it");
        ArView arView = this.arView;
        // Detach the reused view from its previous parent before it is attached again
        ViewParent parent = arView.getParent();
        // Android allows a View only one parent, so attaching it to a new container while it is
        // still attached would throw IllegalStateException. The cast assumes that any parent is a
        // ViewGroup.
        if (parent != null) {
            ((ViewGroup) parent).removeView(arView);
        }

        // The fixed id is reapplied on every call, so repeated factory calls leave the view with
        // the same id.
        arView.setId(R.id.arView);
        arView.setArPosition(this.controller.getArPosition());
        arView.setLabels((PeakMarker[]) this.controller.getLabels().getValue());
        arView.setLabelsRenderer(this.controller.getLabelsRenderer());
        arView.setOnTouchListener((View.OnTouchListener) this.controller.getOnTouchListener().getValue());
        arView.setOverlayBitmap((Bitmap) this.controller.getOverlayBitmap().getValue(), ((Number) this.controller.getOverlayAlpha().getValue()).floatValue());
        arView.setShouldDisableNotFittedLabels((Boolean) this.controller.getShouldDisableNotFittedLabels().getValue());
        arView.setTextSize(((Number) this.controller.getTextSize().getValue()).intValue());
        return arView;
    }

    @Override
    public Object invoke(Object context) {
        return this.createArView((Context) context);
    }
}
