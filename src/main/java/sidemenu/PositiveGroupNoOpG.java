/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. PositiveGroupLambda
 * passes this shared INSTANCE to MenuKt.mainMenu as its seventh argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class PositiveGroupNoOpG extends Lambda implements Function0 {

    public static final PositiveGroupNoOpG INSTANCE = new PositiveGroupNoOpG();

    PositiveGroupNoOpG() {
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
