/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. NegativeGroupLambda
 * passes this shared INSTANCE to MenuKt.mainMenu as its fifth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class NegativeGroupNoOpE extends Lambda implements Function0 {

    public static final NegativeGroupNoOpE INSTANCE = new NegativeGroupNoOpE();

    NegativeGroupNoOpE() {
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
