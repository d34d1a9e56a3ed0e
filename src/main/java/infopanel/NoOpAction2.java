/*
 * Shared singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package infopanel;

import nb.Unit;

final class NoOpAction2 extends bc.Lambda implements ac.Function0 {

    /**
     * It holds no state, so the single INSTANCE can be reused.
     */
    public static final NoOpAction2 INSTANCE = new NoOpAction2();
    NoOpAction2() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
