package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.PaddingKt: the members the Java calls by their obfuscated names. */
public final class PaddingKt {
    private PaddingKt() {}
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) { throw null; } // padding-VpY3zN4
}
