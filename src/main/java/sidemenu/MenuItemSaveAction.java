/*
 * Zero-argument callback bound to one TrackingViewModel: each d() call forwards to onSaveClicked()
 * through triggerSave() and returns Unit.INSTANCE.
 */
package sidemenu;

import bc.Lambda;

import nb.Unit;

import tracking.TrackingViewModel;

import ac.Function0;

final class MenuItemSaveAction extends Lambda implements Function0 {
    final TrackingViewModel viewModel;

    MenuItemSaveAction(TrackingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void triggerSave() {
        this.viewModel.onSaveClicked();
    }

    @Override
    public Object d() {
        this.triggerSave();
        return Unit.INSTANCE;
    }
}
