/*
 * No-op callback singleton: invoke calls the empty runEmptyAction and returns Unit.INSTANCE;
 * EmptyStateContent passes it to splashContentRelay.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class EmptyStateAction extends Lambda implements Function0 {
    public static final EmptyStateAction INSTANCE = new EmptyStateAction();

    EmptyStateAction() {
        super(0);
    }

    public final void runEmptyAction() {
    }

    @Override
    public Object invoke() {
        runEmptyAction();
        return Unit.INSTANCE;
    }
}
