package m1;
/** second name of androidx.compose.ui.geometry.Offset (m1.f_2; a value class: its static -impl members) */
public final class Offset {
    private Offset() {}
    public static Offset d(long packedValue) { throw null; } // box-impl
    public static float o(long packedValue) { throw null; }  // getX-impl
    public static float p(long packedValue) { throw null; }  // getY-impl
}
