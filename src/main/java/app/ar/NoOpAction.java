package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/**
 * Outside-tap handler for ImageWithStatusDialog. It ignores the tap, so only the cancel button
 * closes that dialog.
 * Dismiss handler for the settings dialog. A dismiss request changes nothing.
 * One shared INSTANCE is enough because invoking it keeps no state and has no effect.
 */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
