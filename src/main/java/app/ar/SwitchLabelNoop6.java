/*
 * Does nothing when run; SwitchLabelLambda passes it as the twentieth argument of mainLayer.
 */
package app.ar;

import ac.a_2;

final class SwitchLabelNoop6 extends bc.q_2 implements a_2 {
    public static final SwitchLabelNoop6 INSTANCE = new SwitchLabelNoop6();

    SwitchLabelNoop6() {
        super(0);
    }

    @Override
    public Object d() {
        invoke();
        return nb.x_2.a;
    }

    public final void invoke() {
    }
}
