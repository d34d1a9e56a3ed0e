package m1;
/** = androidx.compose.ui.geometry.Size (a value class: its static -impl members) */
public final class l_2 {
    private l_2() {}
    public static float g(long packedValue) { throw null; } // getHeight-impl
    public static float i(long packedValue) { throw null; } // getWidth-impl
}
