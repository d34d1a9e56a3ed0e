/*
 * Zero-argument callback passed third to photoPreviewLayer by PlaceMarkerLambda; invoking it does
 * nothing at all.
 */
package app.ar;

import ac.a_2;

final class PlaceMarkerNoop1 extends bc.q_2 implements a_2 {
    public static final PlaceMarkerNoop1 INSTANCE = new PlaceMarkerNoop1();

    PlaceMarkerNoop1() {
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
