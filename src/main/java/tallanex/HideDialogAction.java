/*
 * Click handler for the cancel button. It writes false to the shared dialog flag, hiding the
 * removal dialog the same way the dismiss callback does.
 */
package tallanex;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

final class HideDialogAction extends Lambda implements ac.a_2 {
    final u0.MutableState $showRemovalDialog;

    HideDialogAction(u0.MutableState mutableState) {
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
