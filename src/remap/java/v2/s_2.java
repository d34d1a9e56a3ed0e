/*
 * Combines an int width and height into one packed long.
 */
package v2;
/** = androidx.compose.ui.unit.IntSizeKt */
public final class s_2 {
    private s_2() {}
    public static long a(int width, int height) { throw null; } // IntSize
}
