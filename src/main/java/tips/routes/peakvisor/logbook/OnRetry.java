/*
 * Forwards the screen's retry action to the fragment's navigator; with no navigator the tap is
 * dropped.
 */
package tips.routes.peakvisor.logbook;

import kotlin.Unit;

import main.MainNavigator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class OnRetry extends Lambda<Unit> implements Function0<Unit> {

    final TravelLogCardFragment fragment;

    OnRetry(TravelLogCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * The navigator is read when retry is tapped, not when this object is built, so it follows
     * whatever the fragment holds at that moment.
     */
    public final void handleRetry() {
        MainNavigator listener = TravelLogCardFragment.getListener(fragment);
        if (listener != null) {
            listener.retry();
        }
    }

    @Override
    public Unit invoke() {
        handleRetry();
        return Unit.INSTANCE;
    }
}
