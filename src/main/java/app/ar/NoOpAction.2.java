package app.ar;

import ac.a_2;

/**
 * One shared INSTANCE is enough because invoking it keeps no state and has no effect.
 */
final class NoOpAction extends bc.q_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void invoke() {
    }

    @Override
    public Object d() {
        invoke();
        return nb.x_2.a;
    }
}
