/*
 * No-argument callback with an empty run, used by PhotoPreviewLambda14; d performs run and returns
 * nb.x_2.a.
 */
package app.ar;

import ac.a_2;

final class NoOpLambdaE extends bc.q_2 implements a_2 {
    public static final NoOpLambdaE INSTANCE = new NoOpLambdaE();

    NoOpLambdaE() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object d() {
        run();
        return nb.x_2.a;
    }
}
