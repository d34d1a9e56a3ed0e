/*
 * Forwards each invoke to controller.onNorthAligned through openSearch and returns Unit. It keeps
 * no state beyond the controller.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class OpenSearchCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    OpenSearchCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void openSearch() {
        this.controller.onNorthAligned();
    }

    @Override
    public Object invoke() {
        this.openSearch();
        return Unit.INSTANCE;
    }
}
