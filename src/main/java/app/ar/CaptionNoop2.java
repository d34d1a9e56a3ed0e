/*
 * Empty callback that CaptionLambda gives selfieLayer as its third argument; invoke and d() have
 * no effect.
 */
package app.ar;

import ac.a_2;

final class CaptionNoop2 extends bc.q_2 implements a_2 {
    public static final CaptionNoop2 INSTANCE = new CaptionNoop2();

    CaptionNoop2() {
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
