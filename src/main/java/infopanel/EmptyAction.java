package infopanel;

import nb.x_2;

/**
 * Used for onDismissButtonClick when bit 32 of BriefInfoPanel's defaults is set; does nothing.
 * Also the callback that does nothing, so the dialog has a listener to call; invoking it only
 * returns Unit.
 */
final class EmptyAction extends bc.q_2 implements ac.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();
    public static final EmptyAction instance = INSTANCE;

    EmptyAction() {
        super(0);
    }
    public final void run() {
    }

    public final void doNothing() {
    }
    @Override
    public Object d() {
        run();
        return x_2.a;
    }
}
