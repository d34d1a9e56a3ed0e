package m1;
/** = androidx.compose.ui.geometry.Size (a value class: its members on the packed long) */
public final class l_2 {
    private l_2() {}
    public static float g(long size) { throw null; } // getHeight-impl
    public static float i(long size) { throw null; } // getWidth-impl
}
