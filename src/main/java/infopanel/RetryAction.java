/*
 * Zero-argument callback that triggers checkInNow on the captured view model on every invocation,
 * without checking any state first, and returns Unit.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class RetryAction extends Lambda implements Function0 {
    final InfoPanelViewModel viewModel;

    RetryAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void retry() {
        viewModel.checkInNow();
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
