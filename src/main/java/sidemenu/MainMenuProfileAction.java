/*
 * Zero-argument callback that calls onStartClicked on the captured TrackingViewModel, doing
 * nothing when it is null; MainMenuContent passes it as the tracking item's start handler.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tracking.TrackingViewModel;

final class MainMenuProfileAction extends Lambda implements Function0<Unit> {

    final TrackingViewModel viewModel;

    MainMenuProfileAction(TrackingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void trigger() {
        TrackingViewModel in = viewModel;
        if (in != null) {
            in.onStartClicked();
        }

    }

    @Override
    public Unit invoke() {
        trigger();
        return Unit.INSTANCE;
    }
}
