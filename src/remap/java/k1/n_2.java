/*
 * Draws a shadow beneath content at an elevation in Dp; mask bits choose which of the later
 * arguments take their defaults.
 */
package k1;
/** = androidx.compose.ui.draw.ShadowKt */
public final class n_2 {
    private n_2() {}
    // shadow-s4CzXII$default
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape,
            boolean clip, long ambientColor, long spotColor, int mask, Object marker) { throw null; }
}
