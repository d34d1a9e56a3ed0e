/*
 * Empty callback singleton that PhotoPreviewLambda14 hands to photoPreviewContainer; d runs the
 * empty run and returns nb.x_2.a.
 */
package app.ar;

import ac.a_2;

final class NoOpLambdaD extends bc.q_2 implements a_2 {
    public static final NoOpLambdaD INSTANCE = new NoOpLambdaD();

    NoOpLambdaD() {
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
