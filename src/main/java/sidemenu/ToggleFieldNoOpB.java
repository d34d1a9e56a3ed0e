/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. ToggleFieldLambda
 * passes it as MenuKt.showSaveTrailDialog's fourth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ToggleFieldNoOpB extends Lambda implements Function0 {

    public static final ToggleFieldNoOpB INSTANCE = new ToggleFieldNoOpB();

    ToggleFieldNoOpB() {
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
