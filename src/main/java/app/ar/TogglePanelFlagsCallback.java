/*
 * Each invoke first sets the controller's heading state to false, then sets its pitch state to
 * true, and returns Unit.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class TogglePanelFlagsCallback extends Lambda implements Function0 {
    final ArScreenController controller;

    TogglePanelFlagsCallback(ArScreenController controller) {
        super(0);
        this.controller = controller;
    }

    public final void togglePanelFlags() {
        // RotatingBoxContent passes this callback to showInfoPanel together with this same heading
        // state, so running it clears the value that panel receives first.
        MutableState headingState = this.controller.getHeadingState();
        Boolean valueOf = false;
        headingState.setValue(valueOf);
        MutableState pitchState = this.controller.getPitchState();
        valueOf = true;
        pitchState.setValue(valueOf);
    }

    @Override
    public Object invoke() {
        this.togglePanelFlags();
        return Unit.INSTANCE;
    }
}
