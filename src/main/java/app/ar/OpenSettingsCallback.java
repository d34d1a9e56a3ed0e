/*
 * Every invoke calls controller.onPause via openSettings and then returns Unit. The controller is
 * fixed when the callback is constructed.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class OpenSettingsCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    OpenSettingsCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void openSettings() {
        this.controller.onPause();
    }

    @Override
    public Object invoke() {
        this.openSettings();
        return Unit.INSTANCE;
    }
}
