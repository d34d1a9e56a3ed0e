/*
 * Builds padding in two forms: modifiers that extend an existing Modifier chain (i, j, k, l and
 * m), and standalone padding values (a to d). Every size is passed as a float dp value.
 */
package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.PaddingKt */
public final class p_2 {
    private p_2() {}
    public static androidx.compose.ui.e_2 j(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) { throw null; } // padding-VpY3zN4
    public static androidx.compose.ui.e_2 l(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) { throw null; } // padding-qDBjuR0
    public static androidx.compose.ui.e_2 k(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask, Object marker) { throw null; } // padding-VpY3zN4$default
    /**
     * Mask bits follow the order start, top, end, bottom, so a call that passes only top uses mask
     * 13 (1+4+8).
     */
    public static androidx.compose.ui.e_2 m(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { throw null; } // padding-qDBjuR0$default
    public static c0.e0_2 d(float start, float top, float end, float bottom) { throw null; } // PaddingValues-a9UjIt4
    public static c0.e0_2 b(float horizontal, float vertical) { throw null; } // PaddingValues-YgX7TsA
    /**
     * Mask 2 keeps the horizontal value and leaves the vertical value at its default.
     */
    public static c0.e0_2 c(float horizontal, float vertical, int mask, Object marker) { throw null; } // PaddingValues-YgX7TsA$default
    public static c0.e0_2 a(float all) { throw null; } // PaddingValues-0680j_4
    public static androidx.compose.ui.e_2 i(androidx.compose.ui.Modifier modifier, float all) { throw null; } // padding-3ABfNKs
}
