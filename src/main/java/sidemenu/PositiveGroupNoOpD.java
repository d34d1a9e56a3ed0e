/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. PositiveGroupLambda
 * passes this shared INSTANCE to MenuKt.mainMenu as its fourth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class PositiveGroupNoOpD extends Lambda implements Function0 {

    public static final PositiveGroupNoOpD INSTANCE = new PositiveGroupNoOpD();

    PositiveGroupNoOpD() {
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
