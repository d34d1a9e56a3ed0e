/*
 * Packs a width and a height into one long, offered as both a and IntSize. Both throw.
 */
package v2;
/** = androidx.compose.ui.unit.IntSizeKt */
public final class IntSizeKt {
    private IntSizeKt() {}
    public static long a(int width, int height) { throw null; }   // IntSize
    public static long IntSize(int width, int height) { throw null; }
}
