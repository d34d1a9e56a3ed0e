/*
 * Zero-argument callback that does nothing and returns Unit. INSTANCE and instance are two
 * separate objects that behave the same way.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public static final NoOpAction instance = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
