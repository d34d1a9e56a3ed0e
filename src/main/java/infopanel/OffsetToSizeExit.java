/*
 * Same computation as OffsetToSize, kept as a separate INSTANCE for the exit transition that
 * BriefInfoPanelContent uses when expanded is false.
 */
package infopanel;

final class OffsetToSizeExit extends bc.q_2 implements ac.l_2 {
    public static final OffsetToSizeExit INSTANCE = new OffsetToSizeExit();

    OffsetToSizeExit() {
        super(1);
    }

    public final long toOffsetSizeExit(long fullSize) {
        return v2.o_2.a(0, v2.r_2.f(fullSize));
    }

    @Override
    public Object i(Object obj) {
        return v2.n_2.b(toOffsetSizeExit(((v2.r_2) obj).j()));
    }
}
