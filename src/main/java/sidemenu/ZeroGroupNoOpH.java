/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. ZeroGroupLambda passes
 * the shared INSTANCE to MenuKt.mainMenu as its eighth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ZeroGroupNoOpH extends Lambda implements Function0 {

    public static final ZeroGroupNoOpH INSTANCE = new ZeroGroupNoOpH();

    ZeroGroupNoOpH() {
        super(0);
    }

    @Override // ac.Function0
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
