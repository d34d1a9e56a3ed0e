/*
 * Zero-argument callback that asks the captured view model to delete the logbook entry on each
 * invocation and returns Unit.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ReloadAction extends Lambda implements Function0 {
    final InfoPanelViewModel viewModel;

    ReloadAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void reload() {
        viewModel.deleteLogbookEntry();
    }

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }
}
