/*
 * Zero-argument callback that calls onFinishClicked on the captured TrackingViewModel, doing
 * nothing when it is null; MainMenuContent passes it as the tracking item's finish handler.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tracking.TrackingViewModel;

final class MainMenuFeedbackAction extends Lambda implements Function0<Unit> {

    final TrackingViewModel viewModel;

    MainMenuFeedbackAction(TrackingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void trigger() {
        TrackingViewModel in = viewModel;
        if (in != null) {
            in.onFinishClicked();
        }
    }

    @Override
    public Unit invoke() {
        trigger();
        return Unit.INSTANCE;
    }
}
