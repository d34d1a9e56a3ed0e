/*
 * A shared callback that takes no arguments, does nothing and returns Unit; reuse the single
 * instance.
 */
package app.ar;

import functions.Function0;

import bc.Lambda;

import lang.Unit;

final class Empty extends Lambda implements Function0 {
    public static final Empty instance = new Empty();

    Empty() {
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
