/*
 * Modifiers that clip drawn content to a shape; clip and a take the same arguments and return the
 * chained modifier.
 */
package k1;
/** = androidx.compose.ui.draw.ClipKt (second name of k1.g_2) */
public final class ClipKt {
    private ClipKt() {}
    public static androidx.compose.ui.e_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { throw null; }
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { throw null; } // clip
}
