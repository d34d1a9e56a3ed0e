/*
 * No-argument callback that sets the wrapped state to Boolean.TRUE on every call, whatever its
 * current value.
 */
package app.ar;

import ac.a_2;

import u0.k1_2;

final class ShowTrueAction extends bc.q_2 implements a_2 {
    final k1_2 state;

    ShowTrueAction(k1_2 mutableState) {
        super(0);
        this.state = mutableState;
    }

    public final void check() {
        this.state.setValue(Boolean.TRUE);
    }

    @Override
    public Object d() {
        check();
        return nb.x_2.a;
    }
}
