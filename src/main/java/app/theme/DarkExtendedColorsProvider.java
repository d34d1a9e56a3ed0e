/*
 * Singleton whose d() builds a new ExtendedColors on each call from one fixed packed colour and
 * q1_2.b.f(); Material3Theme wraps it through v_2.e.
 */
package app.theme;

import ac.a_2;

import bc.q_2;

import n1.q1_2;
import n1.s1_2;

final class DarkExtendedColorsProvider extends q_2 implements a_2 {
    public static final DarkExtendedColorsProvider INSTANCE = new DarkExtendedColorsProvider();

    DarkExtendedColorsProvider() {
        super(0);
    }

    @Override
    public final ExtendedColors d() {
        return new ExtendedColors(s1_2.d(4284657852L), q1_2.b.f(), null);
    }
}
