/*
 * Does nothing when run; SwitchLabelLambda passes it as the fifteenth argument of mainLayer.
 */
package app.ar;

import ac.a_2;

final class SwitchLabelNoop4 extends bc.q_2 implements a_2 {
    public static final SwitchLabelNoop4 INSTANCE = new SwitchLabelNoop4();

    SwitchLabelNoop4() {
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
