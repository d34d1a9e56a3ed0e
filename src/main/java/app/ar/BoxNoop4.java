/*
 * Does nothing when run; BoxConstraintsContentLambda passes it as the fifteenth argument of
 * mainLayer.
 */
package app.ar;

import ac.a_2;

final class BoxNoop4 extends bc.q_2 implements a_2 {
    public static final BoxNoop4 INSTANCE = new BoxNoop4();

    BoxNoop4() {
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
