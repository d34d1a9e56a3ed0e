/*
 * Creates a g_2 border stroke from a width and a color.
 */
package y;
/** = androidx.compose.foundation.BorderStrokeKt */
public final class h_2 {
    private h_2() {}
    public static g_2 a(float width, long color) { throw null; } // BorderStroke-cXLIe8U
}
