/*
 * Empty callback that RotatedCaptionLambda gives selfieLayer as its third argument; calling it has
 * no effect.
 */
package app.ar;

import ac.a_2;

final class RotatedCaptionNoop2 extends bc.q_2 implements a_2 {
    public static final RotatedCaptionNoop2 INSTANCE = new RotatedCaptionNoop2();

    RotatedCaptionNoop2() {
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
