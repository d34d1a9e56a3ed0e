/*
 * Zero-argument callback that builds a map URL from the view model on each run and passes it to
 * the one-argument listener. The listener's result is discarded, and Unit is returned.
 */
package infopanel;

import ac.Function0;
import ac.Function1;

import bc.Lambda;

import nb.Unit;

final class SelectItemAction extends Lambda implements Function0 {
    final Function1 listener;
    final InfoPanelViewModel viewModel;

    SelectItemAction(Function1 listener, InfoPanelViewModel viewModel) {
        super(0);
        this.listener = listener;
        this.viewModel = viewModel;
    }

    public final void selectCurrentItem() {
        listener.invoke(viewModel.buildMapUrl());
    }

    @Override
    public Object invoke() {
        selectCurrentItem();
        return Unit.INSTANCE;
    }
}
