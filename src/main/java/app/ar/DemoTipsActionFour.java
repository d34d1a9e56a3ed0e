/*
 * No-op callback singleton: invoke calls the empty runDemoTipActionFour and returns Unit.INSTANCE;
 * DemoTipsContent passes it as the last demoTipsContentRelay callback.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DemoTipsActionFour extends Lambda implements Function0 {
    public static final DemoTipsActionFour INSTANCE = new DemoTipsActionFour();

    DemoTipsActionFour() {
        super(0);
    }

    public final void runDemoTipActionFour() {
    }

    @Override
    public Object invoke() {
        runDemoTipActionFour();
        return Unit.INSTANCE;
    }
}
