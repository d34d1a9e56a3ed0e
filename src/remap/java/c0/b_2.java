package c0;
/** = androidx.compose.foundation.layout.Arrangement */
public final class b_2 extends Arrangement {
    private b_2() {}
    public static final b_2 a = null;        // INSTANCE
    public final d_2 c() { throw null; }      // getEnd
    public final d_2 g() { throw null; }      // getStart
    public final l_2 h() { throw null; }      // getTop
    public final e_2 d() { throw null; }      // getSpaceAround
    public final e_2 e() { throw null; }      // getSpaceBetween
    public final d_2 p(float space, h1.c_2.b_2 alignment) { throw null; } // spacedBy-D5KLDUw

    /** = androidx.compose.foundation.layout.Arrangement$Horizontal */
    public interface d_2 extends Arrangement.Horizontal {}
    /** = androidx.compose.foundation.layout.Arrangement$Vertical */
    public interface l_2 extends Arrangement.l_2 {}
    /** = androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical */
    public interface e_2 extends d_2, l_2, Arrangement.HorizontalOrVertical {}
}
