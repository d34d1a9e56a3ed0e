/*
 * Does nothing when run; SwitchLabelLambda passes it as the eighteenth argument of mainLayer.
 */
package app.ar;

import ac.a_2;

final class SwitchLabelNoop5 extends bc.q_2 implements a_2 {
    public static final SwitchLabelNoop5 INSTANCE = new SwitchLabelNoop5();

    SwitchLabelNoop5() {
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
