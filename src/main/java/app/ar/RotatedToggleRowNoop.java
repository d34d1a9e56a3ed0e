/*
 * Callback that RotatedToggleRowLambda passes to mapsLayer in fifth position; its invoke body is
 * empty.
 */
package app.ar;

import ac.a_2;

final class RotatedToggleRowNoop extends bc.q_2 implements a_2 {
    public static final RotatedToggleRowNoop INSTANCE = new RotatedToggleRowNoop();

    RotatedToggleRowNoop() {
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
