/*
 * Shared no-op action: d on INSTANCE does nothing and returns Unit.a, so it can fill any Function0
 * slot.
 */
package app.map;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void noop() {
    }

    @Override
    public Object d() {
        noop();
        return Unit.a;
    }
}
