/*
 * Each invoke calls controller.onDone and returns Unit. RotatingBoxContent passes a new instance
 * to showInfoPanel as that call's last callback.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DismissCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    DismissCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void dismiss() {
        this.controller.onDone();
    }

    @Override
    public Object invoke() {
        this.dismiss();
        return Unit.INSTANCE;
    }
}
