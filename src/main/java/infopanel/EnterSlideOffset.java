/*
 * Turns a packed size into an offset built by v2.o_2.a from 0 and v2.r_2.f of that size.
 * showInfoPanel passes the singleton to its enter transition.
 */
package infopanel;

import bc.Lambda;

final class EnterSlideOffset extends Lambda implements ac.Function1 {
    public static final EnterSlideOffset INSTANCE = new EnterSlideOffset();

    EnterSlideOffset() {
        super(1);
    }

    public final long offsetFor(long fullSize) {
        return v2.o_2.a(0, v2.r_2.f(fullSize));
    }

    @Override
    public Object invoke(Object size) {
        // The argument is unpacked with j() and the long result is boxed again through v2.n_2.b.
        return v2.n_2.b(this.offsetFor(((v2.r_2) size).j()));
    }
}
