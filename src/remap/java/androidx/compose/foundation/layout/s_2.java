/*
 * Size modifiers over a Modifier chain: fill fractions, fixed, required and ranged widths and
 * heights, and wrap-content alignment. Each dp argument is passed as a float.
 */
package androidx.compose.foundation.layout;
/** = androidx.compose.foundation.layout.SizeKt */
public final class s_2 {
    private s_2() {}
    /**
     * fraction is bit 0 of the mask, so mask 1 fills the full height at the default fraction.
     */
    public static androidx.compose.ui.e_2 d(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; } // fillMaxHeight$default
    /**
     * Bit 0 stands for align and bit 1 for unbounded; mask 3 leaves both at their defaults.
     */
    public static androidx.compose.ui.e_2 z(androidx.compose.ui.Modifier modifier, h1.c_2 align, boolean unbounded, int mask, Object marker) { throw null; } // wrapContentSize$default
    public static androidx.compose.ui.e_2 t(androidx.compose.ui.Modifier modifier, float width) { throw null; } // width-3ABfNKs
    /**
     * min and max bound the measured width. Its default form v lets either value fall back to its
     * default through bits 0 and 1.
     */
    public static androidx.compose.ui.e_2 u(androidx.compose.ui.Modifier modifier, float min, float max) { throw null; } // widthIn-VpY3zN4
    public static androidx.compose.ui.e_2 g(androidx.compose.ui.Modifier modifier, float fraction) { throw null; } // fillMaxWidth
    public static androidx.compose.ui.e_2 p(androidx.compose.ui.Modifier modifier, float size) { throw null; }     // size-3ABfNKs
    public static androidx.compose.ui.e_2 i(androidx.compose.ui.Modifier modifier, float height) { throw null; } // height-3ABfNKs
    public static androidx.compose.ui.e_2 h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; } // fillMaxWidth$default
    public static androidx.compose.ui.e_2 f(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; } // fillMaxSize$default
    public static androidx.compose.ui.e_2 v(androidx.compose.ui.Modifier modifier, float min, float max, int mask, Object marker) { throw null; } // widthIn-VpY3zN4$default
    /**
     * The required forms impose the size even when it falls outside the incoming constraints,
     * unlike i and t.
     */
    public static androidx.compose.ui.e_2 l(androidx.compose.ui.Modifier modifier, float height) { throw null; } // requiredHeight-3ABfNKs
    public static androidx.compose.ui.e_2 o(androidx.compose.ui.Modifier modifier, float width) { throw null; }  // requiredWidth-3ABfNKs
}
