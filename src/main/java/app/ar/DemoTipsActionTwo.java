/*
 * No-op callback singleton: invoke calls the empty runDemoTipActionTwo and returns Unit.INSTANCE;
 * DemoTipsContent passes it after the four null arguments.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DemoTipsActionTwo extends Lambda implements Function0 {
    public static final DemoTipsActionTwo INSTANCE = new DemoTipsActionTwo();

    DemoTipsActionTwo() {
        super(0);
    }

    public final void runDemoTipActionTwo() {
    }

    @Override
    public Object invoke() {
        runDemoTipActionTwo();
        return Unit.INSTANCE;
    }
}
