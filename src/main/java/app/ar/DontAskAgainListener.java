/*
 * One-argument callback that writes the boolean it receives into the don't-ask-again state; i()
 * unboxes it, calls invoke and returns nb.x_2.a.
 */
package app.ar;

import ac.l_2;

import u0.k1_2;

final class DontAskAgainListener extends bc.q_2 implements l_2 {
    final k1_2 $dontAskAgain;

    DontAskAgainListener(k1_2 dontAskAgain) {
        super(1);
        this.$dontAskAgain = dontAskAgain;
    }

    public final void invoke(boolean it) {
        SendSavedImageDialogKt.setDontAskAgain(this.$dontAskAgain, it);
    }

    @Override
    public Object i(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return nb.x_2.a;
    }
}
