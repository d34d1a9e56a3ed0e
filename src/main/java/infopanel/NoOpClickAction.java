/*
 * A zero-argument callable whose invoke does nothing. d returns x_2.a, and PoiNameLambda6 passes
 * the singleton to suggestEditDialog.
 */
package infopanel;

import nb.x_2;

final class NoOpClickAction extends bc.q_2 implements ac.a_2 {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }

    public final void invoke() {
    }
}
