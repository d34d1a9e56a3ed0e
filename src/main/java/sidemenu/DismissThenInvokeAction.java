/*
 * Zero-argument callback with two ordered steps: d() runs dismissAndInvoke(), which first writes
 * false into visibleState and only then calls the wrapped action, so the action already sees the
 * state as false.
 */
package sidemenu;

import bc.Lambda;

import nb.Unit;

import ac.Function0;

import u0.k1_2;

final class DismissThenInvokeAction extends Lambda implements Function0 {
    final Function0 action;
    final k1_2 visibleState;

    DismissThenInvokeAction(Function0 action, k1_2 visibleState) {
        super(0);
        this.action = action;
        this.visibleState = visibleState;
    }

    public final void dismissAndInvoke() {
        this.visibleState.setValue(false);
        this.action.d();
    }

    @Override
    public Object d() {
        this.dismissAndInvoke();
        return Unit.INSTANCE;
    }
}
