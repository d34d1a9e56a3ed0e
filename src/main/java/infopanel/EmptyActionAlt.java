/*
 * A shared no-argument callback that does nothing. IndicatorContent passes it to showDialog where
 * an action is expected.
 */
package infopanel;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class EmptyActionAlt extends Lambda implements Function0<Unit> {
    public static final EmptyActionAlt INSTANCE = new EmptyActionAlt();

    EmptyActionAlt() {
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
