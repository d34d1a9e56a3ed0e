/*
 * Shared singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package infopanel;

import nb.Unit;

final class NoOpCallback extends bc.Lambda implements ac.Function0 {

    /**
     * It has no fields, so the single INSTANCE can be shared.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
    NoOpCallback() {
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
