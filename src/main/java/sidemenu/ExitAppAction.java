/*
 * Zero-argument callback that sets the given exitState to true on each invoke; MainMenuContent
 * remembers one per exitState and hands it to the exit menu item.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class ExitAppAction extends Lambda implements Function0<Unit> {

    final MutableState<Boolean> exitState;

    ExitAppAction(MutableState<Boolean> exitState) {
        super(0);
        this.exitState = exitState;
    }

    public final void trigger() {
        exitState.setValue(true);
    }

    @Override // ac.Function0
    public Unit invoke() {
        trigger();
        return Unit.INSTANCE;
    }
}
