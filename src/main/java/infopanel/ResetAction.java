/*
 * Zero-argument callback that calls openPanorama on the captured view model whenever it is
 * invoked, with no check of its own, and returns Unit.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ResetAction extends Lambda implements Function0 {
    final InfoPanelViewModel viewModel;

    ResetAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void reset() {
        viewModel.openPanorama();
    }

    @Override
    public Object invoke() {
        reset();
        return Unit.INSTANCE;
    }
}
