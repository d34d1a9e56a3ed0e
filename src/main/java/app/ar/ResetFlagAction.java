/*
 * Zero-argument callback that stores Boolean.FALSE in the k1_2 state given at construction.
 * Repeated calls leave the state false.
 */
package app.ar;

import ac.a_2;

import u0.k1_2;

final class ResetFlagAction extends bc.q_2 implements a_2 {
    ResetFlagAction(k1_2 state) {
        super(0);
        this.flagState = state;
    }

    public final void clearFlag() {
        flagState.setValue(Boolean.FALSE);
    }

    @Override
    public Object d() {
        clearFlag();
        return nb.x_2.a;
    }

    final k1_2 flagState;
}
