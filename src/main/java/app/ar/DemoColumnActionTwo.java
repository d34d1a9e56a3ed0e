/*
 * No-op callback singleton: invoke calls the empty runDemoActionTwo and returns Unit.INSTANCE;
 * DemoColumnContent passes it between the One and Three actions.
 */
package app.ar;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DemoColumnActionTwo extends Lambda implements Function0 {
    public static final DemoColumnActionTwo INSTANCE = new DemoColumnActionTwo();

    DemoColumnActionTwo() {
        super(0);
    }

    public final void runDemoActionTwo() {
    }

    @Override
    public Object invoke() {
        runDemoActionTwo();
        return Unit.INSTANCE;
    }
}
