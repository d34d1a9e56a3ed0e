/*
 * Zero-argument callback whose every invocation calls teleportToPeak on the view model captured at
 * construction and returns Unit.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ExpandAction extends Lambda implements Function0 {
    final InfoPanelViewModel viewModel;

    ExpandAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void expand() {
        viewModel.teleportToPeak();
    }

    @Override
    public Object invoke() {
        expand();
        return Unit.INSTANCE;
    }
}
