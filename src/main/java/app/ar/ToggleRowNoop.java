/*
 * Callback that ToggleRowLambda gives mapsLayer as its fifth argument; its invoke does nothing.
 */
package app.ar;

import ac.a_2;

final class ToggleRowNoop extends bc.q_2 implements a_2 {
    public static final ToggleRowNoop INSTANCE = new ToggleRowNoop();

    ToggleRowNoop() {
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
