/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. ButtonGroupLambda
 * passes the shared INSTANCE to MenuKt.mainMenu as its seventh argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ButtonGroupNoOpG extends Lambda implements Function0 {

    public static final ButtonGroupNoOpG INSTANCE = new ButtonGroupNoOpG();

    ButtonGroupNoOpG() {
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
