/*
 * Wraps an image bitmap in a canvas, so later drawing calls land in that bitmap.
 */
package n1;
/** = androidx.compose.ui.graphics.CanvasKt */
public final class k1_2 {
    private k1_2() {}
    public static i1_2 a(c2_2 image) { throw null; } // Canvas
}
