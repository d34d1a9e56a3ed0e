/*
 * Gives javac static size, width, height and fill calls on a Modifier; several appear under two
 * names with matching parameters, such as fillMaxWidth and g. Forms ending in mask and marker
 * follow Kotlin's default-argument convention, with bit 0 for the first value parameter after the
 * receiver and marker passed as null, while the other forms use every argument as given. Sizes
 * arrive as plain floats because Dp is a value class over a float.
 */
package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.SizeKt: the members the Java calls by their obfuscated names. */
public final class SizeKt {
    private SizeKt() {}
    /**
     * Bits are 1 for align and 2 for unbounded, so mask 3 defaults both and ignores the values
     * passed.
     */
    public static androidx.compose.ui.e_2 z(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment align, boolean unbounded, int mask, Object marker) { throw null; } // wrapContentSize$default (a guess from the letters after widthIn$default v)
    public static androidx.compose.ui.e_2 d(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; } // fillMaxHeight$default
    /**
     * Mask 1 makes fraction take its default, so the float passed is ignored.
     */
    public static androidx.compose.ui.e_2 fillMaxWidth$default(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
    public static androidx.compose.ui.e_2 f(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; } // fillMaxSize$default
    public static androidx.compose.ui.e_2 g(androidx.compose.ui.Modifier modifier, float fraction) { throw null; } // fillMaxWidth
    public static androidx.compose.ui.Modifier fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) { throw null; }
    public static androidx.compose.ui.e_2 h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; } // fillMaxWidth$default
    public static androidx.compose.ui.e_2 i(androidx.compose.ui.Modifier modifier, float height) { throw null; } // height-3ABfNKs
    public static androidx.compose.ui.e_2 m(androidx.compose.ui.Modifier modifier, float size) { throw null; }     // requiredSize-3ABfNKs
    public static androidx.compose.ui.e_2 l(androidx.compose.ui.Modifier modifier, float height) { throw null; } // requiredHeight-3ABfNKs
    public static androidx.compose.ui.e_2 o(androidx.compose.ui.Modifier modifier, float width) { throw null; }  // requiredWidth-3ABfNKs
    /**
     * Mask 1 defaults minWidth and keeps minHeight, while mask 3 defaults both.
     */
    public static androidx.compose.ui.e_2 b(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask, Object marker) { throw null; } // defaultMinSize-VpY3zN4$default
    public static androidx.compose.ui.e_2 size(androidx.compose.ui.Modifier modifier, float size) { throw null; } // size-3ABfNKs
    public static androidx.compose.ui.e_2 p(androidx.compose.ui.Modifier modifier, float size) { throw null; }     // size-3ABfNKs
    public static androidx.compose.ui.e_2 t(androidx.compose.ui.Modifier modifier, float width) { throw null; }   // width-3ABfNKs
    /**
     * Mask 2 keeps min and leaves max to its default.
     */
    public static androidx.compose.ui.e_2 v(androidx.compose.ui.Modifier modifier, float min, float max, int mask, Object marker) { throw null; } // widthIn-VpY3zN4$default
    public static androidx.compose.ui.e_2 a(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight) { throw null; } // defaultMinSize-VpY3zN4
    /**
     * Takes the same arguments as f, under the readable name.
     */
    public static androidx.compose.ui.e_2 fillMaxSize$default(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; }
}
