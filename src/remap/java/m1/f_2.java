package m1;
/** = androidx.compose.ui.geometry.Offset (a value class: its static -impl members) */
public final class f_2 {
    private f_2() {}
    public static final a_2 b = null; // Companion
    /** = androidx.compose.ui.geometry.Offset$Companion */
    public static final class a_2 { private a_2() {} public final long c() { throw null; } } // getZero-F1C5BW0
    public static f_2 d(long packedValue) { throw null; } // box-impl
    public static float o(long packedValue) { throw null; } // getX-impl
    public static float p(long packedValue) { throw null; } // getY-impl
    public final long x() { throw null; }                  // unbox-impl
}
