/*
 * Maps a full size to v2.o_2.a(0, v2.r_2.f(fullSize)) for the panel's enter transition. i unwraps
 * the v2.r_2 argument and wraps the result with v2.n_2.b.
 */
package infopanel;

final class OffsetToSize extends bc.q_2 implements ac.l_2 {
    public static final OffsetToSize INSTANCE = new OffsetToSize();

    OffsetToSize() {
        super(1);
    }
    public final long toOffsetSize(long fullSize) {
        return v2.o_2.a(0, v2.r_2.f(fullSize));
    }
    @Override
    public Object i(Object obj) {
        return v2.n_2.b(toOffsetSize(((v2.r_2) obj).j()));
    }
}
