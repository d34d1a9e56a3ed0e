/*
 * Offset modifiers: a computes the offset with a function, while c and d take fixed x and y as
 * float dp values. In d, mask 1 leaves x at its default and mask 2 leaves y at its default.
 */
package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.OffsetKt */
public final class m_2 {
    private m_2() {}
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 offset) { throw null; } // absoluteOffset
    public static androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, float x, float y) { throw null; } // offset-VpY3zN4
    public static androidx.compose.ui.e_2 d(androidx.compose.ui.Modifier modifier, float x, float y, int mask, Object marker) { throw null; } // offset-VpY3zN4$default
}
