/*
 * Forwards every invoke to controller.onScreenshotTaken through resumeTracking and returns Unit.
 * The controller comes from the constructor.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ResumeTrackingCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    ResumeTrackingCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void resumeTracking() {
        this.controller.onScreenshotTaken();
    }

    @Override
    public Object invoke() {
        this.resumeTracking();
        return Unit.INSTANCE;
    }
}
