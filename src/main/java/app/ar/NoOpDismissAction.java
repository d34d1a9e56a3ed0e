package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/**
 * Outside-tap handler for NoGeoTagDialog. It does nothing, so only the dialog's buttons close it.
 * Dismiss handler for the notifications permission dialog. A dismiss request is ignored.
 */
final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    NoOpDismissAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object d() {
        doNothing();
        return Unit.a;
    }
}
