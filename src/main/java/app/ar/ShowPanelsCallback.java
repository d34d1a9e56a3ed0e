/*
 * Calls controller.onGpsFixed and returns Unit on each invoke. RotatingBoxContent creates a new
 * instance on each render and passes it to BriefInfoPanel.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ShowPanelsCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    ShowPanelsCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void showPanels() {
        this.controller.onGpsFixed();
    }

    @Override
    public Object invoke() {
        this.showPanels();
        return Unit.INSTANCE;
    }
}
