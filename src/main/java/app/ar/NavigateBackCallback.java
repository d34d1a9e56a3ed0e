/*
 * A no-argument callback that calls controller.onBitmapLoaded through navigateBack on every invoke
 * and always returns Unit.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class NavigateBackCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    NavigateBackCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void navigateBack() {
        this.controller.onBitmapLoaded();
    }

    @Override
    public Object invoke() {
        this.navigateBack();
        return Unit.INSTANCE;
    }
}
