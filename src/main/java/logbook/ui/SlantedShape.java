package logbook.ui;

import bc.p_2;

import n1.e3_2;
import n1.i2_2;
import n1.m2_2;
import n1.u0_2;

import v2.t_2;

// Trapezoid shape whose top-left corner is inset by the slant (top edge shorter than bottom)
public final class SlantedShape implements e3_2 {
    private final float slant;
    public SlantedShape(float slant) { this.slant = slant; }
    @Override
    public i2_2 a(long size, t_2 layoutDirection, v2.d_2 density) {
        p_2.i(layoutDirection, "layoutDirection");
        p_2.i(density, "density");
        m2_2 path = u0_2.a();
        path.v();
        // start at top-right
        path.o(m1.l_2.i(size), 0f);
        path.u(m1.l_2.i(size), m1.l_2.g(size));
        path.u(0f, m1.l_2.g(size));
        // The diagonal ends slant in from the left, so slant 10 with the right edge at 100 leaves
        // a top edge 90 long.
        path.u(slant, 0f);
        path.u(m1.l_2.i(size), 0f);
        // The previous line already returns to the start point.
        path.close();
        return new i2_2.a_2(path);
    }
}
