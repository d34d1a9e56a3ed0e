/*
 * Zero-argument callback that runs the wrapped action on each invoke; ExitDialogConfirmContent
 * remembers one per action and passes it to ButtonKt.d.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ExitDialogConfirmAction extends Lambda implements Function0<Unit> {

    final Function0<Unit> action;

    ExitDialogConfirmAction(Function0<Unit> action) {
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
