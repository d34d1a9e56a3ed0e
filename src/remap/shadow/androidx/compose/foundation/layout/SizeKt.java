package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.SizeKt: the members the Java calls by their obfuscated names. */
public final class SizeKt {
    private SizeKt() {}
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { throw null; } // fillMaxWidth$default
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier, float size) { throw null; } // size-3ABfNKs
    public static androidx.compose.ui.Modifier v(androidx.compose.ui.Modifier modifier, float min, float max, int mask, Object marker) { throw null; } // widthIn-VpY3zN4$default
}
