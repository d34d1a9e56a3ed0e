/*
 * Does nothing when run; SwitchLabelLambda passes it as the eleventh argument of mainLayer.
 */
package app.ar;

import ac.a_2;

final class SwitchLabelNoop3 extends bc.q_2 implements a_2 {
    public static final SwitchLabelNoop3 INSTANCE = new SwitchLabelNoop3();

    SwitchLabelNoop3() {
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
