/*
 * Each invoke calls controller.onPhotoTaken and returns Unit. RotatingBoxContent creates one on
 * each render and hands it to showInfoPanel.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ShowRouteCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    ShowRouteCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void showRoute() {
        this.controller.onPhotoTaken();
    }

    @Override
    public Object invoke() {
        this.showRoute();
        return Unit.INSTANCE;
    }
}
