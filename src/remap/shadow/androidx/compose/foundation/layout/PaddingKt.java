/*
 * Gives javac static padding and PaddingValues calls under two sets of names whose pairs take the
 * same parameters. Forms ending in mask and marker are Kotlin default-argument entry points: bit i
 * of mask makes value parameter i, not counting the receiver, take its default, and marker is
 * null.
 */
package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.PaddingKt: the members the Java calls by their obfuscated names. */
public final class PaddingKt {
    /**
     * The constructor is private, so every member is static.
     */
    private PaddingKt() {}
    public static androidx.compose.ui.e_2 padding(androidx.compose.ui.Modifier modifier, float all) { throw null; } // padding-3ABfNKs
    public static androidx.compose.ui.Modifier padding$default(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask, Object marker) { throw null; } // padding-VpY3zN4$default, the readable Java's name
    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier, float all) { throw null; } // padding-3ABfNKs
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) { throw null; } // padding-VpY3zN4
    /**
     * For example, with horizontal left to its default and vertical given, mask is 1.
     */
    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask, Object marker) { throw null; } // padding-VpY3zN4$default
    /**
     * Giving only top leaves start, end and bottom to their defaults, so mask is 1 + 4 + 8 = 13.
     */
    public static androidx.compose.ui.Modifier m(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { throw null; } // padding-qDBjuR0$default
    /**
     * There is no receiver here, so horizontal is bit 0, and mask 2 leaves vertical to its
     * default.
     */
    public static c0.PaddingValues c(float horizontal, float vertical, int mask, Object marker) { throw null; } // PaddingValues-YgX7TsA$default
    public static c0.PaddingValues a(float all) { throw null; } // PaddingValues-0680j_4
    public static androidx.compose.foundation.layout.PaddingValues b(float horizontal, float vertical) { throw null; } // PaddingValues-YgX7TsA
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues paddingValues) { throw null; } // padding
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) { throw null; } // padding-qDBjuR0
}
