/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. ButtonGroupLambda
 * passes the shared INSTANCE to MenuKt.mainMenu as its eighth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ButtonGroupNoOpH extends Lambda implements Function0 {

    public static final ButtonGroupNoOpH INSTANCE = new ButtonGroupNoOpH();

    ButtonGroupNoOpH() {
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
