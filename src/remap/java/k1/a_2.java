/*
 * Modifier that draws content at the given opacity, from 0 to 1.
 */
package k1;
/** = androidx.compose.ui.draw.AlphaKt */
public final class a_2 {
    private a_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, float alpha) { throw null; } // alpha
}
