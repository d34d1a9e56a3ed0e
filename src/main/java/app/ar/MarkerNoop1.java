/*
 * Empty callback that MarkerLambda gives photoPreviewLayer as its third argument; running it
 * changes nothing.
 */
package app.ar;

import ac.a_2;

final class MarkerNoop1 extends bc.q_2 implements a_2 {
    public static final MarkerNoop1 INSTANCE = new MarkerNoop1();

    MarkerNoop1() {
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
