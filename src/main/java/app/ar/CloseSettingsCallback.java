/*
 * Each invoke runs controller.onLocationRequested through closeSettings and returns Unit. The only
 * state it holds is the controller reference given at construction.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class CloseSettingsCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    CloseSettingsCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void closeSettings() {
        this.controller.onLocationRequested();
    }

    @Override
    public Object invoke() {
        this.closeSettings();
        return Unit.INSTANCE;
    }
}
