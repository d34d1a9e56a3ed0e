/*
 * No-argument action that writes false into the captured MutableState<Boolean>; d calls resetFlag
 * and returns Unit.a, and repeated calls leave the state false.
 */
package app.map;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class ResetFlagAction extends Lambda implements Function0 {

    final MutableState<Boolean> capturedFlag;

    ResetFlagAction(MutableState<Boolean> flag) {
        super(0);
        this.capturedFlag = flag;
    }

    public final void resetFlag() {
        this.capturedFlag.setValue(false);
    }

    @Override
    public Object d() {
        resetFlag();
        return Unit.a;
    }
}
