/*
 * Zero-argument callback that runs the wrapped action once per invoke and returns Unit.INSTANCE;
 * MainMenuHeaderContent remembers one as its close icon's callback.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class CloseButtonAction extends Lambda implements Function0<Unit> {

    final Function0<Unit> action;

    CloseButtonAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    public final void trigger() {
        action.invoke();
    }

    @Override
    public Unit invoke() {
        trigger();
        return Unit.INSTANCE;
    }
}
