/*
 * Modifiers that draw content at the given opacity, from 0 (invisible) to 1 (opaque); alpha and a
 * take the same arguments.
 */
package k1;
/** second name of androidx.compose.ui.draw.AlphaKt (k1.a_2) */
public final class AlphaKt {
    private AlphaKt() {}
    public static androidx.compose.ui.e_2 alpha(androidx.compose.ui.Modifier modifier, float alpha) { throw null; }
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, float alpha) { throw null; } // alpha
}
