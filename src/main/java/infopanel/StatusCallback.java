/*
 * Callback that reacts to a captured LoadState: READY sets readyState to TRUE, ERROR runs onError,
 * and every other state does nothing. Independently of the state, a code of 4 also reports a
 * full-weather open to the application's analytics manager.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.PeakVisorApplication;

import u0.MutableState;

final class StatusCallback extends Lambda implements Function0 {
    final LoadState status;
    final MutableState readyState;
    final Function0 onError;
    final int code;

    StatusCallback(LoadState status, MutableState readyState, Function0 onError, int code) {
        super(0);
        this.status = status;
        this.readyState = readyState;
        this.onError = onError;
        this.code = code;
    }

    public final void handleStatus() {
        LoadState loadState = status;
        // Switching on a null status throws NullPointerException before either branch or the
        // analytics check runs.
        switch (loadState) {
            case READY:
                readyState.setValue(Boolean.TRUE);
                break;
            case ERROR:
                {
                    onError.invoke();
                    break;
                }
            default:
                break;
        }
        if (code == 4) {
            PeakVisorApplication.Companion.getInstance().getAnalyticsManager().trackOpenFullWeather();
        }
    }

    @Override
    public Object invoke() {
        handleStatus();
        return Unit.INSTANCE;
    }
}
