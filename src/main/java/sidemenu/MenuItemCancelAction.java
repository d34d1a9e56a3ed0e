/*
 * Zero-argument callback bound to one TrackingViewModel: each d() call forwards to
 * onCancelClicked() through triggerCancel() and returns Unit.INSTANCE.
 */
package sidemenu;

import bc.Lambda;

import nb.Unit;

import tracking.TrackingViewModel;

import ac.Function0;

final class MenuItemCancelAction extends Lambda implements Function0 {
    final TrackingViewModel viewModel;

    MenuItemCancelAction(TrackingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void triggerCancel() {
        this.viewModel.onCancelClicked();
    }

    @Override
    public Object d() {
        this.triggerCancel();
        return Unit.INSTANCE;
    }
}
