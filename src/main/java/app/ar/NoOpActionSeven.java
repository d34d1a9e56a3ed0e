/*
 * Callback with no arguments and no effect: d() calls the empty doNothing and returns nb.x_2.a.
 * Use the shared INSTANCE rather than constructing new objects.
 */
package app.ar;

import ac.a_2;

final class NoOpActionSeven extends bc.q_2 implements a_2 {
    NoOpActionSeven() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object d() {
        doNothing();
        return nb.x_2.a;
    }

    public static final NoOpActionSeven INSTANCE = new NoOpActionSeven();
}
