package v2;
/** = androidx.compose.ui.unit.TextUnit */
public final class v_2 {
    private v_2() {}
    public static long f(long value) { throw null; }   // getRawType-impl
    public static float h(long value) { throw null; }  // getValue-impl
}
