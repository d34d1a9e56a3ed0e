/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. ButtonGroupLambda
 * passes the shared INSTANCE to MenuKt.mainMenu as its fifth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ButtonGroupNoOpE extends Lambda implements Function0 {

    public static final ButtonGroupNoOpE INSTANCE = new ButtonGroupNoOpE();

    ButtonGroupNoOpE() {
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
