package v2;
/** = androidx.compose.ui.unit.IntOffset (a value class: its static -impl members) */
public final class n_2 {
    private n_2() {}
    public static int j(long packedValue) { throw null; } // getX-impl
    public static int k(long packedValue) { throw null; } // getY-impl
    public static n_2 b(long packedValue) { throw null; } // box-impl
}
