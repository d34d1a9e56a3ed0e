/*
 * Zero-argument callback that calls loadWeather on the captured view model each time it is
 * invoked, then returns Unit; it holds no other state.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ShowDetailsAction extends Lambda implements Function0 {
    final InfoPanelViewModel viewModel;

    ShowDetailsAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void showDetails() {
        viewModel.loadWeather();
    }

    @Override
    public Object invoke() {
        showDetails();
        return Unit.INSTANCE;
    }
}
