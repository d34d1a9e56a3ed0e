package infopanel;

import nb.x_2;

/**
 * Used for onDismissButtonClick when bit 32 of BriefInfoPanel's defaults is set; does nothing.
 */
final class EmptyAction extends bc.q_2 implements ac.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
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
