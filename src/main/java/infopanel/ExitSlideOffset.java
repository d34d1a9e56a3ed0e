/*
 * Uses the same computation as EnterSlideOffset, from 0 and v2.r_2.f of the unpacked size.
 * showInfoPanel passes this singleton to the exit spec built by g_2.E.
 */
package infopanel;

import bc.Lambda;

final class ExitSlideOffset extends Lambda implements ac.Function1 {
    public static final ExitSlideOffset INSTANCE = new ExitSlideOffset();

    ExitSlideOffset() {
        super(1);
    }

    public final long offsetFor(long fullSize) {
        return v2.o_2.a(0, v2.r_2.f(fullSize));
    }

    @Override
    public Object invoke(Object size) {
        return v2.n_2.b(this.offsetFor(((v2.r_2) size).j()));
    }
}
