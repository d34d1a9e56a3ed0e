/*
 * Empty callback: invoke calls the empty execute and returns Unit.INSTANCE. EditFieldLambda passes
 * it as MenuKt.showSaveTrailDialog's fifth argument.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class EditFieldNoOpC extends Lambda implements Function0 {

    public static final EditFieldNoOpC INSTANCE = new EditFieldNoOpC();

    EditFieldNoOpC() {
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
