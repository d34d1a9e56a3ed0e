package v2;
/** = androidx.compose.ui.unit.IntSize (a value class: its static -impl members) */
public final class r_2 {
    private r_2() {}
    public static final a_2 b = null; // Companion
    /** = androidx.compose.ui.unit.IntSize$Companion */
    public static final class a_2 { private a_2() {} public final long a() { throw null; } } // getZero-YbymL2g
    public static r_2 b(long packedValue) { throw null; } // box-impl
    public static int g(long packedValue) { throw null; } // getWidth-impl
    public static int f(long packedValue) { throw null; } // getHeight-impl
    public final long j() { throw null; }                  // unbox-impl
}
