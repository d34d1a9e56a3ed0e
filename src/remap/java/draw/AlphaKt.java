/*
 * Returns a modifier that draws its content at the given opacity, from 0 to 1.
 */
package draw;
/** = androidx.compose.ui.draw.AlphaKt */
public final class AlphaKt {
    private AlphaKt() {}
    public static androidx.compose.ui.Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) { throw null; }
}
