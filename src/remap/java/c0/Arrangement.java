package c0;
/** alias of c0.b_2 = androidx.compose.foundation.layout.Arrangement (b_2's nested types extend these) */
public class Arrangement {
    Arrangement() {}
    public static final b_2 a = null;        // INSTANCE
    public Vertical a() { throw null; }      // getBottom
    public static final b_2 INSTANCE = null;
    public b_2.d_2 getStart() { throw null; }
    public b_2.l_2 getTop() { throw null; }
    public b_2.d_2 c() { throw null; }      // getEnd
    public HorizontalOrVertical d() { throw null; } // getSpaceAround
    public b_2.d_2 g() { throw null; }      // getStart
    public b_2.l_2 h() { throw null; }      // getTop

    public e_2 b() { throw null; } // getCenter
    /** the HorizontalOrVertical as the logbook names it */
    public interface e_2 extends HorizontalOrVertical, b_2.d_2 {}

    /** = androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical */
    public interface HorizontalOrVertical extends Horizontal, Vertical {}
    /** = androidx.compose.foundation.layout.Arrangement$Horizontal */
    public interface Horizontal {}
    /** = androidx.compose.foundation.layout.Arrangement$Vertical */
    public interface Vertical {}
    /** the Vertical as the save-trail dialog names it */
    public interface l_2 extends Vertical {}
}
