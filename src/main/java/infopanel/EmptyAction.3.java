package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

/**
 * Shared callback that does nothing; invoking it only returns Unit.
 */
final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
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
