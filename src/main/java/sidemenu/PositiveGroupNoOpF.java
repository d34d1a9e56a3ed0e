/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. PositiveGroupLambda
 * passes this shared INSTANCE to MenuKt.mainMenu as its sixth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class PositiveGroupNoOpF extends Lambda implements Function0 {

    public static final PositiveGroupNoOpF INSTANCE = new PositiveGroupNoOpF();

    PositiveGroupNoOpF() {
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
