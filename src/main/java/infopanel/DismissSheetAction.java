/*
 * Zero-argument callback that calls notifyClose on its close signal every time it is invoked and
 * then returns Unit. It holds no state besides that signal.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tooltip.DialogCloseSignal;

final class DismissSheetAction extends Lambda implements Function0 {
    final DialogCloseSignal closeSignal;

    DismissSheetAction(DialogCloseSignal closeSignal) {
        super(0);
        this.closeSignal = closeSignal;
    }

    public final void dismissSheet() {
        closeSignal.notifyClose();
    }

    @Override
    public Object invoke() {
        dismissSheet();
        return Unit.INSTANCE;
    }
}
