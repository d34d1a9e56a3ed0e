/*
 * Shared zero-argument callback that PhotoPreviewLambda10 passes to PhotoPreviewContainer; d()
 * runs the empty invoke and returns nb.x_2.a.
 */
package app.ar;

import ac.a_2;

final class NoOpCallback10d extends bc.q_2 implements a_2 {
    public static final NoOpCallback10d INSTANCE = new NoOpCallback10d();

    NoOpCallback10d() {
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
