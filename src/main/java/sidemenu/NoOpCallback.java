/*
 * Callback whose d() does nothing and returns x_2.a; TopAppBarWithMenu substitutes the shared
 * INSTANCE for a defaulted onTrailingClicked.
 */
package sidemenu;

import bc.q_2;

import nb.x_2;

final class NoOpCallback extends q_2 implements ac.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object d() {
        noOp();
        return x_2.a;
    }
}
