/*
 * Dismiss callback given to the removal dialog. Running it writes false to the shared flag, so the
 * dialog is no longer composed on the next pass.
 */
package tallanex;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class DismissDialogAction extends Lambda implements ac.a_2 {
    final u0.MutableState $showRemovalDialog;

    DismissDialogAction(u0.MutableState mutableState) {
        super(0);
        this.$showRemovalDialog = mutableState;
    }

    @Override
    public java.lang.Object d() {
        invoke();
        return Unit.a;
    }

    public final void invoke() {
        this.$showRemovalDialog.setValue(false);
    }
}
