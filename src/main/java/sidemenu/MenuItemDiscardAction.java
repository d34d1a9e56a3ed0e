/*
 * Zero-argument callback bound to one TrackingViewModel: each d() call forwards to
 * onDiscardClicked() through triggerDiscard() and returns Unit.INSTANCE.
 */
package sidemenu;

import bc.Lambda;

import nb.Unit;

import tracking.TrackingViewModel;

import ac.Function0;

final class MenuItemDiscardAction extends Lambda implements Function0 {
    final TrackingViewModel viewModel;

    MenuItemDiscardAction(TrackingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void triggerDiscard() {
        this.viewModel.onDiscardClicked();
    }

    @Override
    public Object d() {
        this.triggerDiscard();
        return Unit.INSTANCE;
    }
}
