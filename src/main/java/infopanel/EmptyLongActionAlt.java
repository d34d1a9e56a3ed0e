/*
 * A second Long callback that ignores its value, handed to showDialog by IndicatorContent. invoke
 * unboxes first, so passing null throws NullPointerException.
 */
package infopanel;

import ac.Function1;

import bc.Lambda;

import nb.Unit;

final class EmptyLongActionAlt extends Lambda implements Function1<Long, Unit> {
    public static final EmptyLongActionAlt INSTANCE = new EmptyLongActionAlt();

    EmptyLongActionAlt() {
        super(1);
    }

    @Override
    public Unit invoke(Long l) {
        onValue(l.longValue());
        return Unit.INSTANCE;
    }

    public final void onValue(long j) {
    }
}
