/*
 * No-op callback singleton: invoke calls the empty runDemoActionThree and returns Unit.INSTANCE;
 * DemoColumnContent passes it as the last of its three actions.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DemoColumnActionThree extends Lambda implements Function0 {
    public static final DemoColumnActionThree INSTANCE = new DemoColumnActionThree();

    DemoColumnActionThree() {
        super(0);
    }

    public final void runDemoActionThree() {
    }

    @Override
    public Object invoke() {
        runDemoActionThree();
        return Unit.INSTANCE;
    }
}
