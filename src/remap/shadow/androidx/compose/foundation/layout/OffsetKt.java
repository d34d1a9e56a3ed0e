package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.OffsetKt: the members the Java calls by their obfuscated names. */
public final class OffsetKt {
    private OffsetKt() {}
    public static androidx.compose.ui.e_2 offset(androidx.compose.ui.Modifier modifier, float x, float y, int mask, Object marker) { throw null; } // offset-VpY3zN4$default
    public static androidx.compose.ui.e_2 c(androidx.compose.ui.Modifier modifier, float x, float y) { throw null; } // offset-VpY3zN4
    public static androidx.compose.ui.e_2 d(androidx.compose.ui.Modifier modifier, float x, float y, int mask, Object marker) { throw null; } // offset-VpY3zN4$default
}
