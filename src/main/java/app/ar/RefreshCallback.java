/*
 * A zero-argument callback whose invoke calls controller.onRefresh through refresh and returns
 * Unit, holding only the controller.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class RefreshCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    RefreshCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void refresh() {
        this.controller.onRefresh();
    }

    @Override
    public Object invoke() {
        this.refresh();
        return Unit.INSTANCE;
    }
}
