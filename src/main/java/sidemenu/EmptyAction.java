/*
 * Shared zero-argument callback that does nothing; the single static instance returns
 * Unit.INSTANCE from every d() call.
 */
package sidemenu;

import bc.Lambda;

import nb.Unit;

import ac.Function0;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void noop() {
    }

    @Override
    public Object d() {
        this.noop();
        return Unit.INSTANCE;
    }
}
