/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. NegativeGroupLambda
 * passes this shared INSTANCE to MenuKt.mainMenu as its second argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class NegativeGroupNoOpB extends Lambda implements Function0 {

    public static final NegativeGroupNoOpB INSTANCE = new NegativeGroupNoOpB();

    NegativeGroupNoOpB() {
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
