/*
 * A zero-argument callback that forwards every invoke to controller.onHide via showCompass and
 * then returns Unit to the caller.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class CompassCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    CompassCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void showCompass() {
        this.controller.onHide();
    }

    @Override
    public Object invoke() {
        this.showCompass();
        return Unit.INSTANCE;
    }
}
