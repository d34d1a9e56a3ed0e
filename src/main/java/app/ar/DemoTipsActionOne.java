/*
 * No-op callback singleton: invoke calls the empty runDemoTipActionOne and returns Unit.INSTANCE;
 * DemoTipsContent passes it right after the stage argument.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DemoTipsActionOne extends Lambda implements Function0 {
    public static final DemoTipsActionOne INSTANCE = new DemoTipsActionOne();

    DemoTipsActionOne() {
        super(0);
    }

    public final void runDemoTipActionOne() {
    }

    @Override
    public Object invoke() {
        runDemoTipActionOne();
        return Unit.INSTANCE;
    }
}
