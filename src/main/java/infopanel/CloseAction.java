/*
 * Zero-argument callback that, each time it runs, asks the held view model to check the sign-in
 * state, then returns Unit.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class CloseAction extends Lambda implements Function0 {
    final InfoPanelViewModel viewModel;

    CloseAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void close() {
        viewModel.checkSignInState();
    }

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }
}
