/*
 * Forwards each invoke to controller.onInfoClicked by way of toggleLabels, then returns Unit. It
 * is bound to a single controller.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ToggleLabelsCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    ToggleLabelsCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void toggleLabels() {
        this.controller.onInfoClicked();
    }

    @Override
    public Object invoke() {
        this.toggleLabels();
        return Unit.INSTANCE;
    }
}
