/*
 * One-argument callback holding a k1_2 flag: i() casts and unboxes its argument to a boolean, and
 * invoke writes that value to the flag with setValue.
 */
package app.ar;

import ac.l_2;

import u0.k1_2;

// Writes the received value into the remembered state.
final class BooleanStateSetter14 extends bc.q_2 implements l_2 {
    final k1_2 flag;

    BooleanStateSetter14(k1_2 state) {
        super(1);
        this.flag = state;
    }

    public final void invoke(boolean value) {
        this.flag.setValue(value);
    }

    @Override
    public Object i(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return nb.x_2.a;
    }
}
