package app.ar;

import ac.a_2;

import u0.k1_2;

/**
 * A click of the save/exit menu of the AR screen's controls (SaveExitButtons): runs the entry's action, then
 * closes the menu (its shown state back to false).
 */
final class ConfirmDismissAction extends bc.q_2 implements a_2 {
    final a_2 action;
    final k1_2 shownState;

    ConfirmDismissAction(a_2 action, k1_2 shownState) {
        super(0);
        this.action = action;
        this.shownState = shownState;
    }

    public final void invoke() {
        this.action.d();
        this.shownState.setValue(Boolean.FALSE);
    }

    @Override
    public Object d() {
        invoke();
        return nb.x_2.a;
    }
}
