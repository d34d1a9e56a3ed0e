package v2;
/** = androidx.compose.ui.unit.IntSize (value class: packed long) */
public final class IntSize {
    private IntSize() {}
    public static int g(long size) { throw null; }       // getWidth-impl
    public static int f(long size) { throw null; }       // getHeight-impl
    public static IntSize b(long size) { throw null; }   // box-impl
}
