/*
 * Clipping modifiers: a clips content to a shape, and b clips it to the layout's own bounds.
 */
package k1;
/** = androidx.compose.ui.draw.ClipKt */
public final class g_2 {
    private g_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { throw null; } // clip
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier) { throw null; } // clipToBounds
}
