/*
 * Zero-argument callback that saves label data through the captured view model each time it is
 * invoked, then returns Unit.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class RefreshAction extends Lambda implements Function0 {
    final InfoPanelViewModel viewModel;

    RefreshAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void refresh() {
        viewModel.saveLabelData();
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }
}
