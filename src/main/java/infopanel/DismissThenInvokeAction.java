/*
 * Zero-argument callback that first sets the captured state to false and then runs the wrapped
 * action.
 */
package infopanel;

import nb.Unit;

import u0.k1_2;

final class DismissThenInvokeAction extends bc.Lambda implements ac.Function0 {
    final k1_2 visibleState;
    final ac.Function0 action;

    DismissThenInvokeAction(k1_2 visibleState, ac.Function0 action) {
        super(0);
        this.visibleState = visibleState;
        this.action = action;
    }

    /**
     * The state is cleared before the action runs, so the action already sees it as false.
     */
    public final void dismissAndInvoke() {
        this.visibleState.setValue(Boolean.FALSE);
        this.action.invoke();
    }

    @Override
    public Object invoke() {
        this.dismissAndInvoke();
        return Unit.INSTANCE;
    }
}
