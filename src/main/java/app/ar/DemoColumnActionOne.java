/*
 * No-op callback singleton: invoke runs the empty runDemoActionOne and returns Unit.INSTANCE, so
 * DemoColumnContent hands onboardingScreen a do-nothing action.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DemoColumnActionOne extends Lambda implements Function0 {
    public static final DemoColumnActionOne INSTANCE = new DemoColumnActionOne();

    DemoColumnActionOne() {
        super(0);
    }

    public final void runDemoActionOne() {
    }

    @Override
    public Object invoke() {
        runDemoActionOne();
        return Unit.INSTANCE;
    }
}
