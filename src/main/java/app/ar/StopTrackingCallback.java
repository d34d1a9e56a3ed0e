/*
 * A no-argument callback that runs controller.onElevationChanged through stopTracking on every
 * invoke and returns Unit.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class StopTrackingCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    StopTrackingCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void stopTracking() {
        this.controller.onElevationChanged();
    }

    @Override
    public Object invoke() {
        this.stopTracking();
        return Unit.INSTANCE;
    }
}
