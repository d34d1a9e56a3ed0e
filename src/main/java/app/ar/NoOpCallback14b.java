/*
 * Shared zero-argument callback kept in INSTANCE; calling d() runs the empty invoke, changes
 * nothing and returns nb.x_2.a.
 */
package app.ar;

import ac.a_2;

final class NoOpCallback14b extends bc.q_2 implements a_2 {
    public static final NoOpCallback14b INSTANCE = new NoOpCallback14b();

    NoOpCallback14b() {
        super(0);
    }

    public final void invoke() {
    }

    @Override
    public Object d() {
        invoke();
        return nb.x_2.a;
    }
}
