/*
 * No-op callback singleton: invoke calls the empty runDemoTipActionThree and returns
 * Unit.INSTANCE; DemoTipsContent passes it between the Two and Four actions.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DemoTipsActionThree extends Lambda implements Function0 {
    public static final DemoTipsActionThree INSTANCE = new DemoTipsActionThree();

    DemoTipsActionThree() {
        super(0);
    }

    public final void runDemoTipActionThree() {
    }

    @Override
    public Object invoke() {
        runDemoTipActionThree();
        return Unit.INSTANCE;
    }
}
