/*
 * Zero-argument callback that calls onPauseClicked on the captured TrackingViewModel, doing
 * nothing when it is null; MainMenuContent passes it as the tracking item's pause handler.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tracking.TrackingViewModel;

final class MainMenuExploreAction extends Lambda implements Function0<Unit> {

    final TrackingViewModel viewModel;

    MainMenuExploreAction(TrackingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final void trigger() {
        TrackingViewModel in = viewModel;
        if (in != null) {
            in.onPauseClicked();
        }
    }

    @Override
    public Unit invoke() {
        trigger();
        return Unit.INSTANCE;
    }
}
