/*
 * Zero-argument callback that runs the wrapped action once per invoke and returns Unit.INSTANCE,
 * usable wherever a Function0 is expected.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ForwardingAction extends Lambda implements Function0<Unit> {

    final Function0<Unit> action;

    ForwardingAction(Function0<Unit> action) {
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
