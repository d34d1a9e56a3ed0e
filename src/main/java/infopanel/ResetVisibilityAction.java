/*
 * Zero-argument callback that sets the view model's auth-required state to false and does nothing
 * else.
 */
package infopanel;

import nb.Unit;

final class ResetVisibilityAction extends bc.Lambda implements ac.Function0 {
    final InfoPanelViewModel viewModel;

    ResetVisibilityAction(InfoPanelViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    /**
     * This is the same state write that SubmitEditAction makes before it submits.
     */
    public final void resetVisibility() {
        this.viewModel.getAuthRequired().setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke() {
        this.resetVisibility();
        return Unit.INSTANCE;
    }
}
