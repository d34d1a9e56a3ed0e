/*
 * Singleton whose d() builds a new ExtendedColors on each call from one fixed packed colour and
 * q1_2.b.f(); Material3Theme wraps it through v_2.e.
 */
package app.theme;

import ac.a_2;

import bc.q_2;

import n1.q1_2;
import n1.s1_2;

final class LightExtendedColorsProvider extends q_2 implements a_2 {
    public static final LightExtendedColorsProvider INSTANCE = new LightExtendedColorsProvider();

    LightExtendedColorsProvider() {
        super(0);
    }

    @Override
    public final ExtendedColors d() {
        return new ExtendedColors(s1_2.d(4283421923L), q1_2.b.f(), null);
    }
}
