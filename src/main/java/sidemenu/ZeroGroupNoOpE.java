/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. ZeroGroupLambda passes
 * the shared INSTANCE to MenuKt.mainMenu as its fifth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ZeroGroupNoOpE extends Lambda implements Function0 {

    public static final ZeroGroupNoOpE INSTANCE = new ZeroGroupNoOpE();

    ZeroGroupNoOpE() {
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
