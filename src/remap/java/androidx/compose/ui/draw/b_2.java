/*
 * Adds a modifier whose onDraw function paints beneath the element's own content.
 */
package androidx.compose.ui.draw;
/** = androidx.compose.ui.draw.DrawModifierKt */
public final class b_2 {
    private b_2() {}
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) { throw null; } // drawBehind
}
