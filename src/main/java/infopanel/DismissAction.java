/*
 * Zero-argument callback that forwards each invocation to notifyClose on the close signal given at
 * construction and returns Unit. There is no guard, so repeated calls notify again.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tooltip.DialogCloseSignal;

final class DismissAction extends Lambda implements Function0 {
    final DialogCloseSignal closeSignal;

    DismissAction(DialogCloseSignal closeSignal) {
        super(0);
        this.closeSignal = closeSignal;
    }

    public final void invokeDismiss() {
        closeSignal.notifyClose();
    }

    @Override
    public Object invoke() {
        invokeDismiss();
        return Unit.INSTANCE;
    }
}
