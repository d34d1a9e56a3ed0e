/*
 * Each invoke calls controller.onCalibrationDone by way of resetCamera and returns Unit. The
 * callback is bound to one controller.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ResetCameraCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    ResetCameraCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void resetCamera() {
        this.controller.onCalibrationDone();
    }

    @Override
    public Object invoke() {
        this.resetCamera();
        return Unit.INSTANCE;
    }
}
