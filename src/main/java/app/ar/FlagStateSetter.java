/*
 * Adapts a one-argument callback so that it writes a boolean into the k1_2 state given at
 * construction. i unboxes its argument and passes it to setFlag.
 */
package app.ar;

import ac.l_2;

import u0.k1_2;

final class FlagStateSetter extends bc.q_2 implements l_2 {
    FlagStateSetter(k1_2 state) {
        super(1);
        this.flagState = state;
    }

    public final void setFlag(boolean value) {
        flagState.setValue(value);
    }

    @Override
    public Object i(Object value) {
        setFlag(((Boolean) value).booleanValue());
        return nb.x_2.a;
    }

    final k1_2 flagState;
}
