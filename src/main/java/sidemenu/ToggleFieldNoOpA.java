/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. ToggleFieldLambda
 * passes it as MenuKt.showSaveTrailDialog's third argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class ToggleFieldNoOpA extends Lambda implements Function0 {

    public static final ToggleFieldNoOpA INSTANCE = new ToggleFieldNoOpA();

    ToggleFieldNoOpA() {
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
