/*
 * Builds a font from a resource id, a weight and a style. Mask bits let the style and loading
 * strategy take their defaults.
 */
package n2;
/** = androidx.compose.ui.text.font.FontKt */
public final class p_2 {
    private p_2() {}
    // Font-YpTlLL0$default
    public static androidx.compose.ui.text.font.Font b(int resId, a0_2 weight, int style, int loadingStrategy, int mask, Object marker) { throw null; }
}
