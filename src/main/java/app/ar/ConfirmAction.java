/*
 * Callback with no arguments that reads the don't-ask-again state when run and passes it, boxed,
 * to onDismiss; d() runs it and returns nb.x_2.a.
 */
package app.ar;

import ac.a_2;
import ac.l_2;

import u0.k1_2;

final class ConfirmAction extends bc.q_2 implements a_2 {
    final l_2 $onDismiss;
    final k1_2 $dontAskAgain;

    ConfirmAction(l_2 onDismiss, k1_2 dontAskAgain) {
        super(0);
        this.$onDismiss = onDismiss;
        this.$dontAskAgain = dontAskAgain;
    }

    public final void invoke() {
        this.$onDismiss.i(Boolean.valueOf(SendSavedImageDialogKt.isDontAskAgain(this.$dontAskAgain)));
    }

    @Override
    public Object d() {
        invoke();
        return nb.x_2.a;
    }
}
