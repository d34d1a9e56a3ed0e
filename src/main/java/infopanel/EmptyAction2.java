/*
 * Callback that does nothing. BriefInfoPanelContent substitutes its single INSTANCE for
 * onCloseClicked when bit 16 of defaults is set.
 */
package infopanel;

import nb.x_2;

final class EmptyAction2 extends bc.q_2 implements ac.a_2 {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    EmptyAction2() {
        super(0);
    }
    public final void invoke() {
    }
    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
