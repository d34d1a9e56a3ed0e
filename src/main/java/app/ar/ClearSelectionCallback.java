/*
 * A no-argument function bound to the controller: each invoke calls controller.onReset through
 * clearSelection and returns Unit rather than any result.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ClearSelectionCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    ClearSelectionCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void clearSelection() {
        this.controller.onReset();
    }

    @Override
    public Object invoke() {
        this.clearSelection();
        return Unit.INSTANCE;
    }
}
