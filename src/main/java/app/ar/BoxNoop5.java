/*
 * Does nothing when run; BoxConstraintsContentLambda passes it as the eighteenth argument of
 * mainLayer.
 */
package app.ar;

import ac.a_2;

final class BoxNoop5 extends bc.q_2 implements a_2 {
    public static final BoxNoop5 INSTANCE = new BoxNoop5();

    BoxNoop5() {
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
