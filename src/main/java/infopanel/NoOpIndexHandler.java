/*
 * Shared stateless callback that accepts an index and ignores it. invoke still unboxes the
 * argument, so a value that is not a Number fails the cast before Unit is returned.
 */
package infopanel;

import ac.Function1;

import bc.Lambda;

import nb.Unit;

final class NoOpIndexHandler extends Lambda implements Function1 {
    public static final NoOpIndexHandler INSTANCE = new NoOpIndexHandler();

    NoOpIndexHandler() {
        super(1);
    }

    public final void ignoreIndex(int index) {
    }

    @Override
    public Object invoke(Object obj) {
        ignoreIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
