package androidx.compose.foundation.layout;
/** javac-only shadow of androidx.compose.foundation.layout.PaddingKt with the obfuscated names the Java uses */
public final class PaddingKt {
    private PaddingKt() {}
    public static androidx.compose.ui.e_2 m(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { throw null; } // padding-qDBjuR0$default
}
